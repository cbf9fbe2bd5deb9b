/*
 * Looks up the package of the activity the platform resolves for the music app category, returning
 * null when no single app resolves.
 */
package com.dalrevan.fitplan.utils;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.dalrevan.fitplan.DalreVan;

import javax.annotation.Nullable;

/**
 * Utility class for common intent operations
 */

public class IntentHelper {

    @Nullable
    public static String getMusicAppName() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_MUSIC);
        ResolveInfo ri = DalreVan.getContext().getPackageManager().resolveActivity(intent, 0);
        // A package named exactly "android" is the system's own resolver, so it counts as no music
        // app.
        if (ri == null || ri.activityInfo == null || ri.activityInfo.packageName.matches("android")) {
            return null;
        } else {
            return ri.activityInfo.packageName;
        }
    }

}
