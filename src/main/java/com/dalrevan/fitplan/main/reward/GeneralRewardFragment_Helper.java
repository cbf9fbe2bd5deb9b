package com.dalrevan.fitplan.main.reward;

import e.a.a.a.a_2;

abstract class GeneralRewardFragment_Helper {
    public static void inject(GeneralRewardFragment target) {
        // Fragments created without arguments keep their existing mWorkoutId and mPlanId.
        if (target.getArguments() == null) {
            return;
        }
        a_2 helper = a_2.a(target.getArguments());
        target.mWorkoutId = helper.a("<Arg-mWorkoutId>", target.mWorkoutId);
        target.mPlanId = helper.a("<Arg-mPlanId>", target.mPlanId);
    }
}
