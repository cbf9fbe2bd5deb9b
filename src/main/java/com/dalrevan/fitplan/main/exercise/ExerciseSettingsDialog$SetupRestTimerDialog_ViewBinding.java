/*
 * Connects the rest-timer duration dialog's two number pickers and its reset, apply and start
 * buttons to views in its layout. Clicks reach reset, apply and start through ButterKnife's
 * debouncing listener, which drops a click that arrives before the re-enable posted by the
 * previous click has run. The buttons are kept so that unbind can clear their listeners. unbind
 * works once and throws IllegalStateException on any later call.
 */
package com.dalrevan.fitplan.main.exercise;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.widget.numberpicker.NumberPicker;

public class ExerciseSettingsDialog$SetupRestTimerDialog_ViewBinding implements Unbinder {
    private ExerciseSettingsDialog.SetupRestTimerDialog target;

    private View resetButton;
    private View applyButton;
    private View startButton;

    /**
     * The target is an inner, non-static dialog, so it always belongs to an enclosing
     * ExerciseSettingsDialog.
     */
    public ExerciseSettingsDialog$SetupRestTimerDialog_ViewBinding(
            final ExerciseSettingsDialog.SetupRestTimerDialog target, View source) {
        this.target = target;

        View view;
        target.minutesPicker = Utils.findRequiredViewAsType(source, R.id.pick_minutes, "field 'minutesPicker'", NumberPicker.class);
        target.secondsPicker = Utils.findRequiredViewAsType(source, R.id.pick_seconds, "field 'secondsPicker'", NumberPicker.class);
        // Each button lookup throws if its id is not inside the source view, naming the bound
        // method in the message.
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'reset'");
        resetButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reset();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_apply, "method 'apply'");
        applyButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.apply();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_start, "method 'start'");
        startButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.start();
            }
        });
    }

    @Override
    public void unbind() {
        ExerciseSettingsDialog.SetupRestTimerDialog target = this.target;
        // The target is cleared before the fields, so a repeated unbind throws instead of clearing
        // them twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.minutesPicker = null;
        target.secondsPicker = null;

        // Click listeners are removed before the references are dropped, so the buttons no longer
        // call into the dialog.
        resetButton.setOnClickListener(null);
        resetButton = null;
        applyButton.setOnClickListener(null);
        applyButton = null;
        startButton.setOnClickListener(null);
        startButton = null;
    }
}
