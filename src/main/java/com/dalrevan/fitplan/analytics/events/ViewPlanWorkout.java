/*
 * Analytics event for viewing a workout within a plan, carrying the plan and workout ids and names
 * as four parameters and sent only to the two provider classes in @ProviderTypes. Values are set
 * once in the constructor and read back by getParameters.
 */
package com.dalrevan.fitplan.analytics.events;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.IntercomProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {IntercomProvider.class, FacebookProvider.class})
public class ViewPlanWorkout implements Event {

    private static final String PLAN_ID = "plan_id";
    private static final String PLAN_NAME = "plan_name";
    private static final String WORKOUT_ID = "workout_id";
    private static final String WORKOUT_NAME = "workout_name";
    private static final String VIEW_PLAN_WORKOUT = "view_plan_workout";

    private long planId;
    private String planName;
    private long workoutId;
    private String workoutName;


    // Arguments come as id and name pairs, plan first; swapping the two longs still compiles but
    // labels each id wrongly.
    public ViewPlanWorkout(long planId, String planName, long workoutId, String workoutName) {
        this.planId = planId;
        this.workoutId = workoutId;
        this.planName = planName;
        this.workoutName = workoutName;
    }

    @Override
    public Map<String, Object> getParameters() {
        final Map<String,Object> parameters= new HashMap<>();
        // The long ids are autoboxed to Long values in the map.
        parameters.put(PLAN_ID,planId);
        parameters.put(PLAN_NAME,planName);
        parameters.put(WORKOUT_ID, workoutId);
        parameters.put(WORKOUT_NAME, workoutName);
        return parameters;
    }

    @Override
    public String getName() {
        return VIEW_PLAN_WORKOUT;
    }
}
