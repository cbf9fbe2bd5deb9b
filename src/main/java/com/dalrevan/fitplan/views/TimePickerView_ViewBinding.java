/*
 * Looks up the seconds, minutes and milliseconds NumberPickerViews inside a TimePickerView and
 * stores them in its fields; unbind clears all three and may run only once.
 */
package com.dalrevan.fitplan.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class TimePickerView_ViewBinding implements Unbinder {
  private TimePickerView target;

  public TimePickerView_ViewBinding(TimePickerView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if its id is missing or the view is not a NumberPickerView, and the quoted
   * field name goes into that error message.
   */
  public TimePickerView_ViewBinding(TimePickerView target, View source) {
    this.target = target;

    target.seconds = Utils.findRequiredViewAsType(source, R.id.pick_seconds, "field 'seconds'", NumberPickerView.class);
    target.minutes = Utils.findRequiredViewAsType(source, R.id.pick_minutes, "field 'minutes'", NumberPickerView.class);
    target.milliseconds = Utils.findRequiredViewAsType(source, R.id.pick_milliseconds, "field 'milliseconds'", NumberPickerView.class);
  }

  @Override
  public void unbind() {
    TimePickerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seconds = null;
    target.minutes = null;
    target.milliseconds = null;
  }
}
