/*
 * Carries WorkoutPageFragment's exercise, completion flag, page number and page total. inject
 * reads them from the arguments, saveState writes them to the state bundle, and restoreState reads
 * them back. Each read defaults to the current field value, so a missing key or a missing bundle
 * changes nothing. The exercise value is cast back to ExerciseModel after each read.
 */
package com.dalrevan.fitplan.main.workout;

import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

/*package*/ abstract class WorkoutPageFragment_Helper {

    public static void inject(WorkoutPageFragment target) {
        BundleWrapper unwrapper;
        Bundle args = target.getArguments();
        // With no arguments, all four fields stay as they were.
        if (args == null) {
            return;
        }
        unwrapper = BundleWrapper.from(args);
        // The cast throws ClassCastException if the value stored under this key is not an
        // ExerciseModel.
        target.exercise = (com.dalrevan.fitplan.data.models.workouts.ExerciseModel)unwrapper.get("<Arg-exercise>", target.exercise);
        target.isWorkoutComplete = unwrapper.get("<Arg-isWorkoutComplete>", target.isWorkoutComplete);
        target.pageNumber = unwrapper.get("<Arg-pageNumber>", target.pageNumber);
        target.totalPages = unwrapper.get("<Arg-totalPages>", target.totalPages);
    }

    public static void restoreState(WorkoutPageFragment target, Bundle state) {
        BundleWrapper unwrapper;
        if (state == null) {
            return;
        }
        unwrapper = BundleWrapper.from(state);
        target.exercise = (com.dalrevan.fitplan.data.models.workouts.ExerciseModel)unwrapper.get("<Stateful-exercise>", target.exercise);
        target.isWorkoutComplete = unwrapper.get("<Stateful-isWorkoutComplete>", target.isWorkoutComplete);
        // Restoring after inject lets saved values replace the argument values key by key.
        target.pageNumber = unwrapper.get("<Stateful-pageNumber>", target.pageNumber);
        target.totalPages = unwrapper.get("<Stateful-totalPages>", target.totalPages);
    }

    public static void saveState(WorkoutPageFragment target, Bundle state) {
        BundleWrapper wrapper;
        if (state == null) {
            // Saving requires a bundle, while restoreState simply returns on null.
            throw new IllegalArgumentException("State cannot be null!");
        }
        wrapper = BundleWrapper.from(state);
        wrapper.put("<Stateful-exercise>", target.exercise);
        wrapper.put("<Stateful-isWorkoutComplete>", target.isWorkoutComplete);
        wrapper.put("<Stateful-pageNumber>", target.pageNumber);
        wrapper.put("<Stateful-totalPages>", target.totalPages);
    }
}
