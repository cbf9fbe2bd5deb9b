/*
 * Connects the rest-timer setup dialog's minute and second pickers to its fields and hooks its
 * three buttons to reset, apply and start. Each button view is kept in its own field so unbind can
 * detach exactly the listeners it added; the pickers get no listener here.
 */
package com.dalrevan.fitplan.main.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.widget.numberpicker.NumberPicker;

public class SetupRestTimerDialog_ViewBinding implements Unbinder {
  private SetupRestTimerDialog target;

  private View view7f0a00a6;

  private View view7f0a00a4;

  private View view7f0a00a7;

  public SetupRestTimerDialog_ViewBinding(SetupRestTimerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any of the five ids is missing under source, the lookup throws and binding stops partway,
   * leaving the fields assigned before it already set on the dialog.
   */
  public SetupRestTimerDialog_ViewBinding(final SetupRestTimerDialog target, View source) {
    this.target = target;

    View view;
    target.minutesPicker = Utils.findRequiredViewAsType(source, R.id.pick_minutes, "field 'minutesPicker'", NumberPicker.class);
    target.secondsPicker = Utils.findRequiredViewAsType(source, R.id.pick_seconds, "field 'secondsPicker'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'reset'");
    view7f0a00a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'apply'");
    view7f0a00a4 = view;
    // Each button has its own debouncing listener, but the debounce state is shared across them,
    // so tapping apply right after reset may be ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.apply();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'start'");
    view7f0a00a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.start();
      }
    });
  }

  @Override
  public void unbind() {
    SetupRestTimerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The pickers need only their fields nulled, as no listener was set on them.
    target.minutesPicker = null;
    target.secondsPicker = null;

    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
  }
}
