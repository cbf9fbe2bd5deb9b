/*
 * Sends plain text through a share intent started from an activity held only weakly, so this
 * manager does not keep that activity alive.
 */
package com.dalrevan.fitplan.main;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.ShareCompat;

import java.lang.ref.WeakReference;

public class ShareManager {

    private WeakReference<Activity> activityReference;

    public ShareManager(Activity activity) {
        activityReference = new WeakReference<>(activity);
    }

    public void share(String textToShare) {
        Activity activity = activityReference.get();
        // Once the activity has been collected, share silently does nothing.
        if (activity != null) {
            Intent shareIntent = ShareCompat.IntentBuilder.from(activity)
                    .setType("text/plain")
                    .setText(textToShare)
                    .getIntent();
            // Starting only when some app can handle the intent avoids an
            // ActivityNotFoundException.
            if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(shareIntent);
            }
        }
    }
}
