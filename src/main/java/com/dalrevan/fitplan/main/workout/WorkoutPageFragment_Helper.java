package com.dalrevan.fitplan.main.workout;

import android.os.Bundle;

import e.a.a.a.StateHelper;

/*package*/ abstract class WorkoutPageFragment_Helper {

    /**
     * Reads the exercise, the completion flag and the page position from the arguments. saveState
     * and restoreState mirror the same four fields under Stateful keys.
     */
    public static void inject(WorkoutPageFragment target) {
        StateHelper unwrapper;
        Bundle args = target.getArguments();
        if (args == null) {
            return;
        }
        unwrapper = StateHelper.a(args);
        target.exercise = (com.dalrevan.fitplan.data.models.workouts.ExerciseModel)unwrapper.a("<Arg-exercise>", target.exercise);
        target.isWorkoutComplete = unwrapper.a("<Arg-isWorkoutComplete>", target.isWorkoutComplete);
        target.pageNumber = unwrapper.a("<Arg-pageNumber>", target.pageNumber);
        target.totalPages = unwrapper.a("<Arg-totalPages>", target.totalPages);
    }

    public static void restoreState(WorkoutPageFragment target, Bundle state) {
        StateHelper unwrapper;
        if (state == null) {
            return;
        }
        unwrapper = StateHelper.a(state);
        target.exercise = (com.dalrevan.fitplan.data.models.workouts.ExerciseModel)unwrapper.a("<Stateful-exercise>", target.exercise);
        target.isWorkoutComplete = unwrapper.a("<Stateful-isWorkoutComplete>", target.isWorkoutComplete);
        target.pageNumber = unwrapper.a("<Stateful-pageNumber>", target.pageNumber);
        target.totalPages = unwrapper.a("<Stateful-totalPages>", target.totalPages);
    }

    /**
     * Writes all four fields. A null bundle is rejected here but ignored by restoreState.
     */
    public static void saveState(WorkoutPageFragment target, Bundle state) {
        StateHelper wrapper;
        if (state == null) {
            throw new IllegalArgumentException("State cannot be null!");
        }
        wrapper = StateHelper.a(state);
        wrapper.b("<Stateful-exercise>", target.exercise);
        wrapper.b("<Stateful-isWorkoutComplete>", target.isWorkoutComplete);
        wrapper.b("<Stateful-pageNumber>", target.pageNumber);
        wrapper.b("<Stateful-totalPages>", target.totalPages);
    }
}
