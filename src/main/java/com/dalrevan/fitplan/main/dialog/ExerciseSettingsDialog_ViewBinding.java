/*
 * Attaches an exercise settings dialog's text views, its two switches and its rest-timer layout to
 * the dialog's fields, and sends clicks on the timer change button and the close button to dialog
 * methods. unbind clears the fields, removes both listeners and marks itself spent, so a second
 * call throws.
 */
package com.dalrevan.fitplan.main.dialog;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HtmlTextView;

public class ExerciseSettingsDialog_ViewBinding implements Unbinder {
  private ExerciseSettingsDialog target;

  private View view7f0a004b;

  private View view7f0a00ea;

  /**
   * Searches from the window's decor view, which requires the dialog to have its window content
   * set first.
   */
  public ExerciseSettingsDialog_ViewBinding(ExerciseSettingsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExerciseSettingsDialog_ViewBinding(final ExerciseSettingsDialog target, View source) {
    this.target = target;

    View view;
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", HtmlTextView.class);
    target.exerciseNameTv = Utils.findRequiredViewAsType(source, R.id.exercise_name, "field 'exerciseNameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.active_rest_timer_time, "field 'timeTv'", TextView.class);
    target.autoplaySwitch = Utils.findRequiredViewAsType(source, R.id.autoplay_timer_switch, "field 'autoplaySwitch'", Switch.class);
    target.restTimerSwitch = Utils.findRequiredViewAsType(source, R.id.rest_timer_switch, "field 'restTimerSwitch'", Switch.class);
    target.restTimerLayout = Utils.findRequiredView(source, R.id.rest_timer_layout, "field 'restTimerLayout'");
    // Only a method is bound here: the change button is not stored in a dialog field, only in
    // view7f0a004b for later cleanup.
    view = Utils.findRequiredView(source, R.id.active_rest_timer_change_btn, "method 'onRestTimerChange'");
    view7f0a004b = view;
    // Debouncing keeps a quick second tap from calling onRestTimerChange again before the first
    // click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRestTimerChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClickClose'");
    view7f0a00ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    ExerciseSettingsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Resetting this.target before the clearing steps means any later unbind sees null and throws.
    this.target = null;

    target.contentTv = null;
    target.exerciseNameTv = null;
    target.timeTv = null;
    target.autoplaySwitch = null;
    target.restTimerSwitch = null;
    target.restTimerLayout = null;

    view7f0a004b.setOnClickListener(null);
    view7f0a004b = null;
    view7f0a00ea.setOnClickListener(null);
    view7f0a00ea = null;
  }
}
