/*
 * Reports a fixed biannual-trial event name with no parameters. Each getParameters call returns a
 * new, empty HashMap, so entries a caller adds are never shared across calls or events.
 */
package com.dalrevan.fitplan.analytics.events.subscription;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FacebookProvider.class, FirebaseProvider.class})
public class BiAnualSubscriptionEvent implements Event {

    private static final String BI_ANUAL_SUBSCRIPTION = "biannual_trial_started";

    @Override
    public Map<String, Object> getParameters() {
        return new HashMap<>();
    }

    @Override
    public String getName() {
        return BI_ANUAL_SUBSCRIPTION;
    }
}
