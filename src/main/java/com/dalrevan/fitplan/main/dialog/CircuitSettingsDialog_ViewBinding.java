/*
 * Looks up the circuit settings dialog's views by resource id, stores them in the dialog's fields,
 * and wires two click handlers back to dialog methods; unbind later clears those fields and
 * detaches the listeners. unbind may run only once, since a second call finds target already null
 * and throws. The edit_rest_timer view is both stored in edit and used as a click source, so one
 * lookup serves both roles.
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

public class CircuitSettingsDialog_ViewBinding implements Unbinder {
  private CircuitSettingsDialog target;

  private View view7f0a0173;

  private View view7f0a00ea;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog must already have a
   * window with its content in place.
   */
  public CircuitSettingsDialog_ViewBinding(CircuitSettingsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircuitSettingsDialog_ViewBinding(final CircuitSettingsDialog target, View source) {
    this.target = target;

    View view;
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", HtmlTextView.class);
    target.exerciseNameTv = Utils.findRequiredViewAsType(source, R.id.exercise_name, "field 'exerciseNameTv'", TextView.class);
    target.timeOn = Utils.findRequiredViewAsType(source, R.id.rest_timer_title, "field 'timeOn'", TextView.class);
    target.timeValue = Utils.findRequiredViewAsType(source, R.id.rest_timer_description, "field 'timeValue'", TextView.class);
    // The same view object is also kept in view7f0a0173 so unbind can still remove this listener
    // after the dialog field is cleared.
    view = Utils.findRequiredView(source, R.id.edit_rest_timer, "field 'edit' and method 'onRestTimerChange'");
    target.edit = Utils.castView(view, R.id.edit_rest_timer, "field 'edit'", TextView.class);
    view7f0a0173 = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been handled, so a fast double tap calls onRestTimerChange once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRestTimerChange();
      }
    });
    target.timerSwitch = Utils.findRequiredViewAsType(source, R.id.circuit_rest_timer, "field 'timerSwitch'", Switch.class);
    target.restTimerLayout = Utils.findRequiredView(source, R.id.rest_timer_layout, "field 'restTimerLayout'");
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
    CircuitSettingsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.exerciseNameTv = null;
    target.timeOn = null;
    target.timeValue = null;
    target.edit = null;
    target.timerSwitch = null;
    target.restTimerLayout = null;

    view7f0a0173.setOnClickListener(null);
    view7f0a0173 = null;
    view7f0a00ea.setOnClickListener(null);
    view7f0a00ea = null;
  }
}
