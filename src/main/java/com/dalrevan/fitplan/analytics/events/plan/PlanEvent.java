/*
 * Shared base for plan analytics events. It stores the plan id, athlete id, plan name and athlete
 * name and turns them into parameters, leaving each subclass to supply only getName.
 */
package com.dalrevan.fitplan.analytics.events.plan;

import com.dalrevan.fitplan.analytics.core.Event;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public abstract class PlanEvent implements Event {

    private static final String KEY_PLAN_ID = "plan_id";
    private static final String KEY_ATHLETE_ID = "athlete_id";
    private static final String KEY_PLAN = "plan";
    private static final String KEY_ATHLETE = "athlete";


    @Nonnull
    private final Long planId;

    @Nonnull
    private final Integer athleteId;

    @Nonnull
    private final String plan;

    @Nonnull
    private final String athlete;

    /**
     * No value is checked here, so a null argument is stored and later becomes a null map value,
     * which HashMap accepts.
     */
    public PlanEvent(@Nonnull Long planId, @Nonnull Integer athleteId, @Nonnull String plan, @Nonnull String athlete) {
        this.planId = planId;
        this.athleteId = athleteId;
        this.plan = plan;
        this.athlete = athlete;
    }

    @Override
    public Map<String, Object> getParameters() {
        // The map always has the same four keys and is new on each call, so every subclass shares
        // one parameter layout.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put(KEY_PLAN_ID, planId);
        parameters.put(KEY_ATHLETE_ID, athleteId);
        parameters.put(KEY_PLAN, plan);
        parameters.put(KEY_ATHLETE, athlete);
        return parameters;
    }
}
