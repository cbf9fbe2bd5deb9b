/*
 * Carries the location the user picked, or the skip, during onboarding as a one-parameter event
 * under a fixed name.
 */
package com.dalrevan.fitplan.analytics.events.onboading;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The onboarding location step's choice, one of the Locations values, sent like the gender step's
 * UserGenderSelectedEvent.
 */
@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class UserLocationSelectedEvent implements Event {

    private static final String SELECTED_LOCATION = "onboarding_select_location";

    // Parameter key; its value is the Locations string EventTracker chose, so gym, home and skip
    // are told apart only here.
    private static final String LOCATION = "location";

    private final String location;

    public UserLocationSelectedEvent(String location) {
        this.location = location;
    }

    @Override
    public Map<String, Object> getParameters() {
        final Map<String, Object> parameters = new HashMap<>();
        // A new map is built on each call, so a caller may change it without touching the event.
        parameters.put(LOCATION, location);
        return parameters;
    }

    @Override
    public String getName() {
        return SELECTED_LOCATION;
    }

}
