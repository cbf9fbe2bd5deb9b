/*
 * Reports a subscription renewal: the base class builds the plan and athlete parameters and this
 * subclass adds only its state value. It shares the event name subscription_state_updated with the
 * other state events.
 */
package com.dalrevan.fitplan.analytics.events.user.payment;

import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.Map;

import javax.annotation.Nullable;

@ProviderTypes(providers = {FacebookProvider.class, FirebaseProvider.class})
public class SubscriptionRenewedEvent extends SubscriptionStateUpdatedEvent {
    private static final String RENEWED = "renewed";

    public SubscriptionRenewedEvent(@Nullable Long planId, @Nullable String plan, @Nullable Long athleteId
        , @Nullable String athlete) {
        super(planId, plan, athleteId, athlete);
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = super.getParameters();
        // The parent builds a fresh map on each call, so the state added here cannot show up in
        // another event's parameters.
        parameters.put(KEY_STATE, RENEWED);
        return parameters;
    }
}
