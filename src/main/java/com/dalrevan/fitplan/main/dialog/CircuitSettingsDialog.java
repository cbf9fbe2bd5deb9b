/*
 * Shows a full-screen dialog with an exercise's name, its tips and a switch for the user's rest
 * timer. The constructor reads the saved timer from the user manager, fills in the duration text
 * and sets whether the timer section is shown. Switching the timer saves it and reports the
 * change. The edit button opens SetupRestTimerDialog with setTimer as its close callback. When
 * that dialog saves a new duration, this dialog refreshes its text and reports the timer's enabled
 * state again.
 */
package com.dalrevan.fitplan.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.RestTimer;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.databinding.DialogCircuitsSettingsBinding;
import com.dalrevan.fitplan.utils.TimeUtils;

/**
 * Holds the binding and the exercise, which supplies the workout id for tracking events.
 */
public class CircuitSettingsDialog extends Dialog {

    private DialogCircuitsSettingsBinding binding;
    private ExerciseModel exerciseModel;

    public CircuitSettingsDialog(Context context, ExerciseModel exerciseModel) {
        super(context, R.style.FullscreenDialog);
        binding = DialogCircuitsSettingsBinding.inflate(LayoutInflater.from(context));
        this.exerciseModel = exerciseModel;
        setContentView(binding.getRoot());
        RestTimer restTimer = DalreVan.getUserManager().getRestTimer();
        setText(restTimer);
        toggleRestTimer(restTimer.isEnabled());

        StringBuilder tips = new StringBuilder();
        // Tips are joined with no separator, so two tips "A." and "B." show as "A.B.".
        for (String tip : exerciseModel.getTipsArray()) {
            tips.append(tip);
        }
        binding.content.setText(tips.subSequence(0, tips.length()));
        binding.exerciseName.setText(exerciseModel.getName());
        // The switch is checked before its listener is attached, so this initial state does not
        // save the timer or track an event.
        binding.circuitRestTimer.setChecked(restTimer.isEnabled());
        // Order matters here. setTimer tracks the event, refreshes the text and hides the layout
        // when the timer is off. The timer is then saved, and toggleRestTimer sets the final
        // visibility and runs the fade.
        // The timer is read again, as its duration may have been set since the dialog opened.
        binding.circuitRestTimer.setOnCheckedChangeListener((buttonView, isChecked) -> {
            RestTimer current = DalreVan.getUserManager().getRestTimer();
            current.toggle(isChecked);
            setTimer(current);
            DalreVan.getUserManager().saveRestTimer(current);
            toggleRestTimer(current.isEnabled());
        });
        binding.editRestTimer.setOnClickListener(v -> onRestTimerChange());
        binding.closeButton.setOnClickListener(v -> onClickClose());

    }

    void onRestTimerChange() {
        // setTimer receives the timer SetupRestTimerDialog has already saved, so only the display
        // and tracking happen here.
        new SetupRestTimerDialog(getContext(), this::setTimer).show();
    }

    void onClickClose() {
        dismiss();
    }

    private void setTimer(RestTimer restTimer) {
        DalreVan.getEventTracker().trackRestTimerSwitched(exerciseModel.getWorkoutId(), restTimer.isEnabled());
        setText(restTimer);
        // Only hides the layout; showing it again is left to toggleRestTimer.
        if (!restTimer.isEnabled()) {
            binding.restTimerLayout.setVisibility(View.GONE);
        }
    }

    private void toggleRestTimer(boolean isChecked) {
        // Visibility is set before the fade starts, so with fade_out the layout is already GONE
        // while the animation runs.
        binding.restTimerLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        Animation animation = AnimationUtils.loadAnimation(getContext(),
                isChecked ? android.R.anim.fade_in : android.R.anim.fade_out);
        binding.restTimerLayout.startAnimation(animation);
    }

    private void setText(RestTimer restTimer) {
        // Minutes and seconds are each formatted by TimeUtils and placed into the
        // rest_timer_time_units string resource.
        binding.restTimerDescription.setText(getContext().getString(R.string.rest_timer_time_units,
                TimeUtils.formatTimeUnit(restTimer.getMinutes()), TimeUtils.formatTimeUnit(restTimer.getSeconds())));
    }

}
