/*
 * Reports that a subscription converted to paid by reusing the base plan and athlete parameters
 * and adding a fixed state value. The event name is the one inherited from
 * SubscriptionStateUpdatedEvent.
 */
package com.dalrevan.fitplan.analytics.events.user.payment;

import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.Map;

import javax.annotation.Nullable;

@ProviderTypes(providers = {FacebookProvider.class, FirebaseProvider.class})
public class SubscriptionConvertedToPaidEvent extends SubscriptionStateUpdatedEvent {
    private static final String CONVERTED_TO_PAID = "Converted to paid";

    public SubscriptionConvertedToPaidEvent(@Nullable Long planId, @Nullable String plan, @Nullable Long athleteId
        , @Nullable String athlete) {
        super(planId, plan, athleteId, athlete);
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = super.getParameters();
        // The base never writes KEY_STATE, so this only adds it, and it is added even when the
        // plan and athlete keys were left out.
        parameters.put(KEY_STATE, CONVERTED_TO_PAID);
        return parameters;
    }
}
