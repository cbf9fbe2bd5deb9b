/*
 * Reports that a plan was completed, under the event name "complete_plan". Its four plan and
 * athlete values are passed straight to PlanEvent, which stores them and builds the parameters, so
 * only the event name is defined here.
 */
package com.dalrevan.fitplan.analytics.events.plan;

import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import javax.annotation.Nonnull;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class PlanCompletedEvent extends PlanEvent {

    private static final String NAME = "complete_plan";

    public PlanCompletedEvent(@Nonnull Long planId, @Nonnull Integer athleteId, @Nonnull String plan,
                              @Nonnull String athlete) {
        super(planId, athleteId, plan, athlete);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
