package com.dalrevan.fitplan.main.zumba;

import android.content.Intent;
import android.os.Bundle;

import e.a.a.a.a_2;

/**
 * Helper for com.dalrevan.fitplan.main.zumba.ZumbaWorkoutDetailActivity
 */
abstract class ZumbaWorkoutDetailActivity_Helper {

    public static void inject(ZumbaWorkoutDetailActivity activity, Intent intent) {
        // A missing intent or missing extras leaves mPlanId unchanged.
        if (intent == null) return;
        Bundle data = intent.getExtras();

        if (data == null) return;
        a_2 iterator = a_2.a(data);
        activity.mPlanId = iterator.a("<Extra-mPlanId>", activity.mPlanId);
    }
}
