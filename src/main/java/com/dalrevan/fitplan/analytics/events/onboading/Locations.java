/*
 * String constants for the onboarding location choice: home, gym or skipped.
 */
package com.dalrevan.fitplan.analytics.events.onboading;

public class Locations {

    public static final String HOME = "home";

    public static final String SKIPPED = "skip";

    public static final String GYM = "gym";
}
