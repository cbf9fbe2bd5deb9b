package com.dalrevan.fitplan.main.workout;

import android.content.Intent;
import android.os.Bundle;

import e.a.a.a.StateHelper;

/*package*/ abstract class WorkoutActivity_Helper {

    /**
     * Only intent extras are read. This helper has no save or restore step, so it carries none of
     * these five fields across recreation.
     */
    public static void inject(WorkoutActivity target, Intent intent) {
        StateHelper unwrapper;
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            unwrapper = StateHelper.a(extras);
            target.showOverview = unwrapper.a("<Extra-showOverview>", target.showOverview);
            target.isSingleWorkout = unwrapper.a("<Extra-isSingleWorkout>", target.isSingleWorkout);
            target.workoutId = unwrapper.a("<Extra-workoutId>", target.workoutId);
            target.planId = unwrapper.a("<Extra-planId>", target.planId);
            target.pageIndex = unwrapper.a("<Extra-pageIndex>", target.pageIndex);
        }
    }
}
