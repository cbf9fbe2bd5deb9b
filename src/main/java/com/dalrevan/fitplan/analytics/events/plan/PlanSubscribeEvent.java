/*
 * Reports subscribing to a plan, under the event name "subscribe_plan". The four constructor
 * arguments pass unchanged to PlanEvent, which stores them and produces the plan_id, athlete_id,
 * plan and athlete parameters, so this class defines only the name.
 */
package com.dalrevan.fitplan.analytics.events.plan;

import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import javax.annotation.Nonnull;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class PlanSubscribeEvent extends PlanEvent {
    private static final String NAME = "subscribe_plan";

    public PlanSubscribeEvent(@Nonnull Long planId, @Nonnull Integer athleteId, @Nonnull String plan,
                              @Nonnull String athlete) {
        super(planId, athleteId, plan, athlete);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
