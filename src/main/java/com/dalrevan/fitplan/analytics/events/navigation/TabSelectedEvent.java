/*
 * Reports the selection of a navigation tab as an analytics event named "tab_selected", carrying
 * the tab name captured by the constructor.
 */
package com.dalrevan.fitplan.analytics.events.navigation;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class TabSelectedEvent implements Event {

    private static final String TAB = "tab";
    private static final String TAB_SELECTED = "tab_selected";

    private String tabName;

    public TabSelectedEvent(String tabName) {
        this.tabName = tabName;
    }

    @Override
    public String getName() {
        return TAB_SELECTED;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = new HashMap<>();
        // The name is stored without checks, so a null tab name still produces the "tab" key
        // mapped to null, because HashMap accepts null values.
        parameters.put(TAB, tabName);
        return parameters;
    }
}
