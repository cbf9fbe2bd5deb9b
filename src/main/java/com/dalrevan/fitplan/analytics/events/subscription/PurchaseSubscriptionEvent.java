/*
 * Reports a fixed subscription-purchase event name with no parameters. getParameters hands back a
 * new empty HashMap on every call, so no state is kept or shared between calls or instances.
 */
package com.dalrevan.fitplan.analytics.events.subscription;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class PurchaseSubscriptionEvent implements Event {
    private static final String PURCHASE_SUBSCRIPTION = "purchase_subscription";

    @Override
    public Map<String, Object> getParameters() {
        return new HashMap<>();
    }

    @Override
    public String getName() {
        return PURCHASE_SUBSCRIPTION;
    }
}
