/*
 * Binds a CircuitViewPagerFragment's toolbar, circuit indicator, exercise labels, pager, action
 * buttons and timed-set animation from a source view. Clicks on the done and rest-timer buttons
 * are routed to the fragment's handlers. One dimension resource is also read into a pixel field.
 * Views with listeners are remembered privately so unbind can detach them. Unbind clears only the
 * view fields and leaves exerciseMargin as it was set.
 */
package com.dalrevan.fitplan.main.workout;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.CircuitIndicatorView;

public class CircuitViewPagerFragment_ViewBinding implements Unbinder {
  private CircuitViewPagerFragment target;

  private View viewDoneButton;

  private View viewRestTimer;

  public CircuitViewPagerFragment_ViewBinding(final CircuitViewPagerFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.circuitIndicator = Utils.findRequiredViewAsType(source, R.id.circuit_indicator, "field 'circuitIndicator'", CircuitIndicatorView.class);
    target.exerciseTitle = Utils.findRequiredViewAsType(source, R.id.exercise_title, "field 'exerciseTitle'", TextView.class);
    target.exerciseOfTv = Utils.findRequiredViewAsType(source, R.id.exercise_of, "field 'exerciseOfTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Looked up once as a plain View for the listener, then cast to AppCompatImageView for the
    // field. Both names refer to the same object.
    view = Utils.findRequiredView(source, R.id.done_button, "field 'doneButton' and method 'onDoneClick'");
    target.doneButton = Utils.castView(view, R.id.done_button, "field 'doneButton'", AppCompatImageView.class);
    viewDoneButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rest_timer, "field 'timerButton' and method 'onRestTimerClick'");
    // The cast throws if the rest_timer id resolves to some other view type.
    target.timerButton = Utils.castView(view, R.id.rest_timer, "field 'timerButton'", AppCompatImageView.class);
    viewRestTimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRestTimerClick();
      }
    });
    target.timedSetAnimView = Utils.findRequiredViewAsType(source, R.id.timed_set_animation, "field 'timedSetAnimView'", TimedSetAnimView.class);
    // Resources come from the source view's context, so the margin follows that context's
    // configuration, such as screen density.
    Resources res = source.getContext().getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels and returns at least 1 for any
    // nonzero size.
    target.exerciseMargin = res.getDimensionPixelSize(R.dimen.exercise_margin);
  }

  @Override
  public void unbind() {
    CircuitViewPagerFragment target = this.target;
    // A repeated unbind throws here, before touching the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.circuitIndicator = null;
    target.exerciseTitle = null;
    target.exerciseOfTv = null;
    target.viewPager = null;
    target.doneButton = null;
    target.timerButton = null;
    target.timedSetAnimView = null;

    // Removing the listeners breaks the captured references from the buttons back to the fragment.
    viewDoneButton.setOnClickListener(null);
    viewDoneButton = null;
    viewRestTimer.setOnClickListener(null);
    viewRestTimer = null;
  }
}
