/*
 * Binds a workout header row: two HtmlTextView fields, a click handler on the information button
 * that calls onClickInformationButton, and two strings read from the resources of the source
 * view's context. unbind nulls the text views, detaches the click listener and throws on a second
 * call.
 */
package com.dalrevan.fitplan.main.calendar.old;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HtmlTextView;

public class WorkoutHeaderViewHolder_ViewBinding implements Unbinder {
  private WorkoutHeaderViewHolder target;

  private View informationButtonView;

  public WorkoutHeaderViewHolder_ViewBinding(final WorkoutHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    target.mExercisesTotal = Utils.findRequiredViewAsType(source, R.id.exercises_total, "field 'mExercisesTotal'", HtmlTextView.class);
    target.mWorkoutDuration = Utils.findRequiredViewAsType(source, R.id.workout_duration, "field 'mWorkoutDuration'", HtmlTextView.class);
    view = Utils.findRequiredView(source, R.id.information_button, "method 'onClickInformationButton'");
    informationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickInformationButton();
      }
    });

    // The strings are read once per binding through the source view's context, so they follow that
    // context's current configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mExercisesTotalString = res.getString(R.string.exercises_total);
    target.mDurationString = res.getString(R.string.duration);
  }

  @Override
  public void unbind() {
    WorkoutHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the two strings stay set on the holder.
    target.mExercisesTotal = null;
    target.mWorkoutDuration = null;

    informationButtonView.setOnClickListener(null);
    informationButtonView = null;
  }
}
