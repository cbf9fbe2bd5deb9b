/*
 * Looks up the header row's WorkoutView and its two text views by id, and loads the two format
 * strings from the row's resources. Unbind may run only once, and it nulls the three view fields
 * while leaving the strings in place.
 */
package com.dalrevan.fitplan.main.workoutoverview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HtmlTextView;

public class WorkoutOverviewHeaderRowHolder_ViewBinding implements Unbinder {
  private WorkoutOverviewHeaderRowHolder target;

  public WorkoutOverviewHeaderRowHolder_ViewBinding(WorkoutOverviewHeaderRowHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the row layout
    // must contain all three ids.
    target.mWorkoutView = Utils.findRequiredViewAsType(source, R.id.workout_view, "field 'mWorkoutView'", WorkoutView.class);
    target.mExercisesTotal = Utils.findRequiredViewAsType(source, R.id.exercises_total, "field 'mExercisesTotal'", HtmlTextView.class);
    target.mWorkoutDuration = Utils.findRequiredViewAsType(source, R.id.workout_duration, "field 'mWorkoutDuration'", HtmlTextView.class);
    // The resources come from the row view's context, so the strings match that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mExercisesTotalString = res.getString(R.string.exercises_total);
    target.mDurationString = res.getString(R.string.duration);
  }

  @Override
  public void unbind() {
    WorkoutOverviewHeaderRowHolder target = this.target;
    // The target is cleared first, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWorkoutView = null;
    target.mExercisesTotal = null;
    target.mWorkoutDuration = null;
  }
}
