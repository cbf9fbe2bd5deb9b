/*
 * Shows a timed set as a row and edits it in a dialog. The dialog counts down when the plan has a
 * non-zero number of seconds and runs a stopwatch when it has zero. Starting plays a sound and
 * runs a short countdown; resumeTimer then records a start timestamp and posts a TickRunnable that
 * keeps calling updateDisplay through a Handler. Pause, reset, cancel and save all remove those
 * ticks, and the listener hears each change in running state. saveTime stores whole seconds in the
 * current UserSet and reports it. stopwatchMillis and timerMillis are shared by the row hooks, the
 * picker and the dialog, and hold the time the dialog starts from.
 */
package com.dalrevan.fitplan.main.exercise;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.TimePickerView;

import java.util.concurrent.TimeUnit;

public class TimedSetView extends SingleSetView implements TimePickerView.TimePickerListener {
    /**
     * Dialog views, looked up again each time openEditor runs; they stay null until a dialog has
     * been shown.
     */
    private LinearLayout timerLayout;
    private LinearLayout countLayout;
    private LinearLayout timerCounterLayout;
    private TextView counterTv;
    private TextView timeLabel;
    private View startTimeButton;
    private View stopTimeButton;
    private View overtimePrefix;
    private TimePickerView timePicker;

    @BindView(R.id.time) TextView timeTv;
    @BindView(R.id.time_icon) ImageView timeIcon;

    @BindString(R.string.dialog_stopwatch_feed_format) String dialogStopwatchFeedFormat;
    @BindString(R.string.dialog_timer_feed_format) String dialogTimerFeedFormat;

    @BindString(R.string.stopwatch_format) String stopwatchFormat;
    @BindString(R.string.stopwatch_format_just_seconds) String stopwatchJustSecondsFormat;
    @BindString(R.string.just_seconds_format) String justSecondsFormat;

    @BindString(R.string.timer_format) String timerFormat;
    @BindString(R.string.timer_format_just_minutes) String justMinutesFormat;

    @BindString(R.string.title_stopwatch) String titleStopwatch;
    @BindString(R.string.title_timer) String titleTimer;

    /**
     * A new one is made each time the editor opens; cancel2 stops it from rescheduling even when a
     * run is already queued.
     */
    private TickRunnable tickTask;

    private long stopwatchMillis;
    private long timerMillis;
    /**
     * Wall-clock time minus the time already counted, so elapsed time is now minus this. Resuming
     * a stopwatch at 12,000 ms at time T sets T - 12,000.
     */
    private long startTimestamp;
    private Handler handler;
    /**
     * isRunning is true only while ticks are scheduled. isStarted marks that the countdown before
     * starting has run, so later start taps resume at once.
     */
    private boolean isRunning;

    private MediaPlayer mediaPlayer;
    private boolean initialState = true;

    private boolean isStarted = false;

    private AlertDialog dialog;

    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        public void onTick(long millisUntilFinished) {
            // Seconds are truncated, so a tick with under 1,000 ms left finishes at once. The
            // number shown is the seconds left modulo 60, which under a minute is just the
            // seconds.
            if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) == 0) {
                onFinish();
                this.cancel();
            }
            counterTv.setText(String.format("%s", TimeUnit.MILLISECONDS.
                    toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
        }

        public void onFinish() {
            // Brings back Reset and Save, which toggleStart hid, then starts counting.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(VISIBLE);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(VISIBLE);
            resumeTimer();
        }

    };

    public TimedSetView(Context context, boolean isInSuperSet) {
        super(context, isInSuperSet);
    }

    @Override
    protected void init() {
        super.init();
        // Runs from the base constructor before this class's field initializers. handler has no
        // initializer, so the value set here is kept.
        handler = new Handler();
    }

    @Override
    protected int getLayoutId() {
        // The superset flag picks between the two layouts.
        return isInSuperSet ? R.layout.view_timed_set_super : R.layout.view_timed_set;
    }

    @Override
    protected void showInactive() {
        timeTv.setVisibility(GONE);
        timeIcon.setVisibility(VISIBLE);
        timeIcon.setImageResource(R.drawable.ic_timer);

        // An inactive row opens the editor from zero.
        stopwatchMillis = 0;
        timerMillis = 0;
    }

    @Override
    protected void showCompleted() {
        long seconds = currentSet.getTimeSeconds();

        timeIcon.setVisibility(GONE);
        timeTv.setVisibility(VISIBLE);
        timeTv.setTextColor(mCompleteColor);

        // When the saved time is positive, one branch always matches. In timer mode, 90 s gives 1
        // and 30, 45 s gives seconds only and 120 s gives minutes only.
        int min = currentSet.getTimeSeconds() / 60;
        int sec = currentSet.getTimeSeconds() % 60;
        int milliseconds = (int) (TimeUnit.SECONDS.toMillis(seconds) % 1000) / 10;

        if (isTimerMode()) {
            if (min > 0 && sec > 0) {
                timeTv.setText(String.format(timerFormat, min, sec));
            } else if (min == 0 && sec > 0) {
                timeTv.setText(String.format(justSecondsFormat, sec));
            } else if (min > 0 && sec == 0) {
                timeTv.setText(String.format(justMinutesFormat, min));
            }
        } else {
            if (min > 0 && sec > 0 && milliseconds > 0) {
                timeTv.setText(String.format(stopwatchFormat, min, sec, milliseconds));
            } else if (min > 0 && sec > 0) {
                timeTv.setText(String.format(timerFormat, min, sec));
            } else if (sec > 0 && milliseconds > 0) {
                timeTv.setText(String.format(stopwatchJustSecondsFormat, sec, milliseconds));
            } else if (min == 0 && milliseconds == 0) {
                timeTv.setText(String.format(justSecondsFormat, sec));
            } else if (min > 0 && sec == 0) {
                timeTv.setText(String.format(justMinutesFormat, min));
            }
        }

        // Both fields take the saved time, so the editor opens at it whatever the mode.
        stopwatchMillis = TimeUnit.SECONDS.toMillis(seconds);
        timerMillis = TimeUnit.SECONDS.toMillis(seconds);
    }

    @Override
    protected void showSuggested() {
        timeTv.setVisibility(GONE);
        timeIcon.setVisibility(VISIBLE);
        // Stopwatch mode shows only an icon, green while the row is activated; timer mode shows
        // the planned time in the next or suggested colour.
        if (!isTimerMode()) {
            if (isActivated()) {
                this.timeIcon.setImageResource(R.drawable.ic_timer_green);
            } else {
                this.timeIcon.setImageResource(R.drawable.ic_timer);
            }
        } else {
            timeIcon.setVisibility(GONE);
            timeTv.setVisibility(VISIBLE);

            if (isActivated()) {
                timeTv.setTextColor(mNextColor);
            } else {
                timeTv.setTextColor(mSuggestedColor);
            }

            // Planned seconds are split into minutes and seconds; 75 gives 1 and 15.
            int min = setModel.seconds / 60;
            int sec = setModel.seconds % 60;

            if (min > 0 && sec > 0) {
                timeTv.setText(String.format(timerFormat, min, sec));
            } else if (min == 0 && sec > 0) {
                timeTv.setText(String.format(justSecondsFormat, sec));
            } else if (min > 0 && sec == 0) {
                timeTv.setText(String.format(justMinutesFormat, min));
            }
        }

        stopwatchMillis = 0;
        timerMillis = 0;
    }

    @Override
    protected void showPrevious() {
        timeIcon.setVisibility(GONE);
        timeTv.setVisibility(VISIBLE);
        timeTv.setTextColor(mNextColor);

        // Only stopwatch mode writes a zero-seconds label; timer mode shows the text view without
        // changing its text.
        if (!isTimerMode()) {
            int seconds = 0;
            timeTv.setText(String.format(justSecondsFormat, seconds));
        }

        stopwatchMillis = TimeUnit.SECONDS.toMillis(0);
        timerMillis = TimeUnit.SECONDS.toMillis(0);
    }

    @Override
    protected void openEditor() {
        tickTask = new TickRunnable();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.SingleSelectionDialogTheme);
        builder.setView(R.layout.dialog_time);
        builder.setNegativeButton(getContext().getString(R.string.reset), null);
        // Save stores the time; the dialog then closes as usual for a positive button.
        builder.setPositiveButton(getContext().getString(R.string.save), (dialogInterface, i) -> {
            TimedSetView.this.saveTime();
        });
        // Runs on back or an outside tap. dismiss() alone does not trigger it.
        builder.setOnCancelListener(dialogInterface -> TimedSetView.this.cancelTimer());
        dialog = builder.show();

        TextView title = (TextView) dialog.findViewById(R.id.title);
        // Uses the same test as isTimerMode: zero planned seconds means stopwatch.
        title.setText(setModel.seconds == 0 ? titleStopwatch : titleTimer);

        ImageView xButton = (ImageView) dialog.findViewById(R.id.x_button);
        xButton.setOnClickListener(view1 -> TimedSetView.this.cancelTimer());

        timerLayout = (LinearLayout) dialog.findViewById(R.id.timer);
        countLayout = (LinearLayout) dialog.findViewById(R.id.count);
        counterTv = (TextView) dialog.findViewById(R.id.counter);

        timeLabel = (TextView) dialog.findViewById(R.id.time_label);
        overtimePrefix = dialog.findViewById(R.id.overtime_prefix);
        timePicker = (TimePickerView) dialog.findViewById(R.id.timePickerView);

        timePicker.setOnValueChangedListener(this);

        timerCounterLayout = (LinearLayout) dialog.findViewById(R.id.timerCounterView);

        View resetButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // A listener set on the button after show replaces the dialog's own handler, so Reset
        // clears the timer without closing the dialog.
        resetButton.setOnClickListener(view2 -> TimedSetView.this.resetTimer());
        // Re-runs the row hooks so that stopwatchMillis and timerMillis are loaded from the
        // current set before the first display.
        refresh();

        updateDisplay(isTimerMode() ? timerMillis : stopwatchMillis);

        // stopwatchMillis is non-zero only after showCompleted loads a saved time. A set without a
        // saved time therefore opens on the counter, and one with a saved time opens on the picker
        // for editing.
        if (stopwatchMillis == 0) {
            timerCounterLayout.setVisibility(VISIBLE);
            timePicker.setVisibility(GONE);
        } else {
            timerCounterLayout.setVisibility(GONE);
            timePicker.setVisibility(VISIBLE);
        }

        startTimeButton = dialog.findViewById(R.id.start_time_button);
        startTimeButton.setOnClickListener(view3 -> TimedSetView.this.toggleStart());
        stopTimeButton = dialog.findViewById(R.id.stop_time_button);
        stopTimeButton.setOnClickListener(view4 -> TimedSetView.this.pauseTimer());
    }

    @Override
    protected void resetSet() {
        if(currentSet != null) {
            // Restores the planned time instead of clearing it. A stopwatch set goes back to 0,
            // while a 60-second timer set goes back to 60, which refresh then draws as completed.
            currentSet.setTimeSeconds(setModel.seconds);
            if(listener != null) {
                listener.onSetUpdated(currentSet, setModel);
            }
            refresh();
            isStarted = false;
            isRunning = false;
            listener.onTimerRunningChanged(isRunning);
            handler.removeCallbacks(tickTask);
        }
    }

    @Override
    public void onTimeChanged(int minutes, int seconds, int milliseconds) {
        // A picker change updates the field for the current mode and zeroes the other, so later
        // reads see one source of time.
        if (isTimerMode()) {
            timerMillis = timePicker.getChosenTime();
            stopwatchMillis = 0;
        } else {
            timerMillis = 0;
            stopwatchMillis = timePicker.getChosenTime();
        }
    }

    private void toggleStart() {
        initialState = false; //TODO Used?

        // The first start runs the countdown with Reset and Save hidden; once it has run, a start
        // tap after a pause resumes straight away.
        if (!isStarted) {
            countLayout.setVisibility(VISIBLE);
            timerLayout.setVisibility(GONE);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(GONE);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(GONE);

            // Any player from an earlier start is released before a new one is created, so one
            // start-sound player is held at a time.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.app_timer_and_stopwatch_start);
            mediaPlayer.start();
            countDownTimer.start();
            isStarted = true;
        } else {
            resumeTimer();
        }
    }

    private void cancelTimer() {
        // Drops all progress: the countdown, the ticks and the sound stop, and the dialog closes
        // without saving.
        stopwatchMillis = 0;
        timerMillis = 0;
        countDownTimer.cancel();
        isRunning = false;
        listener.onTimerRunningChanged(isRunning);
        isStarted = false;
        dialog.dismiss();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        tickTask.cancel2();
        handler.removeCallbacks(tickTask);
    }

    private void saveTime() {
        long millis;
        // While running, the time since startTimestamp is saved even in timer mode, so a run
        // stopped after 40 s saves 40.
        if (isRunning) {
            millis = System.currentTimeMillis() - startTimestamp;
        } else if (isTimerMode()) {
            millis = timerMillis;
        } else {
            millis = stopwatchMillis;
        }

        // Integer division drops the fraction: 59,999 ms saves 59, and less than a second clears
        // the time.
        long totalTimeSeconds = millis / 1000;
        if (totalTimeSeconds > 0) {
            currentSet.setTimeSeconds((int) totalTimeSeconds);
        } else {
            currentSet.resetTimeSeconds();
        }

        if(listener != null) {
            listener.onSetUpdated(currentSet, setModel);
        }
        refresh();
        isStarted = false;
        isRunning = false;
        listener.onTimerRunningChanged(isRunning);
        handler.removeCallbacks(tickTask);
    }

    private void resetTimer() {
        // Stops the ticks and leaves the dialog open on the picker at zero, so a new time can be
        // chosen.
        handler.removeCallbacks(tickTask);

        stopTimeButton.setVisibility(GONE);
        startTimeButton.setVisibility(VISIBLE);

        stopwatchMillis = 0;
        timerMillis = 0;
        isRunning = false;
        listener.onTimerRunningChanged(isRunning);

        isStarted = false;

        timerCounterLayout.setVisibility(GONE);
        timePicker.setVisibility(VISIBLE);

        updateDisplay(0);
    }

    private void updateDisplay(long millis) {
        // Stopwatch mode plans 0 seconds, so endAt is the negative elapsed time. Timer mode counts
        // down from the picked time once one is chosen. With a 90 s limit and 30,500 ms elapsed,
        // endAt is 60.
        long limit = setModel.seconds;

        if (timerMillis != 0 && isTimerMode()) {
            limit = timerMillis / 1000;
        }
        long seconds = millis / 1000;

        long endAt = limit - seconds;

        // Time is up: play the end sound and save the set
        if (isRunning && isTimerMode() && endAt == 0) {
            MediaPlayer endPlayer = MediaPlayer.create(getContext(), R.raw.app_timer_only_end);
            endPlayer.setOnCompletionListener(MediaPlayer::release);
            endPlayer.start();
            tickTask.cancel2();
            handler.removeCallbacks(tickTask);
            // The set is saved before dismiss, and dismiss does not fire the cancel listener, so
            // cancelTimer cannot zero the saved time.
            saveTime();
            dialog.dismiss();
        } else {
            overtimePrefix.setVisibility(GONE);

            // A stopwatch counts up from no limit, so it shows the elapsed time.
            int minutes = (int) Math.abs(endAt) / 60;
            int sec = (int) Math.abs(endAt) % 60;
            // 83,450 ms gives endAt -83, which shows 1 minute, 23 seconds and 45 hundredths.
            int hundredths = (int) Math.abs(millis % 1000 / 10);

            // The label is blank only while paused with a stopwatch time held.
            if (isRunning || stopwatchMillis == 0) {
                if (!isTimerMode()) {
                    timeLabel.setText(String.format(dialogStopwatchFeedFormat, minutes, sec, hundredths));
                } else {
                    timeLabel.setText(String.format(dialogTimerFeedFormat, minutes, sec));
                }

            } else {
                timeLabel.setText("");
            }

            timePicker.setIsTimer(isTimerMode());
            if (isTimerMode()) {
                if (timerMillis != 0) {
                    if (isRunning) {
                        limit = timerMillis / 1000;
                    } else {
                        limit = ((timerMillis / 1000));
                        limit = limit * 2;
                    }
                }

                endAt = limit - seconds;
                minutes = (int) endAt / 60;
                sec = (int) endAt % 60;
                timePicker.setMinutes(minutes);
                timePicker.setSeconds(sec);
            } else {
                timePicker.setMinutes(minutes);
                timePicker.setSeconds(sec);
                timePicker.setMilliseconds(hundredths);
            }
        }
    }

    private void pauseTimer() {
        stopTimeButton.setVisibility(GONE);
        startTimeButton.setVisibility(VISIBLE);

        handler.removeCallbacks(tickTask);

        // Both fields take the elapsed time, so a save while paused, or the picker, reads the
        // paused time.
        stopwatchMillis = System.currentTimeMillis() - startTimestamp;
        timerMillis = System.currentTimeMillis() - startTimestamp;
        isRunning = false;
        listener.onTimerRunningChanged(isRunning);
    }

    private void resumeTimer() {
        countLayout.setVisibility(GONE);
        timerLayout.setVisibility(VISIBLE);
        startTimeButton.setVisibility(GONE);
        stopTimeButton.setVisibility(VISIBLE);
        timerCounterLayout.setVisibility(VISIBLE);

        timePicker.setVisibility(GONE);

        if (isTimerMode()) {
            // The picker's chosen time becomes the starting point, so edits made while paused take
            // effect on resume.
            timerMillis = timePicker.getChosenTime();
            stopwatchMillis = 0;
        } else {
            timerMillis = 0;
            stopwatchMillis = timePicker.getChosenTime();
        }

        // In timer mode stopwatchMillis is 0, so elapsed time counts from this resume.
        startTimestamp = System.currentTimeMillis() - stopwatchMillis;
        handler.post(tickTask);

        // The posted tick runs only after this method returns on the same thread, so the tick sees
        // isRunning as true.
        isRunning = true;
        listener.onTimerRunningChanged(isRunning);
    }

    private boolean isTimerMode() {
        return setModel.seconds != 0;
    }

    private class TickRunnable implements Runnable {
        private boolean cancelled = false;

        @Override
        public void run() {
            if(!cancelled) {
                long millis;
                // Elapsed time is measured from the wall clock on each tick, not summed from tick
                // intervals.
                millis = System.currentTimeMillis() - startTimestamp;
                updateDisplay(millis);
                long next = 100 - millis % 1000;
                // Posts the tickTask field, which is this runnable unless openEditor has since
                // made a new one.
                handler.postDelayed(tickTask, next);
            }
        }

        public void cancel2() {
            this.cancelled = true;
        }
    }
}
