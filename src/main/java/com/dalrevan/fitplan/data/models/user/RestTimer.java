package com.dalrevan.fitplan.data.models.user;

import com.google.gson.annotations.SerializedName;

/**
 * The user's rest time between sets, and whether the rest timer runs at all.
 */
public class RestTimer {

    @SerializedName("enabled") private boolean enabled = true;
    @SerializedName("minutes") private int minutes = 1;
    @SerializedName("seconds") private int seconds;

    public boolean isEnabled() {
        return enabled;
    }

    public void toggle() {
        enabled = !enabled;
    }

    /** Turns the timer on or off (the settings switches). */
    public void toggle(boolean enabled) {
        this.enabled = enabled;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
