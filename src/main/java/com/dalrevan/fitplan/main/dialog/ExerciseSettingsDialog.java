/*
 * Shows a full-screen settings dialog for either one exercise or a whole workout. Both forms let
 * the user switch the rest timer and video autoplay on and off and edit the timer's duration. The
 * two constructors do the same setup and differ only in the text shown and the id sent with
 * tracking events. The rest timer is read once and kept in a field. The inner SetupRestTimerDialog
 * writes to that same instance and then refreshes this dialog's duration text.
 */
package com.dalrevan.fitplan.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.RestTimer;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.databinding.DialogExerciseSettingsBinding;
import com.dalrevan.fitplan.databinding.LayoutRestTimeSetDurationBinding;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.utils.TimeUtils;

public class ExerciseSettingsDialog extends Dialog {

    private DialogExerciseSettingsBinding binding;
    /**
     * Loaded once in the constructor and shared with the inner SetupRestTimerDialog. Both dialogs
     * change and save this same object.
     */
    private RestTimer restTimer;
    private UserManager userManager;

    public ExerciseSettingsDialog(Context context, ExerciseModel exerciseModel) {
        super(context, R.style.FullscreenDialog);
        binding = DialogExerciseSettingsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        userManager = DalreVan.getUserManager();
        restTimer = userManager.getRestTimer();
        // Only fills in the duration text; visibility is set separately by toggleRestTimer.
        setTimer(restTimer);
        toggleRestTimer(restTimer.isEnabled());

        StringBuilder tips = new StringBuilder();
        for (String tip : exerciseModel.getTipsArray()) {
            tips.append(tip);
        }
        // The movement method lets long tip text scroll inside its own TextView.
        binding.content.setMovementMethod(new ScrollingMovementMethod());
        binding.content.setText(tips.subSequence(0, tips.length()));
        binding.exerciseName.setText(exerciseModel.getName());
        binding.restTimerSwitch.setChecked(restTimer.isEnabled());
        // Each switch change shows or hides the layout, saves the timer and tracks the event
        // against the exercise's workout id.
        binding.restTimerSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            toggleRestTimer(isChecked);
            restTimer.toggle(isChecked);
            userManager.saveRestTimer(restTimer);
            DalreVan.getEventTracker().trackRestTimerSwitched(exerciseModel.getWorkoutId(), isChecked);
        });
        binding.autoplayTimerSwitch.setChecked(userManager.shouldVideoAutoplay());
        binding.autoplayTimerSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Autoplay is saved right away on every change, with no tracking event.
            userManager.setVideoAutoplay(isChecked);
        });
        binding.activeRestTimerChangeBtn.setOnClickListener(v -> onRestTimerChange());
        binding.closeButton.setOnClickListener(v -> onClickClose());

    }

    /**
     * The workout form shows the workout description instead of tips and tracks rest timer changes
     * with the workout's own id.
     */
    public ExerciseSettingsDialog(Context context, WorkoutModel workoutModel) {
        super(context, R.style.FullscreenDialog);
        binding = DialogExerciseSettingsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        userManager = DalreVan.getUserManager();
        restTimer = userManager.getRestTimer();
        setTimer(restTimer);
        toggleRestTimer(restTimer.isEnabled());

        binding.content.setMovementMethod(new ScrollingMovementMethod());
        binding.content.setText(workoutModel.getDescription());
        binding.exerciseName.setText(workoutModel.getName());
        binding.restTimerSwitch.setChecked(restTimer.isEnabled());
        binding.restTimerSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            toggleRestTimer(isChecked);
            restTimer.toggle(isChecked);
            userManager.saveRestTimer(restTimer);
            DalreVan.getEventTracker().trackRestTimerSwitched(workoutModel.getId(), isChecked);
        });
        binding.autoplayTimerSwitch.setChecked(userManager.shouldVideoAutoplay());
        binding.autoplayTimerSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            userManager.setVideoAutoplay(isChecked);
        });
        binding.activeRestTimerChangeBtn.setOnClickListener(v -> onRestTimerChange());
        binding.closeButton.setOnClickListener(v -> onClickClose());
    }

    void onRestTimerChange() {
        // Inside this class the name resolves to the inner member class below, not the
        // same-package dialog. It therefore edits this dialog's restTimer, and no callback is
        // needed.
        new SetupRestTimerDialog(getContext()).show();
    }

    void onClickClose() {
        dismiss();
    }

    private void setTimer(RestTimer restTimer) {
        binding.activeRestTimerTime.setText(getContext().getString(R.string.rest_timer_time_units,
                TimeUtils.formatTimeUnit(restTimer.getMinutes()), TimeUtils.formatTimeUnit(restTimer.getSeconds())));
    }

    private void toggleRestTimer(boolean isChecked) {
        binding.restTimerLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * An inner class, so it reads and saves the outer restTimer and calls the outer setTimer to
     * refresh the shown duration.
     */
    public class SetupRestTimerDialog extends Dialog {

        private static final int MIN_VALUE = 0;
        private static final int MAX_VALUE = 59;

        private LayoutRestTimeSetDurationBinding mBinding;

        public SetupRestTimerDialog(Context context) {
            super(context, R.style.FullscreenDialog);
            mBinding = LayoutRestTimeSetDurationBinding.inflate(LayoutInflater.from(context));
            setContentView(mBinding.getRoot());

            // Both pickers run from 0 to 59 and wrap around, so scrolling past 59 returns to 0.
            mBinding.pickMinutes.setMinValue(MIN_VALUE);
            mBinding.pickMinutes.setMaxValue(MAX_VALUE);
            mBinding.pickSeconds.setMinValue(MIN_VALUE);
            mBinding.pickSeconds.setMaxValue(MAX_VALUE);

            mBinding.pickMinutes.setWrapSelectorWheel(true);
            mBinding.pickSeconds.setWrapSelectorWheel(true);

            // Starts from the outer timer's current values, so reopening the dialog shows the last
            // saved duration.
            mBinding.pickMinutes.setValue(restTimer.getMinutes());
            mBinding.pickSeconds.setValue(restTimer.getSeconds());

            mBinding.btnReset.setOnClickListener(v -> reset());
            mBinding.btnApply.setOnClickListener(v -> apply());
            mBinding.btnStart.setOnClickListener(v -> start());
        }

        /**
         * Closes without saving, so the picker values are thrown away.
         */
        void reset() {
            dismiss();
        }

        /**
         * Apply and start both save and refresh in the same way.
         */
        void apply() {
            close();
        }

        void start() {
            close();
        }

        private void updateRestTimer() {
            restTimer.setMinutes(mBinding.pickMinutes.getValue());
            restTimer.setSeconds(mBinding.pickSeconds.getValue());
            userManager.saveRestTimer(restTimer);
        }

        /**
         * Saving comes before setTimer, so the outer dialog shows the values just written.
         */
        private void close() {
            updateRestTimer();
            setTimer(restTimer);
            dismiss();
        }

    }
}
