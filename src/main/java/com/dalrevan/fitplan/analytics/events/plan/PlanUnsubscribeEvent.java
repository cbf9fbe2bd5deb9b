/*
 * Supplies the event name for leaving a plan, while the parent PlanEvent receives the plan id,
 * athlete id, gender and goal. Unlike the recommended-plan events, it takes boxed ids, so nulls
 * can be passed.
 */
package com.dalrevan.fitplan.analytics.events.plan;

import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

@ProviderTypes(providers = { FirebaseProvider.class, FacebookProvider.class })
public class PlanUnsubscribeEvent extends PlanEvent {

    private static final String NAME = "previous_plan";

    public PlanUnsubscribeEvent(Long planId, Integer athleteId, String gender, String goal) {
        super(planId, athleteId, gender, goal);
    }

    @Override
    public String getName() {
        return NAME;
    }

}
