package com.dalrevan.fitplan.main.workout;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;

import java.util.List;

/**
 * One CircuitPageFragment per exercise of the circuit, each in the round the circuit is at. The
 * pager sets the adapter again after updateCircuitIndex, so the next round's pages are made anew.
 */
public class CircuitPagerAdapter extends FragmentStatePagerAdapter {

    private List<ExerciseModel> exercises;
    private int circuitIndex;

    public CircuitPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return exercises != null ? exercises.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putParcelable(CircuitPageFragment.EXTRA_EXERCISE, exercises.get(position));
        args.putInt(CircuitPageFragment.EXTRA_CIRCUIT_INDEX, circuitIndex);
        args.putInt(CircuitPageFragment.EXTRA_PAGE_INDEX, position);
        CircuitPageFragment fragment = new CircuitPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setData(List<ExerciseModel> exercises, int circuitProgress) {
        this.exercises = exercises;
        this.circuitIndex = circuitProgress;
        notifyDataSetChanged();
    }

    public void updateCircuitIndex(int circuitIndex) {
        this.circuitIndex = circuitIndex;
    }
}
