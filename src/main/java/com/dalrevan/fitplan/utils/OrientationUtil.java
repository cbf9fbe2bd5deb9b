package com.dalrevan.fitplan.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Static util to determine orientation
 */

public class OrientationUtil {

    public static boolean isPortrait(int orientation) {
        return !isLandscape(orientation);
    }

    @SuppressWarnings("SameParameterValue")
    public static boolean isLandscape(int orientation) {
        return (orientation >= 240 && orientation < 310) || (orientation > 45 && orientation < 120);
    }

    @SuppressWarnings("SameParameterValue")
    public static boolean isReverseLandscape(int orientation) {
        return orientation > 45 && orientation < 120;
    }

    /**
     * Utility function to see if the user has disabled accelerometer
     *
     * @param context  the Context
     * @return true if disabled, false if enabled
     */
    public static boolean isRotationLocked(Context context) {

        return android.provider.Settings.System.getInt(context.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 0;
    }
}
