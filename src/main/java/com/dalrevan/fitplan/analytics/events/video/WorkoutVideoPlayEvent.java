/*
 * Records a play of a workout video with the athlete, plan and workout it belongs to, reported as
 * nine parameters under workout_video_play. Its fields, keys and constructor match
 * ExerciseVideoPlayEvent and only the event name differs, but the two share no code, so a change
 * to one must be copied by hand.
 */
package com.dalrevan.fitplan.analytics.events.video;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FacebookProvider.class, FirebaseProvider.class})
public class WorkoutVideoPlayEvent implements Event {

    private static final String WORKOUT_VIDEO_PLAY = "workout_video_play";
    private static final String ATHLETE_ID = "athlete_id";
    private static final String PLAN_ID = "plan_id";
    private static final String WORKOUT_ID = "workout_id";
    private static final String WORKOUT_DAY = "workout_day";
    private static final String ATHLETE = "athlete";
    private static final String PLAN = "plan";
    private static final String WORKOUT = "workout";
    private static final String SINGLE = "is_single";

    private final String athlete;
    private final int athleteId;
    private final int planId;
    private final String plan;
    private final String workout;
    private final int workoutId;
    private final int workoutDay;
    private final boolean single;

    // Same name-then-id argument order as the exercise event; workoutId and workoutDay are
    // adjacent ints, so swapping them at a call site compiles and sends each value under the
    // other's key.
    public WorkoutVideoPlayEvent(String athlete, int athleteId, String plan, int planId, String workout
        , int workoutId, int workoutDay, boolean single) {
        this.athlete = athlete;
        this.athleteId = athleteId;
        this.planId = planId;
        this.plan = plan;
        this.workout = workout;
        this.workoutId = workoutId;
        this.workoutDay = workoutDay;
        this.single = single;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Each call returns a fresh map with every key present; the int values are boxed as
        // Integer and the flag as Boolean, and none is range-checked.
        Map<String, Object> map = new HashMap<>();
        map.put(ATHLETE, athlete);
        map.put(ATHLETE_ID, athleteId);
        map.put(PLAN, plan);
        map.put(PLAN_ID, planId);
        map.put(ATHLETE, athlete);
        map.put(WORKOUT, workout);
        map.put(WORKOUT_ID, workoutId);
        map.put(WORKOUT_DAY, workoutDay);
        map.put(SINGLE, single);
        return map;
    }

    @Override
    public String getName() {
        return WORKOUT_VIDEO_PLAY;
    }
}
