/*
 * Wraps a data-bound day cell: each setter stores one value in the binding and applies it at once.
 */
package com.dalrevan.fitplan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalrevan.fitplan.databinding.ViewCalendarDayBinding;

/**
 * One day of CalendarWeekView: the weekday's initial over the day of the month, the day drawn as
 * done when a workout was completed on it.
 */
public class CalendarDayView extends FrameLayout {

    private ViewCalendarDayBinding binding;

    public CalendarDayView(Context context) {
        super(context);
        init();
    }

    public CalendarDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewCalendarDayBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // A new cell is drawn as not done until setHighlighted says otherwise.
        binding.setHighlighted(false);
        // Applies the values now rather than at the next frame, so the view is correct as soon as
        // the call returns; every setter does the same.
        binding.executePendingBindings();
    }

    public void setDayNumber(int dayNumber) {
        // The binding takes the day as text: 7 becomes "7".
        binding.setDayNumber(String.valueOf(dayNumber));
        binding.executePendingBindings();
    }

    public void setDayInitial(String dayInitial) {
        binding.setDayInitial(dayInitial);
        binding.executePendingBindings();
    }

    public void setHighlighted(boolean highlighted) {
        binding.setHighlighted(highlighted);
        binding.executePendingBindings();
    }
}
