/*
 * Row holder that shows a workout's progress and time spent. It fills two format strings, one for
 * exercises done out of exercises to do and one for hours and minutes, into HTML-capable text
 * views. A null workout shows zeros in both.
 */
package com.dalrevan.fitplan.main.workoutoverview;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.dalrevan.fitplan.BaseViewHolder;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserWorkout;
import com.dalrevan.fitplan.views.HtmlTextView;

public class WorkoutHeaderViewHolder extends BaseViewHolder {
    @BindView(R.id.exercises_total)
    HtmlTextView mExercisesTotal;
    @BindView(R.id.workout_duration)
    HtmlTextView mWorkoutDuration;
    @BindString(R.string.exercises_total)
    String mExercisesTotalString;
    @BindString(R.string.duration)
    String mDurationString;

    public WorkoutHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_workout_header);
    }

    public void bind(UserWorkout userWorkout) {
        // Every value defaults to zero, so a null workout still renders both lines.
        int exercisesDone = 0;
        int exercisesTodo = 0;
        int minutes = 0;
        int hours = 0;

        if (userWorkout != null) {
            exercisesDone = userWorkout.getExercisesDone();
            exercisesTodo = userWorkout.getExercisesTodo();

            // time spent is in seconds; split into hours and minutes
            minutes = userWorkout.getTimeSpent() / 60;
            // Integer division drops any leftover seconds. For example, 3725 seconds gives 62
            // minutes, which becomes hours 1 and minutes 2.
            hours = minutes / 60;
            minutes = minutes % 60;
        }

        // Each format string takes two integer arguments in this order, and SPANNABLE lets the
        // text view apply spans to the result.
        mExercisesTotal.setText(String.format(mExercisesTotalString, exercisesDone, exercisesTodo), TextView.BufferType.SPANNABLE);
        mWorkoutDuration.setText(String.format(mDurationString, hours, minutes), TextView.BufferType.SPANNABLE);
    }
}
