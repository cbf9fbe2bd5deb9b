/*
 * Reports the viewing of one workout inside a plan as an analytics event named
 * "view_plan_workout". The constructor takes the plan id, plan name, workout id and workout name
 * in that order, and getParameters writes all four into a new map on each call.
 */
package com.dalrevan.fitplan.analytics.events.plan;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class PlanWorkoutViewEvent implements Event {

    private static final String VIEW_PLAN_WORKOUT = "view_plan_workout";
    private static final String PLAN_ID = "plan_id";
    private static final String PLAN_NAME = "plan_name";
    private static final String WORKOUT_ID = "workout_id";
    private static final String WORKOUT_NAME = "workout_name";

    private long planId;
    private long workoutId;
    private String planName;
    private String workoutName;

    // Both ids are primitive longs here and become Long values in the map; the names are stored
    // unchecked, so a null name is kept as a null value.
    public PlanWorkoutViewEvent(long planId, String planName, long workoutId, String workoutName) {
        this.planId = planId;
        this.workoutId = workoutId;
        this.planName = planName;
        this.workoutName = workoutName;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();
        params.put(PLAN_ID, planId);
        params.put(PLAN_NAME, planName);
        params.put(WORKOUT_ID, workoutId);
        params.put(WORKOUT_NAME, workoutName);
        return params;
    }

    @Override
    public String getName() {
        return VIEW_PLAN_WORKOUT;
    }
}
