package com.dalrevan.fitplan.utils;

import java.util.concurrent.TimeUnit;

public class TimeUtils {

    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    public static long convertToMinutes(final long timeMs) {
        return TimeUnit.MILLISECONDS.toMinutes(timeMs);
    }

    public static long convertToSeconds(final long timeMs) {
        // Seconds within the current minute, not total seconds: 125000 ms gives 5.
        return TimeUnit.MILLISECONDS.toSeconds(timeMs) % TimeUnit.MINUTES.toSeconds(1);
    }

    /**
     * Pads to two digits for clock-style display: 7 gives "07", 10 gives "10", and zero or
     * negative gives "00".
     */
    public static String formatTimeUnit(long unit) {
        if (unit > 0) {
            if (unit > 9) {
                return String.valueOf(unit);
            } else {
                return "0" + unit;
            }
        } else {
            return "00";
        }
    }

    /**
     * Takes a timestamp and returns a string of how long ago that time was,
     * based off the current time in milliseconds. Timestamps given in seconds
     * are converted to milliseconds first.
     *
     * @param time A timestamp in UNIX time.
     * @return A description of how long ago the time was, or an empty string if
     * time is not in range {@code 0 < time <= currentTimeMillis()}.
     */
    public static String getTimeAgo(long time) {
        // Values below 10^12 are taken as seconds: 1500000000 becomes 1500000000000 ms.
        if (time < 1000000000000L) {
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        if (time > now || time <= 0) {
            return "";
        }

        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "1 min ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            // Integer division truncates: a diff of 2.9 minutes reads "2 mins ago".
            return diff / MINUTE_MILLIS + " mins ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "1 hr ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + " hrs ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "1 day ago";
        } else {
            // Reached only from 48 hours on, so the count is always at least 2.
            return diff / DAY_MILLIS + " days ago";
        }
    }

}
