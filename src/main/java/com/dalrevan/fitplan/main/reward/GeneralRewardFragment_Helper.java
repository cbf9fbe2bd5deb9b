/*
 * Fills the fragment's workout id and plan id from its argument bundle, passing each field's
 * current value as the fallback; with no arguments neither field changes.
 */
package com.dalrevan.fitplan.main.reward;

import eu.f3rog.blade.core.BundleWrapper;

abstract class GeneralRewardFragment_Helper {
    public static void inject(GeneralRewardFragment target) {
        if (target.getArguments() == null) {
            return;
        }
        BundleWrapper helper = BundleWrapper.from(target.getArguments());
        target.mWorkoutId = helper.get("<Arg-mWorkoutId>", target.mWorkoutId);
        target.mPlanId = helper.get("<Arg-mPlanId>", target.mPlanId);
    }
}
