/*
 * Wraps the calendar row that holds the begin-workout MagicButton; the three-argument constructor
 * also gives that button its workout id and listener.
 */
package com.dalrevan.fitplan.main.calendar.viewholder;

import android.view.ViewGroup;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.views.MagicButton;

public class BeginWorkoutButtonViewHolder extends RecyclerViewHolder {
    MagicButton beginWorkoutButton;

    public BeginWorkoutButtonViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_begin_workout);
    }

    public BeginWorkoutButtonViewHolder(ViewGroup parent, int workoutId, MagicButton.WorkoutListener listener) {
        super(parent, R.layout.view_holder_begin_workout);
        // Needs beginWorkoutButton set by the time super returns; if it is still null this line
        // throws NullPointerException.
        beginWorkoutButton.setWorkoutId(workoutId, listener);
    }
}
