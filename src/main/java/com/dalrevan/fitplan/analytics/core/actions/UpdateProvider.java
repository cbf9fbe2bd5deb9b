/*
 * Receives Analytics.updateAttribute calls, once per attribute for each registered instance.
 */
package com.dalrevan.fitplan.analytics.core.actions;

import com.dalrevan.fitplan.analytics.core.Attribute;

public interface UpdateProvider {
    void updateAttribute(Attribute attribute);
}
