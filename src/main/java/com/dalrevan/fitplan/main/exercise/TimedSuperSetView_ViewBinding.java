/*
 * Binds the time column title of a TimedSuperSetView after the parent binding has run. On unbind
 * it clears that title before handing off to the parent, and a second unbind throws
 * IllegalStateException.
 */
package com.dalrevan.fitplan.main.exercise;

import android.view.View;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class TimedSuperSetView_ViewBinding extends SuperSetView_ViewBinding {
  private TimedSuperSetView target;

  public TimedSuperSetView_ViewBinding(TimedSuperSetView target, View source) {
    super(target, source);

    this.target = target;

    // The lookup is required, so both layouts that getLayoutId can return must contain time_title.
    target.mTimeTitle = Utils.findRequiredView(source, R.id.time_title, "field 'mTimeTitle'");
  }

  @Override
  public void unbind() {
    TimedSuperSetView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTimeTitle = null;

    super.unbind();
  }
}
