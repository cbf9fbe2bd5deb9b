package com.dalrevan.fitplan.analytics.providers;

import com.crashlytics.android.a_2;
import com.dalrevan.fitplan.analytics.core.actions.InfoProvider;

import java.util.Map;

/**
 * Passes event names on to Crashlytics.
 */
public class CrashlyticsProvider implements InfoProvider {

    public CrashlyticsProvider() {

    }

    @Override
    public void logInfo(String eventName, Map<String, Object> parameters) {
        // Only the event name is passed on, and the parameters map is ignored.
        a_2.a(eventName);
    }

    public CrashlyticsProvider(String identifier) {
        a_2.b(identifier);
    }
}
