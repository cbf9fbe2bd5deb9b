package com.dalrevan.fitplan.main.zumba;

import android.content.Intent;
import android.os.Bundle;

import e.a.a.a.a_2;

/**
 * Helper for com.dalrevan.fitplan.main.zumba.RewardActivity
 */
abstract class RewardActivity_Helper {

    public static void inject(RewardActivity activity, Intent intent) {
        // A missing intent or missing extras leaves planId, workoutId and isSingleWorkout
        // unchanged.
        if (intent == null) return;
        Bundle data = intent.getExtras();

        if (data == null) return;
        a_2 iterator = a_2.a(data);
        activity.planId = iterator.a("<Extra-planId>", activity.planId);
        activity.workoutId = iterator.a("<Extra-workoutId>", activity.workoutId);
        activity.isSingleWorkout = iterator.a("<Extra-isSingleWorkout>", activity.isSingleWorkout);
    }
}
