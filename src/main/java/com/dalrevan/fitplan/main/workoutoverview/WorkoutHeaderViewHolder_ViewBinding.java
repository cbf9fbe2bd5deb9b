/*
 * Fills a WorkoutHeaderViewHolder's two text views and its two format strings from the inflated
 * row and its resources. Unbind may run only once, and it clears only the view fields while the
 * strings stay set.
 */
package com.dalrevan.fitplan.main.workoutoverview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HtmlTextView;

public class WorkoutHeaderViewHolder_ViewBinding implements Unbinder {
  private WorkoutHeaderViewHolder target;

  public WorkoutHeaderViewHolder_ViewBinding(WorkoutHeaderViewHolder target, View source) {
    this.target = target;

    // Either lookup throws if the row layout lacks the id or holds a view that is not an
    // HtmlTextView.
    target.mExercisesTotal = Utils.findRequiredViewAsType(source, R.id.exercises_total, "field 'mExercisesTotal'", HtmlTextView.class);
    target.mWorkoutDuration = Utils.findRequiredViewAsType(source, R.id.workout_duration, "field 'mWorkoutDuration'", HtmlTextView.class);
    // The strings come from the row view's own context, so they follow that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mExercisesTotalString = res.getString(R.string.exercises_total);
    target.mDurationString = res.getString(R.string.duration);
  }

  @Override
  public void unbind() {
    WorkoutHeaderViewHolder target = this.target;
    // Clearing target on the first call makes any repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExercisesTotal = null;
    target.mWorkoutDuration = null;
  }
}
