package com.dalrevan.fitplan.main.exercise;

import androidx.fragment.app.FragmentManager;

import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.main.workout.WorkoutPagerAdapter;

import java.util.List;

/**
 * WorkoutPagerAdapter under the name the exercise pager uses: one ExercisePageFragment per
 * exercise (c.PageFactory).
 */
public class ExercisePagerAdapter extends WorkoutPagerAdapter {

    public ExercisePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setExercises(List<ExerciseModel> exercises, boolean isSingleWorkout) {
        setData(exercises, isSingleWorkout);
    }
}
