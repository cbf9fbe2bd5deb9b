/*
 * Reports the viewing of a plan as an analytics event named "view_plan", with the plan id and name
 * taken at construction.
 */
package com.dalrevan.fitplan.analytics.events.plan;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class PlanViewEvent implements Event {

    private static final String VIEW_PLAN = "view_plan";
    private static final String ID = "plan_id";
    private static final String NAME = "plan";

    private long planId;

    private String planName;

    public PlanViewEvent(long planId, String planName) {
        this.planId = planId;
        this.planName = planName;
    }

    @Override
    public Map<String, Object> getParameters() {
        // The map has two entries: "plan_id" with the id boxed to a Long, and "plan" with the
        // name; for example, plan id 42 and name "Core" give {plan_id=42, plan=Core}.
        Map<String, Object> params = new HashMap<>();
        params.put(ID, planId);
        params.put(NAME, planName);
        return params;
    }

    @Override
    public String getName() {
        return VIEW_PLAN;
    }
}
