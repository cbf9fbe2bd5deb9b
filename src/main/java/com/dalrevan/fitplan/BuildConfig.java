package com.dalrevan.fitplan;

/**
 * The values Gradle would generate for this build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.dalrevan.fitplan";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String[] reportAProblemEmails = {"support@fitplan.example"};

    private BuildConfig() {
    }
}
