/*
 * Sets and clears the window's keep-screen-on flag around a workout; a null activity is skipped,
 * so callers need no null check of their own.
 */
package com.dalrevan.fitplan.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Workout mode: the screen stays on while a workout is ongoing.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startWorkoutMode(Activity activity) {
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Clearing a flag that is not set changes nothing.
     */
    public static void stopWorkoutMode(Activity activity) {
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
