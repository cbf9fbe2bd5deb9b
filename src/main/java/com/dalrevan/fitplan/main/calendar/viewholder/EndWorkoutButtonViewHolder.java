/*
 * View holder for a row with the hold-to-end-workout button, inflating view_holder_end_workout
 * through RecyclerViewHolder. The listener is given either once in the constructor or with each
 * bind. Both bind overloads set the workout id and mark the button to be shown.
 */
package com.dalrevan.fitplan.main.calendar.viewholder;

import android.view.ViewGroup;

import butterknife.BindView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.views.HoldToEndWorkoutButton;

public class EndWorkoutButtonViewHolder extends RecyclerViewHolder {

    @BindView(R.id.hold_to_end_workout_button)
    HoldToEndWorkoutButton mHoldToEndWorkoutButton;

    public EndWorkoutButtonViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.view_holder_end_workout);
    }

    public EndWorkoutButtonViewHolder(ViewGroup viewGroup, HoldToEndWorkoutButton.WorkoutListener listener) {
        super(viewGroup, R.layout.view_holder_end_workout);
        mHoldToEndWorkoutButton.setListener(listener);
    }

    public void bind(long workoutId, HoldToEndWorkoutButton.WorkoutListener listener) {
        mHoldToEndWorkoutButton.setWorkoutId(workoutId, listener);
        // Set on every bind, so a recycled holder is marked visible again.
        mHoldToEndWorkoutButton.setShouldBeVisible(true);
    }

    public void bind(long workoutId) {
        mHoldToEndWorkoutButton.setWorkoutId(workoutId);
        mHoldToEndWorkoutButton.setShouldBeVisible(true);
    }
}
