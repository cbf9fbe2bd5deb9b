/*
 * Reads WorkoutViewPagerFragment's single-workout flag, plan and workout ids, and starting page
 * from its arguments, but saves and restores only pageIndex. So the current page survives through
 * saved state, while the other three fields are not part of it and depend on the arguments.
 */
package com.dalrevan.fitplan.main.workout;

import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

/*package*/ abstract class WorkoutViewPagerFragment_Helper {

    public static void inject(WorkoutViewPagerFragment target) {
        BundleWrapper unwrapper;
        Bundle args = target.getArguments();
        if (args == null) {
            return;
        }
        unwrapper = BundleWrapper.from(args);
        target.isSingleWorkout = unwrapper.get("<Arg-isSingleWorkout>", target.isSingleWorkout);
        // The cast throws ClassCastException if the value stored under this key is not a String;
        // workoutId below is cast the same way.
        target.planId = (java.lang.String)unwrapper.get("<Arg-planId>", target.planId);
        target.workoutId = (java.lang.String)unwrapper.get("<Arg-workoutId>", target.workoutId);
        target.pageIndex = unwrapper.get("<Arg-pageIndex>", target.pageIndex);
    }

    public static void restoreState(WorkoutViewPagerFragment target, Bundle state) {
        BundleWrapper unwrapper;
        if (state == null) {
            return;
        }
        unwrapper = BundleWrapper.from(state);
        // Calling restoreState after inject lets the saved page replace the starting page from the
        // arguments; an absent key keeps the argument value.
        target.pageIndex = unwrapper.get("<Stateful-pageIndex>", target.pageIndex);
    }

    public static void saveState(WorkoutViewPagerFragment target, Bundle state) {
        BundleWrapper wrapper;
        if (state == null) {
            throw new IllegalArgumentException("State cannot be null!");
        }
        wrapper = BundleWrapper.from(state);
        // Only pageIndex is written, which matches the single key that restoreState reads.
        wrapper.put("<Stateful-pageIndex>", target.pageIndex);
    }
}
