/*
 * Binds the old calendar fragment. The constructor stores six views, found by id, on the fragment
 * and wires the edit-reminder view so that clicks call the fragment's onClickEditReminder. That
 * view is kept in this binding rather than on the fragment, because unbind must reach it to remove
 * the listener. unbind nulls the six fields, detaches the click listener and throws if run twice.
 */
package com.dalrevan.fitplan.main.calendar.old;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class OldCalendarFragment_ViewBinding implements Unbinder {
  private OldCalendarFragment target;

  /**
   * Kept only so unbind can detach the listener; the fragment has no field for this view.
   */
  private View editWorkoutReminderView;

  public OldCalendarFragment_ViewBinding(final OldCalendarFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", WorkoutCalendarView.class);
    target.workoutDayNumberHeader = Utils.findRequiredViewAsType(source, R.id.day_header, "field 'workoutDayNumberHeader'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.videoContainer = Utils.findRequiredView(source, R.id.workout_container, "field 'videoContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.edit_workout_reminder, "method 'onClickEditReminder'");
    editWorkoutReminderView = view;
    // The debouncing listener drops quick repeat clicks, so a fast double tap normally calls
    // onClickEditReminder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEditReminder();
      }
    });
  }

  @Override
  public void unbind() {
    OldCalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.progressBar = null;
    target.calendarView = null;
    target.workoutDayNumberHeader = null;
    target.mRecyclerView = null;
    target.videoContainer = null;

    // Removing the listener stops the anonymous class, which captures the fragment, from keeping
    // the fragment reachable through this view.
    editWorkoutReminderView.setOnClickListener(null);
    editWorkoutReminderView = null;
  }
}
