/*
 * Reports the sharing of a plan as an analytics event named "shared_plan", carrying the plan's id
 * and name. Unlike the PlanEvent subclasses, it holds no athlete data and builds its own map.
 */
package com.dalrevan.fitplan.analytics.events.plan;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class PlanShareEvent implements Event {

    private static final String SHARED_PLAN = "shared_plan";
    private static final String PLAN_ID = "plan_id";
    private static final String PLAN_NAME = "plan_name";

    private long planId;
    private String planName;

    public PlanShareEvent(long planId, String planName) {
        this.planId = planId;
        this.planName = planName;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();
        // The primitive id is boxed to a Long when stored, and the name goes under "plan_name",
        // whereas PlanViewEvent uses "plan" for the same value.
        params.put(PLAN_ID, planId);
        params.put(PLAN_NAME, planName);
        return params;
    }

    @Override
    public String getName() {
        return SHARED_PLAN;
    }
}
