/*
 * A fullscreen dialog that shows an exercise's name and its tips as HTML, together with the user's
 * rest-timer setting. The constructor reads one RestTimer from the user manager, and that same
 * object is shared with the inner duration dialog. Both the switch handler and the duration dialog
 * change it and save it back through that manager. Flipping the switch fades the duration row in
 * or out, saves the new state and reports it to the event tracker with the exercise's workout id.
 * The change button opens SetupRestTimerDialog, whose apply and start buttons store the picked
 * minutes and seconds and refresh the time shown here.
 */
package com.dalrevan.fitplan.main.exercise;

import android.app.Dialog;
import android.content.Context;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.utils.TimeUtils;
import com.dalrevan.fitplan.data.models.user.RestTimer;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.views.HtmlTextView;
import com.dalrevan.fitplan.widget.numberpicker.NumberPicker;

public class ExerciseSettingsDialog extends Dialog {
    /**
     * Read once in the constructor and written on each toggle and each saved duration.
     */
    private UserManager settingsRepository;
    /**
     * A single instance, edited in place by this dialog and by SetupRestTimerDialog.
     */
    private RestTimer restTimer;

    @BindView(R.id.active_rest_timer_time)
    TextView timeTv;
    @BindView(R.id.rest_timer_switch)
    SwitchCompat restTimerSwitch;
    @BindView(R.id.content)
    HtmlTextView contentTv;
    @BindView(R.id.rest_timer_layout)
    View restTimerLayout;
    @BindView(R.id.exercise_name)
    TextView exerciseNameTv;

    public ExerciseSettingsDialog(Context context, ExerciseModel exercise) {
        super(context, R.style.FullscreenDialog);

        setContentView(R.layout.dialog_exercise_tips);
        ButterKnife.bind(this);
        // The layout is also the tips dialogs'; its settings part shows here only.
        exerciseNameTv.setVisibility(View.VISIBLE);
        contentTv.setVisibility(View.VISIBLE);
        restTimerSwitch.setVisibility(View.VISIBLE);

        settingsRepository = DalreVan.getUserManager();
        restTimer = settingsRepository.getRestTimer();
        updateTimeText(restTimer);
        // Runs before the switch listener is attached, so this first fade saves and reports
        // nothing.
        setRestTimerLayoutVisible(restTimer.isEnabled());

        // Tips are joined with no separator, so any spacing between them has to come from the HTML
        // inside each tip.
        StringBuilder html = new StringBuilder();
        for (String tip : exercise.getTipsArray()) {
            html.append(tip);
        }
        contentTv.setText(html.subSequence(0, html.length()));
        exerciseNameTv.setText(exercise.getName());

        // The switch is checked before its listener is attached, so restoring the saved state
        // neither saves nor reports a toggle.
        restTimerSwitch.setChecked(restTimer.isEnabled());
        restTimerSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onRestTimerToggled(exercise, buttonView, isChecked));
    }

    private void onRestTimerToggled(ExerciseModel exercise, CompoundButton buttonView, boolean isChecked) {
        setRestTimerLayoutVisible(isChecked);
        restTimer.toggle(isChecked);
        settingsRepository.saveRestTimer(restTimer);
        DalreVan.getEventTracker().onRestTimerToggled(exercise.getWorkoutId(), isChecked);
    }

    @OnClick
    void onRestTimerChange() {
        new SetupRestTimerDialog(getContext()).show();
    }

    @OnClick
    void onClickClose() {
        dismiss();
    }

    private void updateTimeText(RestTimer restTimer) {
        timeTv.setText(getContext().getString(R.string.rest_timer_time_units,
                TimeUtils.formatTimeUnit(restTimer.getMinutes()), TimeUtils.formatTimeUnit(restTimer.getSeconds())));
    }

    private void setRestTimerLayoutVisible(boolean visible) {
        restTimerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The fade is picked by the same flag that sets the visibility, so showing fades in and
        // hiding fades out.
        restTimerLayout.startAnimation(AnimationUtils.loadAnimation(getContext(),
                visible ? android.R.anim.fade_in : android.R.anim.fade_out));
    }

    /**
     * Being non-static lets this dialog read and write the outer restTimer and settingsRepository
     * and call the outer updateTimeText.
     */
    public class SetupRestTimerDialog extends Dialog {

        @BindView(R.id.pick_minutes)
        NumberPicker minutesPicker;

        @BindView(R.id.pick_seconds)
        NumberPicker secondsPicker;

        public SetupRestTimerDialog(Context context) {
            super(context, R.style.FullscreenDialog);

            setContentView(R.layout.layout_rest_time_set_duration);
            ButterKnife.bind(this);

            // Both pickers run from 0 to 59 and wrap, so scrolling past 59 shows 0 again. The
            // stored timer's values set their starting positions.
            minutesPicker.setMinValue(0);
            minutesPicker.setMaxValue(59);
            secondsPicker.setMinValue(0);
            secondsPicker.setMaxValue(59);

            minutesPicker.setWrapSelectorWheel(true);
            secondsPicker.setWrapSelectorWheel(true);

            minutesPicker.setValue(restTimer.getMinutes());
            secondsPicker.setValue(restTimer.getSeconds());
        }

        @OnClick
        void reset() {
            dismiss();
        }

        @OnClick
        void apply() {
            applyAndDismiss();
        }

        @OnClick
        void start() {
            applyAndDismiss();
        }

        private void saveRestTimer() {
            restTimer.setMinutes(minutesPicker.getValue());
            restTimer.setSeconds(secondsPicker.getValue());

            settingsRepository.saveRestTimer(restTimer);
        }

        private void applyAndDismiss() {
            // Saving must come first because updateTimeText builds the label from the timer just
            // changed. For example, picking 1 and 30 stores 1 minute and 30 seconds, and the outer
            // label then shows those values.
            saveRestTimer();
            updateTimeText(restTimer);
            dismiss();
        }
    }
}
