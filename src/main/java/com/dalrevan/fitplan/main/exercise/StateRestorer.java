package com.dalrevan.fitplan.main.exercise;

import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

/**
 * ExercisesViewPagerFragment's arguments and saved state (Blade's keys; FragmentFactory writes
 * the arguments): the workout, the page to show, and what the host does when it ends. Only the
 * page is saved.
 */
/*package*/ abstract class StateRestorer {

    public static void bind(ExercisesViewPagerFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            return;
        }
        BundleWrapper wrapper = BundleWrapper.from(args);
        target.workoutId = wrapper.get("<Arg-workoutId>", target.workoutId);
        target.currentPosition = wrapper.get("<Arg-currentPosition>", target.currentPosition);
        target.finishOnComplete = wrapper.get("<Arg-finishOnComplete>", target.finishOnComplete);
        target.restartOnEnd = wrapper.get("<Arg-restartOnEnd>", target.restartOnEnd);
    }

    public static void restore(ExercisesViewPagerFragment target, Bundle state) {
        if (state == null) {
            return;
        }
        target.currentPosition = BundleWrapper.from(state).get("<Stateful-currentPosition>", target.currentPosition);
    }

    public static void save(ExercisesViewPagerFragment target, Bundle state) {
        BundleWrapper.from(state).put("<Stateful-currentPosition>", target.currentPosition);
    }
}
