/*
 * Binds WorkoutViewPagerFragment's page-counter text, view pager, start and hold-to-end buttons
 * and the need_to_begin view. It wires the x view's click to onClickX and loads exerciseMargin
 * from dimension resources. Construction looks up every view first. Unbind clears the view fields
 * and the x listener but leaves exerciseMargin, a plain int, in place.
 */
package com.dalrevan.fitplan.main.workout;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HoldToEndWorkoutButton;
import com.dalrevan.fitplan.views.MagicButton;

public class WorkoutViewPagerFragment_ViewBinding implements Unbinder {
  private WorkoutViewPagerFragment target;

  /**
   * Held only so that unbind can detach its click listener.
   */
  private View xView;

  @UiThread
  public WorkoutViewPagerFragment_ViewBinding(final WorkoutViewPagerFragment target, View source) {
    this.target = target;

    target.exerciseOfTv = Utils.findRequiredViewAsType(source, R.id.exercise_of, "field 'exerciseOfTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The field startWorkoutButton is bound to the magic_button id, so the field name and the id
    // differ.
    target.startWorkoutButton = Utils.findRequiredViewAsType(source, R.id.magic_button, "field 'startWorkoutButton'", MagicButton.class);
    // Here the end button comes from id hold_to_end_workout_button, unlike the overview screen's
    // end_workout_button.
    target.endWorkoutButton = Utils.findRequiredViewAsType(source, R.id.hold_to_end_workout_button, "field 'endWorkoutButton'", HoldToEndWorkoutButton.class);
    target.needToBeginView = Utils.findRequiredView(source, R.id.need_to_begin, "field 'needToBeginView'");
    View view;
    view = Utils.findRequiredView(source, R.id.x, "method 'onClickX'");
    xView = view;
    // Debounced, so rapid taps on x trigger onClickX once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickX();
      }
    });

    Context context = source.getContext();
    // getDimensionPixelSize converts the dimension to whole pixels for the current density,
    // rounding so that a non-zero size gives at least one pixel.
    target.exerciseMargin = context.getResources().getDimensionPixelSize(R.dimen.exercise_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutViewPagerFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exerciseOfTv = null;
    target.viewPager = null;
    target.startWorkoutButton = null;
    target.endWorkoutButton = null;
    target.needToBeginView = null;

    // exerciseMargin is not reset, because it is a resource value rather than a view reference.
    xView.setOnClickListener(null);
    xView = null;
  }
}
