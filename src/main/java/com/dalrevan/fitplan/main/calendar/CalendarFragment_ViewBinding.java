/*
 * Binds the calendar screen's views from the inflated layout into CalendarFragment's fields and
 * routes clicks on the plan header to the fragment's openPlanOverview. The constructor must run
 * once before the fields are used, and unbind reverses every binding, including removing the click
 * listener, before handing off to the base toolbar binding.
 */
package com.dalrevan.fitplan.main.calendar;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.PlanHeaderView;

public class CalendarFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  /**
   * Kept until unbind; a null value marks the bindings as already cleared.
   */
  private CalendarFragment target;

  /**
   * Holds the plan header view so that unbind can detach the click listener set on it.
   */
  private View view7f0a0242;

  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    super(target, source);

    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    View view;
    // The plan header is both a field and a click target, so it is found as a plain View first and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.plan_view, "field 'planHeader' and method 'openPlanOverview'");
    target.planHeader = Utils.castView(view, R.id.plan_view, "field 'planHeader'", PlanHeaderView.class);
    view7f0a0242 = view;
    // Clicks go through ButterKnife's debouncing listener, which calls the fragment's
    // openPlanOverview.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openPlanOverview();
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", WorkoutCalendarView.class);
    target.workoutDayNumberHeader = Utils.findRequiredViewAsType(source, R.id.day_header, "field 'workoutDayNumberHeader'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.videoContainer = Utils.findRequiredView(source, R.id.workout_container, "field 'videoContainer'");
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.progressBar = null;
    target.planHeader = null;
    target.calendarView = null;
    target.workoutDayNumberHeader = null;
    target.mRecyclerView = null;
    target.videoContainer = null;

    // The listener captures the fragment, so it is removed before the view reference is dropped;
    // otherwise the view would keep the fragment reachable.
    view7f0a0242.setOnClickListener(null);
    view7f0a0242 = null;

    // The base class's bindings are cleared only after this class has cleared its own fields.
    super.unbind();
  }
}
