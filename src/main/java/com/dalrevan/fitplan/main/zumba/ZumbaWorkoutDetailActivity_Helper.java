/*
 * Reads one plan id extra from an Intent into a ZumbaWorkoutDetailActivity.
 */
package com.dalrevan.fitplan.main.zumba;

import android.content.Intent;
import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

/**
 * Helper for com.dalrevan.fitplan.main.zumba.ZumbaWorkoutDetailActivity
 */
abstract class ZumbaWorkoutDetailActivity_Helper {

    public static void inject(ZumbaWorkoutDetailActivity activity, Intent intent) {
        // A missing intent or missing extras leaves planId unchanged.
        if (intent == null) return;
        Bundle data = intent.getExtras();

        if (data == null) return;
        BundleWrapper iterator = BundleWrapper.from(data);
        // The extra is read under the key name with mPlanId, while the value goes into the planId
        // field. The activity's current planId is the default when that key is absent.
        activity.planId = iterator.get("<Extra-mPlanId>", activity.planId);
    }
}
