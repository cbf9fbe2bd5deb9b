/*
 * Schedules and cancels a one-shot wake-up alarm that broadcasts to
 * ReminderAlarmNotificationReceiver 90 minutes after the call. Both methods build the same
 * PendingIntent (same receiver, request code 1), so cancelNotifyAlarm matches what
 * scheduleNotifyAlarm set, and a second schedule replaces the first rather than adding another
 * alarm.
 */
package com.dalrevan.fitplan.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dalrevan.fitplan.utils.broadcast.ReminderAlarmNotificationReceiver;

/**
 * Class for scheduling and canceling alarms.
 */

public class ReminderAlarmNotificationUtils {
    private static final int REQUEST_NOTIFY_CODE = 1;
    /**
     * 90 * 60 * 1000 = 5,400,000 ms, well within int range; it is added to the long wall-clock
     * time when scheduling.
     */
    private static final int notifyTriggerTime = 90 * 60 * 1000; // 90 minutes

    /**
     * Set an alarm to send a reminder notification when it triggers {@link ReminderAlarmNotificationUtils#notifyTriggerTime}
     * in milliseconds from current device time
     */
    public static void scheduleNotifyAlarm(Context context) {
        AlarmManager alarmManager =(AlarmManager) context.getSystemService(
                Context.ALARM_SERVICE);
        if (alarmManager != null) {
            Intent notifyIntent = new Intent(context, ReminderAlarmNotificationReceiver.class);
            // From API 31 (S) every PendingIntent must declare its mutability, so this branch
            // passes FLAG_MUTABLE; older versions use FLAG_UPDATE_CURRENT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent notifyPendingIntent = PendingIntent.getBroadcast(context,
                        REQUEST_NOTIFY_CODE, notifyIntent, PendingIntent.FLAG_MUTABLE);
                // RTC_WAKEUP measures wall-clock time and wakes the device; set is inexact, so the
                // system may deliver the broadcast somewhat later.
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + notifyTriggerTime, notifyPendingIntent);
            } else {
                PendingIntent notifyPendingIntent = PendingIntent.getBroadcast(context,
                        REQUEST_NOTIFY_CODE, notifyIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.set(AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + notifyTriggerTime, notifyPendingIntent);
            }
        }
    }

    /**
     * Cancels the alarm.
     */
    public static void cancelNotifyAlarm(Context context) {
        AlarmManager alarmManager =(AlarmManager) context.getSystemService(
                Context.ALARM_SERVICE);
        Intent notifyIntent = new Intent(context, ReminderAlarmNotificationReceiver.class);
        PendingIntent notifyPendingIntent;
        // The flags mirror scheduleNotifyAlarm so the PendingIntent built here matches the
        // scheduled one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notifyPendingIntent = PendingIntent.getBroadcast(context,
                    REQUEST_NOTIFY_CODE, notifyIntent, PendingIntent.FLAG_MUTABLE);
        } else {
            notifyPendingIntent = PendingIntent.getBroadcast(context,
                    REQUEST_NOTIFY_CODE, notifyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        alarmManager.cancel(notifyPendingIntent);
    }
}
