/*
 * Reports a fixed restore-subscription event name with no parameters. getParameters returns a new
 * empty HashMap every call, so the class keeps no state and callers may change the map they
 * receive.
 */
package com.dalrevan.fitplan.analytics.events.user;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class RestoreSubscriptionEvent implements Event {

    private static final String NAME = "restore_subscription_pushed";

    @Override
    public Map<String, Object> getParameters() {
        return new HashMap<>();
    }

    @Override
    public String getName() {
        return NAME;
    }
}
