/*
 * Contract for loggable events: Analytics.logInfo forwards getName and getParameters to matched
 * providers.
 */
package com.dalrevan.fitplan.analytics.core;

import java.util.Map;

public interface Event {
    String getName();

    Map<String, Object> getParameters();
}
