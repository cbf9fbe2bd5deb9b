/*
 * Reports a declined plan recommendation. It passes all five plan and profile values to the
 * parent, which builds the parameter map, and only supplies its own event name; the annotation
 * lists the Firebase and Facebook provider classes.
 */
package com.dalrevan.fitplan.analytics.events.plan;

import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

@ProviderTypes(providers = { FirebaseProvider.class, FacebookProvider.class })
public class PlanRecommendedCancelledEvent extends PlanRecommendedEvent {

    private static final String PLAN_CANCELLED = "user_decline_recommended_plan";

    public PlanRecommendedCancelledEvent(long planId, long athleteId, String gender, String goal, String location) {
        super(planId, athleteId, gender, goal, location);
    }

    @Override
    public String getName() {
        return PLAN_CANCELLED;
    }
}
