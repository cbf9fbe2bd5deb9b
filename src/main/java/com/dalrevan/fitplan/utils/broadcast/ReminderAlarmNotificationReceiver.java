/*
 * Answers the reminder alarm by posting one notification that opens the app's launch screen when
 * tapped. It first makes sure the notification channel exists, since from Android 8 a notification
 * needs a registered channel to be shown.
 */
package com.dalrevan.fitplan.utils.broadcast;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dalrevan.fitplan.R;

/**
 * The alarm of ReminderAlarmNotificationUtils (a workout begun and left): a notification that
 * opens the app.
 */
public class ReminderAlarmNotificationReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "workout_reminder";
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Creating a channel whose id is already registered adds no second channel, so repeating
        // this on every alarm still leaves one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.workout_reminder_title), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // From Android 12 a pending intent must state its mutability; the launch intent is never
        // filled in later, so it is marked immutable.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE);
        // A fixed id means a new reminder replaces one still showing instead of stacking a second.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_reminder)
                .setContentTitle(context.getString(R.string.workout_reminder_notification_title))
                .setContentText(context.getString(R.string.workout_reminder_notification_text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }
}
