/*
 * Binds a timed set row: after the parent wires the shared row fields and clicks, it looks up the
 * time label, the set-unit label and the time icon, and loads three format strings used to show a
 * duration. Unbind clears only the three views here, then runs the parent teardown.
 */
package com.dalrevan.fitplan.main.workout.sets;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class TimedSetView_ViewBinding extends SingleSetView_ViewBinding {
  private TimedSetView target;

  public TimedSetView_ViewBinding(TimedSetView target) {
    this(target, target);
  }

  public TimedSetView_ViewBinding(TimedSetView target, View source) {
    super(target, source);

    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTv'", TextView.class);
    target.mSetUnit = Utils.findRequiredViewAsType(source, R.id.set_unit, "field 'mSetUnit'", TextView.class);
    target.timeIcon = Utils.findRequiredViewAsType(source, R.id.time_icon, "field 'timeIcon'", ImageView.class);

    // Resources come from the source view's context, so the strings follow its locale and
    // configuration.
    Resources res = source.getContext().getResources();
    target.timerFormat = res.getString(R.string.dialog_time_timer);
    target.justSecondsFormat = res.getString(R.string.dialog_time_timer_seconds);
    target.justMinutesFormat = res.getString(R.string.dialog_time_timer_minutes);
  }

  @Override
  public void unbind() {
    TimedSetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The three format strings are not nulled, so they stay readable after unbind.
    target.timeTv = null;
    target.mSetUnit = null;
    target.timeIcon = null;

    super.unbind();
  }
}
