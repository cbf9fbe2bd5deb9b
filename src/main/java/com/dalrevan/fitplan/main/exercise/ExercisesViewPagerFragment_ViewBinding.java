/*
 * Connects the fragment to its layout. Each required view is found by id and stored in the
 * fragment's field, and the close view gets a debounced click that calls onClickX. The exercise
 * margin is read in whole pixels. unbind nulls those fields and removes the click listener, and
 * throws if called a second time.
 */
package com.dalrevan.fitplan.main.exercise;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HoldToEndWorkoutButton;
import com.dalrevan.fitplan.views.MagicButton;

public class ExercisesViewPagerFragment_ViewBinding implements Unbinder {
  private ExercisesViewPagerFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View closeView;

  public ExercisesViewPagerFragment_ViewBinding(ExercisesViewPagerFragment target, View source) {
    this.target = target;

    target.exerciseOfTv = Utils.findRequiredViewAsType(source, R.id.exercise_of, "field 'exerciseOfTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.startWorkoutButton = Utils.findRequiredViewAsType(source, R.id.magic_button, "field 'startWorkoutButton'", MagicButton.class);
    View view;
    // Holding the end button reaches the fragment through its WorkoutListener (the fragment sets
    // itself), as in WorkoutViewPagerFragment_ViewBinding: a click listener here would take the
    // hold's place and skip its end-or-cancel choice.
    target.endWorkoutButton = Utils.findRequiredViewAsType(source, R.id.hold_to_end_workout_button, "field 'endWorkoutButton'", HoldToEndWorkoutButton.class);
    target.needToBeginView = Utils.findRequiredView(source, R.id.need_to_begin, "field 'needToBeginView'");
    view = Utils.findRequiredView(source, R.id.x, "method 'onClickX'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickX();
      }
    });
    // getDimensionPixelSize rounds the dimension to whole pixels, the unit that
    // ViewPager.setPageMargin takes.
    target.exerciseMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.exercise_margin);
  }

  @Override
  public void unbind() {
    ExercisesViewPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind hits the check above.
    this.target = null;

    target.exerciseOfTv = null;
    target.viewPager = null;
    target.startWorkoutButton = null;
    target.endWorkoutButton = null;
    target.needToBeginView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
