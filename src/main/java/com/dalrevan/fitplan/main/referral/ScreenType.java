/*
 * Names screens, and each constant holds a fixed label string in a private field.
 */
package com.dalrevan.fitplan.main.referral;

public enum ScreenType {

    PROFILE("profile_tab"),
    TRAIN_TAB("train_tab"),
    WORKOUT_POPUP("workout pop-up"),
    CALENDAR("calendar_tab"),
    RERERRAL_STATS("referral status screen");

    private final String name;

    ScreenType(String name) {
        this.name = name;
    }
}
