/*
 * Attaches a TimedSetView to its inflated layout. The parent binding runs first and fills the
 * inherited fields. This class then looks up the time text and time icon and copies nine title and
 * format strings from resources into the view. unbind clears only the two view references and then
 * lets the parent clear its own.
 */
package com.dalrevan.fitplan.main.exercise;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class TimedSetView_ViewBinding extends SingleSetView_ViewBinding {
  private TimedSetView target;

  public TimedSetView_ViewBinding(TimedSetView target, View source) {
    // The parent binding runs first so the inherited fields are set before this class adds its
    // own.
    super(target, source);

    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTv'", TextView.class);
    target.timeIcon = Utils.findRequiredViewAsType(source, R.id.time_icon, "field 'timeIcon'", ImageView.class);

    // The strings are read through the source view's context, so they match its configuration;
    // unbind leaves them in place.
    Resources res = source.getContext().getResources();
    target.titleTimer = res.getString(R.string.time_dialog_title_timer);
    target.titleStopwatch = res.getString(R.string.time_dialog_title_stopwatch);
    target.timerFormat = res.getString(R.string.dialog_time_timer);
    target.justSecondsFormat = res.getString(R.string.dialog_time_timer_seconds);
    target.justMinutesFormat = res.getString(R.string.dialog_time_timer_minutes);
    target.stopwatchFormat = res.getString(R.string.dialog_time_stopwatch);
    target.stopwatchJustSecondsFormat = res.getString(R.string.dialog_time_stopwatch_seconds);
    target.dialogTimerFeedFormat = res.getString(R.string.time_dialog_timer_format);
    target.dialogStopwatchFeedFormat = res.getString(R.string.time_dialog_stopwatch_format);
  }

  @Override
  public void unbind() {
    TimedSetView target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of nulling fields
    // again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.timeTv = null;
    target.timeIcon = null;

    super.unbind();
  }
}
