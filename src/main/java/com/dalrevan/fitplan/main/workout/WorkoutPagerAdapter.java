/*
 * Supplies one page fragment per exercise to a ViewPager. Each page is built by PageFactory from
 * the list and the single-workout flag passed to setData. Until setData runs, the count is zero.
 */
package com.dalrevan.fitplan.main.workout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import c.PageFactory;

import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;

import java.util.List;

public class WorkoutPagerAdapter extends FragmentPagerAdapter {
    private List<ExerciseModel> exercises;
    private boolean isSingleWorkout;

    public WorkoutPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return exercises != null ? exercises.size() : 0;
    }

    @Override
    public Fragment getItem(int i) {
        // Passes the page index and the last index, exercises.size()-1, not the count. With 5
        // exercises, the page at index 3 receives 3 and 4.
        return PageFactory.newExercisePageFragment(exercises.get(i), isSingleWorkout, i, exercises.size()-1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are the exercise names. Like getItem, this reads the list given to setData.
        return exercises.get(position).getName();
    }

    public void setData(List<ExerciseModel> data, boolean isSingleWorkout) {
        exercises = data;
        this.isSingleWorkout = isSingleWorkout;
        // This call makes the ViewPager read getCount again after the list is replaced.
        notifyDataSetChanged();
    }
}
