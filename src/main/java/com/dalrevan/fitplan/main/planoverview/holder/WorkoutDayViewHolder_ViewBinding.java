/*
 * Binds a WorkoutDayViewHolder's day image, day label and workout text from the row view, and
 * reads the rounded corner radius in pixels. All three view lookups are optional, so any of them
 * may be null, and unbind clears only those views.
 */
package com.dalrevan.fitplan.main.planoverview.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public final class WorkoutDayViewHolder_ViewBinding implements Unbinder {
  private WorkoutDayViewHolder target;

  public WorkoutDayViewHolder_ViewBinding(WorkoutDayViewHolder target, View source) {
    this.target = target;

    // An optional lookup returns null for a missing id, but it still throws if the view it finds
    // is not a SimpleDraweeView.
    target.mImage = Utils.findOptionalViewAsType(source, R.id.day_image, "field 'mImage'", SimpleDraweeView.class);
    target.mDayLabel = Utils.findOptionalViewAsType(source, R.id.day_label, "field 'mDayLabel'", TextView.class);
    target.mDayWorkout = Utils.findOptionalViewAsType(source, R.id.day_workout, "field 'mDayWorkout'", TextView.class);

    target.cornerRadius  = source.getContext().getResources().getDimensionPixelSize(R.dimen.video_round_corner_radius);
  }

  @Override
  public void unbind() {
    WorkoutDayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mDayLabel = null;
    target.mDayWorkout = null;
  }
}
