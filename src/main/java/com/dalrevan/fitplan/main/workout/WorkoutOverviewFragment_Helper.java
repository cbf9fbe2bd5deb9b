/*
 * Reads WorkoutOverviewFragment's four argument fields from its arguments Bundle. Nothing here
 * saves or restores state, so these values come only from the arguments.
 */
package com.dalrevan.fitplan.main.workout;

import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

/*package*/ abstract class WorkoutOverviewFragment_Helper {

    public static void inject(WorkoutOverviewFragment target) {
        BundleWrapper unwrapper;
        Bundle args = target.getArguments();
        // Missing arguments leave every field unchanged; a single missing key keeps only that
        // field's current value.
        if (args == null) {
            return;
        }
        unwrapper = BundleWrapper.from(args);
        target.isSingleWorkout = unwrapper.get("<Arg-isSingleWorkout>", target.isSingleWorkout);
        target.planId = unwrapper.get("<Arg-planId>", target.planId);
        target.workoutId = unwrapper.get("<Arg-workoutId>", target.workoutId);
        target.presentationType = unwrapper.get("<Arg-presentationType>", target.presentationType);
    }
}
