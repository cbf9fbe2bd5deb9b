/*
 * Receives Analytics.logInfo calls as an event name plus its parameter map.
 */
package com.dalrevan.fitplan.analytics.core.actions;

import java.util.Map;

public interface InfoProvider {
    void logInfo(String string, Map<String, Object> parameters);
}
