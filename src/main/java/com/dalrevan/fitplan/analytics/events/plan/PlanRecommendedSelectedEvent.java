/*
 * Reports an accepted plan recommendation. It hands all five values to the parent, which builds
 * the parameter map, and differs from the declined event only in the name getName returns.
 */
package com.dalrevan.fitplan.analytics.events.plan;

import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

@ProviderTypes(providers = { FirebaseProvider.class, FacebookProvider.class })
public class PlanRecommendedSelectedEvent extends PlanRecommendedEvent {

    private static final String PLAN_SELECTED = "user_select_recommended_plan";

    public PlanRecommendedSelectedEvent(long planId, long athleteId, String gender, String goal, String location) {
        super(planId, athleteId, gender, goal, location);
    }

    @Override
    public String getName() {
        return PLAN_SELECTED;
    }
}
