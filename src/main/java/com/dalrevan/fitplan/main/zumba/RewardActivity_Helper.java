/*
 * Fills a RewardActivity's planId, workoutId and isSingleWorkout fields from the Intent extras. A
 * null intent or a null bundle skips all three. Otherwise each lookup falls back to the field's
 * current value, so only the keys that are present overwrite fields.
 */
package com.dalrevan.fitplan.main.zumba;

import android.content.Intent;
import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

/**
 * Helper for com.dalrevan.fitplan.main.zumba.RewardActivity
 */
abstract class RewardActivity_Helper {

    public static void inject(RewardActivity activity, Intent intent) {
        if (intent == null) return;
        Bundle data = intent.getExtras();

        if (data == null) return;
        BundleWrapper iterator = BundleWrapper.from(data);
        activity.planId = iterator.get("<Extra-planId>", activity.planId);
        activity.workoutId = iterator.get("<Extra-workoutId>", activity.workoutId);
        activity.isSingleWorkout = iterator.get("<Extra-isSingleWorkout>", activity.isSingleWorkout);
    }
}
