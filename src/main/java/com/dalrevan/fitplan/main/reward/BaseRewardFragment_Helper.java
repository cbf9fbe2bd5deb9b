/*
 * Fills the fragment's workout id and overview flag from its argument bundle, passing each field's
 * current value as the fallback; with no arguments both fields stay unchanged.
 */
package com.dalrevan.fitplan.main.reward;

import eu.f3rog.blade.core.BundleWrapper;

abstract class BaseRewardFragment_Helper {
    public static void inject(BaseRewardFragment target) {
        if (target.getArguments() == null) {
            return;
        }
        BundleWrapper helper = BundleWrapper.from(target.getArguments());
        target.mWorkoutId = helper.get("<Arg-mWorkoutId>", target.mWorkoutId);
        target.mShowWorkoutOverview = helper.get("<Arg-mShowWorkoutOverview>", target.mShowWorkoutOverview);
    }
}
