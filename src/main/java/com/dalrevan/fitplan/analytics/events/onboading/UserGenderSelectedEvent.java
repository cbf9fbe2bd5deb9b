/*
 * Analytics event for the gender picked during onboarding, carrying it as the single "gender"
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
public class UserGenderSelectedEvent implements Event {

    private static final String SELECTED_GENDER = "onboarding_select_gender";

    private static final String GENDER = "gender";

    private final String gender;

    // Any string is accepted; no set of allowed gender values is defined here.
    public UserGenderSelectedEvent(String gender) {
        this.gender = gender;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Rebuilt on each call from the stored field.
        final Map<String, Object> parameters = new HashMap<>();
        parameters.put(GENDER, gender);
        return parameters;
    }

    @Override
    public String getName() {
        return SELECTED_GENDER;
    }

}
