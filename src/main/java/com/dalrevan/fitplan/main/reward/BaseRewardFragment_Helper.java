package com.dalrevan.fitplan.main.reward;

import e.a.a.a.a_2;

abstract class BaseRewardFragment_Helper {
    public static void inject(BaseRewardFragment target) {
        // Without arguments nothing is read and both fields keep their current values.
        if (target.getArguments() == null) {
            return;
        }
        a_2 helper = a_2.a(target.getArguments());
        target.mWorkoutId = helper.a("<Arg-mWorkoutId>", target.mWorkoutId);
        target.mShowWorkoutOverview = helper.a("<Arg-mShowWorkoutOverview>", target.mShowWorkoutOverview);
    }
}
