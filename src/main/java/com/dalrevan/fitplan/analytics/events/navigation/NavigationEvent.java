/*
 * Analytics event that records a selected tab as its single parameter; its @ProviderTypes
 * annotation lists no provider classes.
 */
package com.dalrevan.fitplan.analytics.events.navigation;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {})
public class NavigationEvent implements Event {

    private static final String ON_NAVIGATION_ITEM_SELECTED = "onNavigationItemSelected(%s)";

    private static final String TAB = "tab";

    // Set once in the constructor and copied into a new map on each getParameters call.
    private String tab;

    public NavigationEvent(String tab) {
        this.tab = tab;
    }

    @Override
    public Map<String, Object> getParameters() {
        final Map<String, Object> parameters = new HashMap<>();
        parameters.put(TAB, tab);
        return parameters;
    }

    @Override
    public String getName() {
        return ON_NAVIGATION_ITEM_SELECTED;
    }
}
