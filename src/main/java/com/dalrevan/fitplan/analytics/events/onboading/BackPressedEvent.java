/*
 * Analytics event for a back press during onboarding, carrying the screen name as its one
 * parameter and sent to the two provider classes in @ProviderTypes.
 */
package com.dalrevan.fitplan.analytics.events.onboading;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class BackPressedEvent implements Event {

    private static final String NAME = "onboarding_back_button_pressed";

    private static final String KEY_SCREEN = "screen_name";

    private final String screenName;

    // The screen name is stored as given and becomes the "screen_name" value.
    public BackPressedEvent(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public Map<String, Object> getParameters() {
        // A new map per call, holding the single entry.
        final Map<String, Object> parameters = new HashMap<>();
        parameters.put(KEY_SCREEN, screenName);
        return parameters;
    }

    @Override
    public String getName() {
        return NAME;
    }

}
