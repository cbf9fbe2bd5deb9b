/*
 * Connects ExerciseSettingsDialog's name, tips, time, switch and rest-timer row fields to views in
 * its content. Clicks on the change button go to onRestTimerChange and clicks on the close button
 * go to onClickClose. Both pass through ButterKnife's debouncing listener, which drops a second
 * tap that arrives before the re-enable posted by the first one runs, so a quick double tap opens
 * only one duration dialog. unbind works once: it sets the five fields to null, removes both click
 * listeners, and throws IllegalStateException if called again.
 */
package com.dalrevan.fitplan.main.exercise;

import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HtmlTextView;

public class ExerciseSettingsDialog_ViewBinding implements Unbinder {
    private ExerciseSettingsDialog target;

    private View restTimerChangeButton;
    private View closeButton;

    /**
     * source is the view passed by the dialog's bind call, and every id looked up below must be
     * inside it.
     */
    public ExerciseSettingsDialog_ViewBinding(final ExerciseSettingsDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes these lookups throw, naming the field in
        // the message.
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", HtmlTextView.class);
        target.exerciseNameTv = Utils.findRequiredViewAsType(source, R.id.exercise_name, "field 'exerciseNameTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.active_rest_timer_time, "field 'timeTv'", TextView.class);
        target.restTimerSwitch = Utils.findRequiredViewAsType(source, R.id.rest_timer_switch, "field 'restTimerSwitch'", SwitchCompat.class);
        target.restTimerLayout = Utils.findRequiredView(source, R.id.rest_timer_layout, "field 'restTimerLayout'");
        view = Utils.findRequiredView(source, R.id.active_rest_timer_change_btn, "method 'onRestTimerChange'");
        restTimerChangeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRestTimerChange();
            }
        });
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onClickClose'");
        closeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        ExerciseSettingsDialog target = this.target;
        // The target is checked and cleared first, so a second unbind stops here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTv = null;
        target.exerciseNameTv = null;
        target.timeTv = null;
        target.restTimerSwitch = null;
        target.restTimerLayout = null;

        // Listeners are removed before the references are dropped, so the buttons no longer call
        // into the dialog.
        restTimerChangeButton.setOnClickListener(null);
        restTimerChangeButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
