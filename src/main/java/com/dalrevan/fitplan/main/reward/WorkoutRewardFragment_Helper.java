/*
 * Fills the fragment's workoutId and planId from its argument bundle, using each field's current
 * value as the fallback; without arguments the fields keep their values.
 */
package com.dalrevan.fitplan.main.reward;

import eu.f3rog.blade.core.BundleWrapper;

abstract class WorkoutRewardFragment_Helper {
    public static void inject(WorkoutRewardFragment target) {
        if (target.getArguments() == null) {
            return;
        }
        BundleWrapper helper = BundleWrapper.from(target.getArguments());
        target.workoutId = helper.get("<Arg-workoutId>", target.workoutId);
        target.planId = helper.get("<Arg-planId>", target.planId);
    }
}
