/*
 * Callback shape for logging a named error together with a parameter map.
 */
package com.dalrevan.fitplan.analytics.core.actions;

import java.util.Map;

public interface ErrorAction {
    void logError(String string, Map<String, Object> parameters);
}
