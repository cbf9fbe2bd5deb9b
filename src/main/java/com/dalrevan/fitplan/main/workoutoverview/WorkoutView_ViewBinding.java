/*
 * Assigns WorkoutView's image, day, title and percent views from the inflated layout by id, and
 * each lookup throws on a missing or mistyped view. Unbind may run only once, and it nulls all
 * four fields.
 */
package com.dalrevan.fitplan.main.workoutoverview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.profile.PercentView;

public class WorkoutView_ViewBinding implements Unbinder {
  private WorkoutView target;

  public WorkoutView_ViewBinding(WorkoutView target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.workout_image, "field 'mImage'", SimpleDraweeView.class);
    target.mWorkoutDay = Utils.findRequiredViewAsType(source, R.id.workout_day, "field 'mWorkoutDay'", TextView.class);
    target.mWorkoutTitle = Utils.findRequiredViewAsType(source, R.id.workout_title, "field 'mWorkoutTitle'", TextView.class);
    target.mPercentView = Utils.findRequiredViewAsType(source, R.id.percent_view, "field 'mPercentView'", PercentView.class);
  }

  @Override
  public void unbind() {
    WorkoutView target = this.target;
    // The target is cleared first, so a repeat unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mWorkoutDay = null;
    target.mWorkoutTitle = null;
    target.mPercentView = null;
  }
}
