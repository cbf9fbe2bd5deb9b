/*
 * Forwards analytics events to Crashlytics as log lines and drops their parameters. The
 * one-argument constructor also sets the Crashlytics user id, while the no-argument constructor
 * leaves it untouched.
 */
package com.dalrevan.fitplan.analytics.providers;

import com.dalrevan.fitplan.analytics.core.actions.InfoProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

/**
 * Passes event names on to Crashlytics.
 */
public class CrashlyticsProvider implements InfoProvider {

    public CrashlyticsProvider() {

    }

    @Override
    public void logInfo(String eventName, Map<String, Object> parameters) {
        FirebaseCrashlytics.getInstance().log(eventName);
    }

    public CrashlyticsProvider(String identifier) {
        FirebaseCrashlytics.getInstance().setUserId(identifier);
    }
}
