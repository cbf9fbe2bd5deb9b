/*
 * Header row for the workout overview. It passes the whole WorkoutDataHolder to an embedded
 * WorkoutView for the image, day, title and percent, and then writes exercises done out of
 * exercises to do and the time spent as hours and minutes into two HTML-capable text views. When
 * there is no user progress, both lines show zeros.
 */
package com.dalrevan.fitplan.main.workoutoverview;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.dalrevan.fitplan.BaseViewHolder;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.planoverview.holder.WorkoutDataHolder;
import com.dalrevan.fitplan.views.HtmlTextView;

public class WorkoutOverviewHeaderRowHolder extends BaseViewHolder {
    @BindView(R.id.exercises_total)
    HtmlTextView mExercisesTotal;
    @BindView(R.id.workout_duration)
    HtmlTextView mWorkoutDuration;
    @BindString(R.string.exercises_total)
    String mExercisesTotalString;
    @BindString(R.string.duration)
    String mDurationString;
    @BindView(R.id.workout_view)
    WorkoutView mWorkoutView;

    public WorkoutOverviewHeaderRowHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_workout_overview_header);
    }

    public void bind(WorkoutDataHolder workoutDataHolder) {
        // Unlike userWorkout, which is checked below, workoutDataHolder itself must be non-null,
        // because its field is read right after this call.
        mWorkoutView.bind(workoutDataHolder);

        int exercisesDone = 0;
        int exercisesTodo = 0;
        int minutes = 0;
        int hours = 0;

        if (workoutDataHolder.userWorkout != null) {
            exercisesDone = workoutDataHolder.userWorkout.getExercisesDone();
            exercisesTodo = workoutDataHolder.userWorkout.getExercisesTodo();

            // time spent is in seconds; split into hours and minutes
            minutes = workoutDataHolder.userWorkout.getTimeSpent() / 60;
            hours = minutes / 60;
            // For example, 7260 seconds gives 121 minutes, which becomes hours 2 and minutes 1,
            // and any leftover seconds are dropped.
            minutes = minutes % 60;
        }

        // Both format strings take two integers in this order, and SPANNABLE lets the HTML text
        // view style the result.
        mExercisesTotal.setText(String.format(mExercisesTotalString, exercisesDone, exercisesTodo), TextView.BufferType.SPANNABLE);
        mWorkoutDuration.setText(String.format(mDurationString, hours, minutes), TextView.BufferType.SPANNABLE);
    }
}
