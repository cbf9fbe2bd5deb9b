/*
 * Reports a user logout as an analytics event named "logout" with no parameters. getParameters
 * returns a new empty map on each call, so callers may add to it without affecting later events.
 */
package com.dalrevan.fitplan.analytics.events.login;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FacebookProvider.class, FirebaseProvider.class})
public class LogoutEvent implements Event {

    private static final String LOGOUT = "logout";

    @Override
    public Map<String, Object> getParameters() {
        return new HashMap<>();
    }

    @Override
    public String getName() {
        return LOGOUT;
    }
}
