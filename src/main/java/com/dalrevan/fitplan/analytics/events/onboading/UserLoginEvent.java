/*
 * Reports choosing login during onboarding, under the same event name "onboarding_get_started"
 * that UserGetStartedEvent uses.
 */
package com.dalrevan.fitplan.analytics.events.onboading;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class UserLoginEvent implements Event {

    private final static String GET_STARTED = "onboarding_get_started";
    private final static String ACTION_TYPE = "action_type";
    private final static String LOGIN = "login";

    @Override
    public String getName() {
        return GET_STARTED;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Only "action_type" differs between the two onboarding events; here it is "login", so a
        // consumer must read this parameter to tell the two apart.
        Map<String, Object> params = new HashMap<>();
        params.put(ACTION_TYPE, LOGIN);
        return params;
    }
}
