package com.dalrevan.fitplan.main.workout;

import android.os.Bundle;

import e.a.a.a.StateHelper;

/*package*/ abstract class WorkoutViewPagerFragment_Helper {

    /**
     * Four fields come from the arguments, but only pageIndex is saved and restored. The other
     * three rely on the arguments alone.
     */
    public static void inject(WorkoutViewPagerFragment target) {
        StateHelper unwrapper;
        Bundle args = target.getArguments();
        if (args == null) {
            return;
        }
        unwrapper = StateHelper.a(args);
        target.isSingleWorkout = unwrapper.a("<Arg-isSingleWorkout>", target.isSingleWorkout);
        target.planId = (java.lang.String)unwrapper.a("<Arg-planId>", target.planId);
        target.workoutId = (java.lang.String)unwrapper.a("<Arg-workoutId>", target.workoutId);
        target.pageIndex = unwrapper.a("<Arg-pageIndex>", target.pageIndex);
    }

    public static void restoreState(WorkoutViewPagerFragment target, Bundle state) {
        StateHelper unwrapper;
        if (state == null) {
            return;
        }
        unwrapper = StateHelper.a(state);
        target.pageIndex = unwrapper.a("<Stateful-pageIndex>", target.pageIndex);
    }

    public static void saveState(WorkoutViewPagerFragment target, Bundle state) {
        StateHelper wrapper;
        if (state == null) {
            // Null state is rejected here but ignored by restoreState.
            throw new IllegalArgumentException("State cannot be null!");
        }
        wrapper = StateHelper.a(state);
        wrapper.b("<Stateful-pageIndex>", target.pageIndex);
    }
}
