/*
 * Shows the summary header of a selected workout in a list: a count of exercises done against
 * exercises to do, and the time spent as minutes and seconds. create inflates the row layout
 * without attaching it to the parent, and the constructor keeps the binding and wires the
 * information button. bind reads the workout fresh on each call, so a recycled holder shows no
 * values left over from an earlier item.
 */
package com.dalrevan.fitplan.main.calendar.old;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.user.UserWorkout;
import com.dalrevan.fitplan.databinding.ViewHolderWorkoutHeaderBinding;
import com.dalrevan.fitplan.main.dialog.HowToReadDialog;

import java.util.concurrent.TimeUnit;

public class WorkoutHeaderViewHolder extends RecyclerViewHolder {

    private ViewHolderWorkoutHeaderBinding binding;

    private WorkoutHeaderViewHolder(ViewHolderWorkoutHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        // The button is wired once here rather than in bind, so rebinding the holder never adds
        // another listener.
        binding.informationButton.setOnClickListener(view -> onClickInformationButton());
    }

    public static WorkoutHeaderViewHolder create(ViewGroup parent) {
        ViewHolderWorkoutHeaderBinding binding = ViewHolderWorkoutHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WorkoutHeaderViewHolder(binding);
    }

    public void bind(UserWorkout selectedWorkout) {

        // These zero defaults are what a null workout shows, that is 0 of 0 exercises and a
        // duration of 0 minutes 0 seconds.
        int exercisesDone = 0, exercisesTodo = 0;
        int minutes = 0, seconds = 0;

        if (selectedWorkout != null) {
            exercisesDone = selectedWorkout.getExercisesDone();
            exercisesTodo = selectedWorkout.getExercisesTodo();

            // Splits the seconds spent into whole minutes and the rest; for example 125 seconds
            // gives 2 minutes and 5 seconds, while 45 seconds goes to the else branch as 0 minutes
            // and 45 seconds.
            if (selectedWorkout.getTimeSpent() >= 60) {
                minutes = (int) TimeUnit.SECONDS.toMinutes(selectedWorkout.getTimeSpent());
                seconds = selectedWorkout.getTimeSpent() % 60;
            } else {
                seconds = selectedWorkout.getTimeSpent();
            }
        }

        String exercisesTotalText = itemView.getContext().getString(R.string.exercises_total, exercisesDone, exercisesTodo);
        String workoutDurationText = itemView.getContext().getString(R.string.duration, minutes, seconds);

        // The SPANNABLE buffer type makes the view keep its text as a Spannable, so spans can be
        // applied to it after it is set.
        binding.exercisesTotal.setText(exercisesTotalText, TextView.BufferType.SPANNABLE);
        binding.workoutDuration.setText(workoutDurationText, TextView.BufferType.SPANNABLE);

    }

    /**
     * The click only builds a HowToReadDialog on the row's context, and no reference to it is
     * kept.
     */
    void onClickInformationButton() {
        @SuppressWarnings("unused")
        HowToReadDialog howToReadDialog = new HowToReadDialog(this.itemView.getContext());
    }

}
