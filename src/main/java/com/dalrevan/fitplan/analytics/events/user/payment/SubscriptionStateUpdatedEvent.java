/*
 * Holds the plan and athlete fields shared by the subscription-state events and turns them into a
 * parameter map under one event name. Subclasses call getParameters, then add their own state key
 * to the map it returns.
 */
package com.dalrevan.fitplan.analytics.events.user.payment;

import com.dalrevan.fitplan.analytics.core.Event;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Base event describing subscription state
 */
public abstract class SubscriptionStateUpdatedEvent
    implements Event {

    protected static final String KEY_PLAN_ID = "plan_id";
    protected static final String KEY_PLAN = "plan";
    protected static final String KEY_ATHLETE_ID = "athlete_id";
    protected static final String KEY_ATHLETE = "athlete";
    /**
     * Set only by subclasses; the base getParameters never writes this key.
     */
    protected static final String KEY_STATE = "subscription_state";
    private static final String NAME = "subscription_state_updated";
    @Nullable
    private Long planId;
    @Nullable
    private String plan;
    @Nullable
    private Long athleteId;
    @Nullable
    private String athlete;

    public SubscriptionStateUpdatedEvent(@Nullable Long planId, @Nullable String plan, @Nullable Long athleteId
        , @Nullable String athlete) {
        this.planId = planId;
        this.plan = plan;
        this.athleteId = athleteId;
        this.athlete = athlete;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        // All four values must be present, or none of them is written; for example, planId 5 with
        // a null plan yields an empty map here.
        if (planId != null && plan != null && athlete != null && athleteId != null) {
            map.put(KEY_PLAN_ID, planId);
            map.put(KEY_PLAN, plan);
            map.put(KEY_ATHLETE, athlete);
            map.put(KEY_ATHLETE_ID, athleteId);
        }
        return map;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
