/*
 * Copies five launch options for WorkoutActivity from the Intent extras into its fields. Only
 * inject exists here; nothing in this class saves these fields to a state bundle. Each key falls
 * back to the field's current value.
 */
package com.dalrevan.fitplan.main.workout;

import android.content.Intent;
import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

/*package*/ abstract class WorkoutActivity_Helper {

    public static void inject(WorkoutActivity target, Intent intent) {
        BundleWrapper unwrapper;
        // A null Intent, or one without extras, leaves all five fields at their current values.
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            unwrapper = BundleWrapper.from(extras);
            target.showOverview = unwrapper.get("<Extra-showOverview>", target.showOverview);
            target.isSingleWorkout = unwrapper.get("<Extra-isSingleWorkout>", target.isSingleWorkout);
            target.workoutId = unwrapper.get("<Extra-workoutId>", target.workoutId);
            target.planId = unwrapper.get("<Extra-planId>", target.planId);
            target.pageIndex = unwrapper.get("<Extra-pageIndex>", target.pageIndex);
        }
    }
}
