package com.dalrevan.fitplan.main.reward;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrevan.fitplan.AnalyticsHandler;
import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;

/**
 * A reward shown after a workout (RewardActivity): X closes it.
 */
public abstract class BaseRewardFragment extends BaseFragment {

    long mWorkoutId;
    boolean mShowWorkoutOverview;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        BaseRewardFragment_Helper.inject(this);
        super.onCreate(savedInstanceState);
    }

    /** A rating (once a star is tapped) goes to the plan, as the rated_plan event with the plan's fields. */
    protected void rate(int rating, long planId) {
        if (rating > 0) {
            AnalyticsHandler.trackRatedPlanEvent(rating, planId);
        }
    }

    void onClickX() {
        requireActivity().finish();
    }

    /** The cheer, and the workout's name and athlete; the workout, null when it is not held. */
    protected WorkoutModel showWorkout(long workoutId, TextView cheerUp, TextView title, TextView athlete) {
        cheerUp.setText(R.string.reward_cheer_up);
        WorkoutModel workout = DalreVan.getUserManager().getWorkout((int) workoutId);
        if (workout != null) {
            title.setText(workout.getName());
            athlete.setText(getString(R.string.reward_athlete_workout, workout.getAthleteFirstName()));
        }
        return workout;
    }
}
