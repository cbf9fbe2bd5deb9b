/*
 * Builds a three-wheel time picker. init inflates view_time_picker into this horizontal layout,
 * calls ButterKnife.bind before touching the wheels, sets their ranges and routes every wheel
 * change to one listener that reports all three values. The setters move single wheels, and
 * getChosenTime folds the three values into milliseconds.
 */
package com.dalrevan.fitplan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalrevan.fitplan.R;

/**
 * Minutes, seconds and (for a stopwatch) hundredths on three wheels; the chosen time in
 * milliseconds. A timer shows no hundredths.
 */
public class TimePickerView extends LinearLayout {

    /** Told of each change of a wheel, with the values of all three. */
    public interface TimePickerListener {
        /**
         * milliseconds is the hundredths wheel's raw value, 0 to 99, not a count of milliseconds.
         */
        void onTimeChanged(int minutes, int seconds, int milliseconds);
    }

    NumberPickerView minutes;
    NumberPickerView seconds;
    NumberPickerView milliseconds;

    private TimePickerListener listener;

    public TimePickerView(Context context) {
        super(context);
        init();
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_time_picker, this);
        ButterKnife.bind(this);

        minutes.setMinValue(0);
        minutes.setMaxValue(59);
        seconds.setMinValue(0);
        seconds.setMaxValue(59);
        milliseconds.setMinValue(0);
        milliseconds.setMaxValue(99);

        // One shared callback: whichever wheel moved, it reads all three current values, so the
        // listener always gets the whole time.
        NumberPickerView.OnValueChangeListener onChange = (picker, oldValue, newValue) -> {
            if (listener != null) {
                listener.onTimeChanged(minutes.getValue(), seconds.getValue(), milliseconds.getValue());
            }
        };
        minutes.setOnValueChangedListener(onChange);
        seconds.setOnValueChangedListener(onChange);
        milliseconds.setOnValueChangedListener(onChange);
    }

    public void setOnValueChangedListener(TimePickerListener listener) {
        this.listener = listener;
    }

    public void setIsTimer(boolean isTimer) {
        // GONE only hides the hundredths wheel; its value stays and getChosenTime still adds it.
        milliseconds.setVisibility(isTimer ? View.GONE : View.VISIBLE);
    }

    public void setMinutes(int value) {
        minutes.setValue(value);
    }

    public void setSeconds(int value) {
        seconds.setValue(value);
    }

    /** Hundredths of a second. */
    public void setMilliseconds(int value) {
        milliseconds.setValue(value);
    }

    /** The time on the wheels, in milliseconds: 1, 30 and 50 give 90500. */
    public long getChosenTime() {
        // 60L and 1000L keep the sum in long. For example, 59, 59 and 99 give (3540 + 59) × 1000 +
        // 990 = 3599990.
        return (minutes.getValue() * 60L + seconds.getValue()) * 1000L + milliseconds.getValue() * 10L;
    }
}
