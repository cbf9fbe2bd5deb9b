/*
 * Attaches WorkoutCell's three views by id. Each lookup fails at construction if the id is absent
 * or the view has another type, and unbind drops all three references, only once.
 */
package com.dalrevan.fitplan.main.planoverview.cell;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class WorkoutCell_ViewBinding implements Unbinder {
  private WorkoutCell target;

  public WorkoutCell_ViewBinding(WorkoutCell target, View source) {
    this.target = target;

    // The quoted field name is the text that appears in the error when the view cannot be found.
    target.image = Utils.findRequiredViewAsType(source, R.id.day_image, "field 'image'", AppCompatImageView.class);
    target.dayLabel = Utils.findRequiredViewAsType(source, R.id.day_label, "field 'dayLabel'", TextView.class);
    target.dayWorkout = Utils.findRequiredViewAsType(source, R.id.day_workout, "field 'dayWorkout'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkoutCell target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.dayLabel = null;
    target.dayWorkout = null;
  }
}
