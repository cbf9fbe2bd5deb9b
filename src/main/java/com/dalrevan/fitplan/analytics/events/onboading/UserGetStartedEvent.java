/*
 * Reports the onboarding "get started" action as an analytics event named
 * "onboarding_get_started". The "action_type" parameter is what tells it apart from
 * UserLoginEvent, which uses the same event name.
 */
package com.dalrevan.fitplan.analytics.events.onboading;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class UserGetStartedEvent implements Event {

    private final static String GET_STARTED = "onboarding_get_started";
    private final static String ACTION_TYPE = "action_type";
    private final static String ACTION_GET_STARTED = "get_started";


    @Override
    public String getName() {
        return GET_STARTED;
    }

    @Override
    public Map<String, Object> getParameters() {
        // There is always a single entry, "action_type" set to "get_started", in a new map on each
        // call.
        Map<String, Object> params = new HashMap<>();
        params.put(ACTION_TYPE, ACTION_GET_STARTED);
        return params;
    }
}
