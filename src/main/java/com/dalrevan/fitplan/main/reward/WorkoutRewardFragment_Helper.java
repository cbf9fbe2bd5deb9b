package com.dalrevan.fitplan.main.reward;

import e.a.a.a.a_2;

abstract class WorkoutRewardFragment_Helper {
    public static void inject(WorkoutRewardFragment target) {
        // With no arguments set, workoutId and planId are left as they are.
        if (target.getArguments() == null) {
            return;
        }
        a_2 helper = a_2.a(target.getArguments());
        target.workoutId = helper.a("<Arg-workoutId>", target.workoutId);
        target.planId = helper.a("<Arg-planId>", target.planId);
    }
}
