package com.dalrevan.fitplan.main.calendar.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.user.UserWorkout;
import com.dalrevan.fitplan.main.dialog.HowToReadDialog;
import com.dalrevan.fitplan.views.HtmlTextView;

import java.util.concurrent.TimeUnit;

public class WorkoutHeaderViewHolder extends RecyclerViewHolder {
    HtmlTextView mExercisesTotal;
    HtmlTextView mWorkoutDuration;
    String mExercisesTotalString;
    String mDurationString;

    public WorkoutHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_workout_header);
    }

    public void bind(UserWorkout userWorkout) {
        int exercisesDone = 0, exercisesTodo = 0,
                minutes = 0, seconds = 0;

        // A null workout still renders, with every number at zero.
        if (userWorkout != null) {
            exercisesDone = userWorkout.getExercisesDone();
            exercisesTodo = userWorkout.getExercisesTodo();

            // getTimeSpent is read as seconds: 125 gives minutes 2 and seconds 5, while 45 takes
            // the else branch and gives 0 and 45.
            if (userWorkout.getTimeSpent() >= 60) {
                minutes = (int) TimeUnit.SECONDS.toMinutes(userWorkout.getTimeSpent());
                seconds = userWorkout.getTimeSpent() % 60;
            } else {
                seconds = userWorkout.getTimeSpent();
            }
        }

        mExercisesTotal.setText(String.format(mExercisesTotalString, exercisesDone, exercisesTodo), TextView.BufferType.SPANNABLE);
        mWorkoutDuration.setText(String.format(mDurationString, minutes, seconds), TextView.BufferType.SPANNABLE);
    }

    void onClickInformationButton() {
        new HowToReadDialog(itemView.getContext());
    }
}
