/*
 * Reports that a user resumed a plan, under the event name "user_resume_fitplan". The constructor
 * forwards the ids and names unchanged to PlanEvent, which owns the stored values and the four-key
 * parameter map, so this class adds only its name.
 */
package com.dalrevan.fitplan.analytics.events.plan;

import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import javax.annotation.Nonnull;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class PlanResumedEvent extends PlanEvent {
    private static final String NAME = "user_resume_fitplan";

    public PlanResumedEvent(@Nonnull Long planId, @Nonnull Integer athleteId, @Nonnull String plan,
                            @Nonnull String athlete) {
        super(planId, athleteId, plan, athlete);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
