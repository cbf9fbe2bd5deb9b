/*
 * Shared base for the recommended-plan events. The constructor stores the plan, athlete and
 * profile values once, and getParameters turns them into a map under fixed keys. getName is left
 * to each subclass, so the selected and declined variants send identical parameters.
 */
package com.dalrevan.fitplan.analytics.events.plan;

import com.dalrevan.fitplan.analytics.core.Event;

import java.util.HashMap;
import java.util.Map;

public abstract class PlanRecommendedEvent implements Event {

    private static final String KEY_PLAN_ID = "plan_id";
    private static final String KEY_ATHLETE_ID = "athlete_id";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_GOAL = "goal";
    private static final String KEY_LOCATION = "location";

    private final long planId;
    private final long athleteId;
    private final String gender;
    private final String goal;
    private final String location;

    public PlanRecommendedEvent(long planId, long athleteId, String gender, String goal, String location) {
        this.planId = planId;
        this.athleteId = athleteId;
        this.gender = gender;
        this.goal = goal;
        this.location = location;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Each call builds a fresh HashMap, so a caller can change the result without affecting
        // the event. The two ids go in as boxed Long values, and null strings stay in the map as
        // null values.
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_PLAN_ID, planId);
        params.put(KEY_ATHLETE_ID, athleteId);
        params.put(KEY_GENDER, gender);
        params.put(KEY_GOAL, goal);
        params.put(KEY_LOCATION, location);
        return params;
    }

}
