package com.dalrevan.fitplan.main.workout;

import android.os.Bundle;

import e.a.a.a.StateHelper;

/*package*/ abstract class WorkoutOverviewFragment_Helper {

    /**
     * Fills four fields from the arguments, with no saved-state counterpart. Missing arguments
     * leave the fields as they were.
     */
    public static void inject(WorkoutOverviewFragment target) {
        StateHelper unwrapper;
        Bundle args = target.getArguments();
        if (args == null) {
            return;
        }
        unwrapper = StateHelper.a(args);
        target.isSingleWorkout = unwrapper.a("<Arg-isSingleWorkout>", target.isSingleWorkout);
        target.planId = (java.lang.String)unwrapper.a("<Arg-planId>", target.planId);
        target.workoutId = (java.lang.String)unwrapper.a("<Arg-workoutId>", target.workoutId);
        target.presentationType = (java.lang.String)unwrapper.a("<Arg-presentationType>", target.presentationType);
    }
}
