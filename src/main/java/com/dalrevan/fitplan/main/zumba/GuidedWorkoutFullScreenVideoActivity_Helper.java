package com.dalrevan.fitplan.main.zumba;

import android.content.Intent;
import android.os.Bundle;

import e.a.a.a.a_2;

/**
 * Helper for com.dalrevan.fitplan.main.zumba.GuidedWorkoutFullScreenVideoActivity
 */
abstract class GuidedWorkoutFullScreenVideoActivity_Helper {

    public static void inject(GuidedWorkoutFullScreenVideoActivity activity, Intent intent) {
        // A missing intent or missing extras leaves every field at its current value.
        if (intent == null) return;
        Bundle data = intent.getExtras();

        if (data == null) return;
        a_2 iterator = a_2.a(data);
        activity.videoUrl = iterator.a("<Extra-videoUrl>", activity.videoUrl);
        activity.workoutId = iterator.a("<Extra-workoutId>", activity.workoutId);
    }
}
