/*
 * Base for workout analytics events: the subclass supplies the event name, and this class turns
 * its fields into the parameter map that providers convert to a Bundle. The isSingle flag set at
 * construction decides the map's shape. Single workouts report only id, name, athlete and the
 * flag, while plan workouts also report athlete id, plan id, plan and day.
 */
package com.dalrevan.fitplan.analytics.events.workout;

import com.dalrevan.fitplan.analytics.core.Event;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class WorkoutEvent implements Event {
    private static final String KEY_WORKOUT_ID = "workout_id";
    private static final String KEY_WORKOUT = "workout";
    private static final String KEY_ATHLETE = "athlete";
    private static final String KEY_ATHLETE_ID = "athlete_id";
    private static final String KEY_PLAN_ID = "plan_id";
    private static final String KEY_PLAN = "plan";
    private static final String KEY_WORKOUT_DAY = "workout_day";
    private static final String KEY_IS_SINGLE = "is_single";

    private final long workoutId;
    private final String workout;
    private final String athlete;

    /**
     * Stored as a long even though the constructor takes an Integer, so getParameters puts a Long,
     * which the providers write with putLong.
     */
    private long athleteId;
    private long planId;
    private String plan;
    private Long workoutDay;
    private final boolean isSingle;

    public WorkoutEvent(@Nonnull final Long workoutId,
                        @Nullable final Integer athleteId,
                        @Nullable final Long planId,
                        @Nonnull final String workout,
                        @Nullable final String athlete,
                        @Nullable final String plan,
                        @Nonnull final Long workoutDay,
                        @Nonnull final Boolean isSingle) {
        this.workoutId = workoutId;
        // Null ids become 0 here, while workoutId and isSingle are unboxed directly and must not
        // be null.
        this.athleteId = athleteId != null ? athleteId : 0;
        this.planId = planId != null ? planId : 0L;
        this.workout = workout;
        this.athlete = athlete;
        this.plan = plan;
        this.workoutDay = workoutDay;
        this.isSingle = isSingle;
    }

    public WorkoutEvent(@Nonnull final Long workoutId, @Nonnull final String workout,
                        @Nullable final String athlete) {
        this.workoutId = workoutId;
        this.workout = workout;
        this.athlete = athlete;
        this.isSingle = true;
    }

    @Override
    public Map<String, Object> getParameters() {
        final Map<String, Object> parameters = new HashMap<>();
        parameters.put(KEY_WORKOUT_ID, workoutId);
        parameters.put(KEY_WORKOUT, workout);
        // athlete may be null; the providers' mapToBundle warns about null values and leaves them
        // out, so the key is then absent from the Bundle.
        parameters.put(KEY_ATHLETE, athlete);
        parameters.put(KEY_IS_SINGLE, isSingle);

        // Plan fields go in only for non-single workouts; the short constructor leaves them at 0
        // or null and sets isSingle to true.
        if (!isSingle) {
            parameters.put(KEY_ATHLETE_ID, athleteId);
            parameters.put(KEY_PLAN_ID, planId);
            parameters.put(KEY_PLAN, plan);
            parameters.put(KEY_WORKOUT_DAY, workoutDay);
        }

        return parameters;
    }
}
