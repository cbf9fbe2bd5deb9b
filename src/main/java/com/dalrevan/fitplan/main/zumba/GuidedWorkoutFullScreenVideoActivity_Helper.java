/*
 * Copies the video URL and workout id extras from an Intent into a
 * GuidedWorkoutFullScreenVideoActivity. A null intent or a null extras bundle makes it return
 * early. Each lookup passes the field's current value as the default, so a missing key leaves that
 * field unchanged.
 */
package com.dalrevan.fitplan.main.zumba;

import android.content.Intent;
import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

/**
 * Helper for com.dalrevan.fitplan.main.zumba.GuidedWorkoutFullScreenVideoActivity
 */
abstract class GuidedWorkoutFullScreenVideoActivity_Helper {

    public static void inject(GuidedWorkoutFullScreenVideoActivity activity, Intent intent) {
        if (intent == null) return;
        Bundle data = intent.getExtras();

        if (data == null) return;
        BundleWrapper iterator = BundleWrapper.from(data);
        activity.videoUrl = iterator.get("<Extra-videoUrl>", activity.videoUrl);
        activity.workoutId = iterator.get("<Extra-workoutId>", activity.workoutId);
    }
}
