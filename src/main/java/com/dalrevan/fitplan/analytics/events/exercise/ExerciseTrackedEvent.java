/*
 * Records a tracked exercise as six parameters: exercise id, name and number, plus workout id,
 * name and day. The event name is tracked_exercise, and Analytics.logInfo delivers it only to
 * registered FirebaseProvider and FacebookProvider instances. All values are fixed at construction
 * and copied into a new map on each getParameters call.
 */
package com.dalrevan.fitplan.analytics.events.exercise;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class ExerciseTrackedEvent implements Event {

    private static final String TRACKED_EXERCISE = "tracked_exercise";
    private static final String EXERCISE_ID = "exercise_id";
    private static final String EXERCISE_NAME = "exercise_name";
    private static final String EXERCISE_NUMBER = "exercise_number";
    private static final String WORKOUT_ID = "workout_id";
    private static final String WORKOUT_NAME = "workout_name";
    private static final String WORKOUT_DAY = "workout_day";
    private long exerciseId;
    private int exerciseNumber;
    private long workoutId;
    // workoutDay is a long while exerciseNumber is an int, so their boxed parameter types differ
    // (Long versus Integer) even though both are counts.
    private long workoutDay;
    private String exerciseName;
    private String workoutName;

    // Argument order differs from field order, with each name following its number or id, so
    // positions matter. For example, (5L, 3, "Squat", 9L, "Legs", 2L) sets exerciseId 5,
    // exerciseNumber 3 and workoutId 9.
    public ExerciseTrackedEvent(long exerciseId,
                                int exerciseNumber,
                                String exerciseName,
                                long workoutId,
                                String workoutName,
                                long workoutDay) {

        this.exerciseId = exerciseId;
        this.exerciseNumber = exerciseNumber;
        this.exerciseName = exerciseName;
        this.workoutId = workoutId;
        this.workoutName = workoutName;
        this.workoutDay = workoutDay;
    }

    @Override
    public Map<String, Object> getParameters() {
        // All six keys are always present. The two names are not checked, and HashMap accepts null
        // values, so a null name is sent as a null value. The call traced above yields
        // {exercise_id=5, exercise_name=Squat, exercise_number=3, workout_id=9, workout_name=Legs,
        // workout_day=2}.
        Map<String, Object> params = new HashMap<>();
        params.put(EXERCISE_ID, exerciseId);
        params.put(EXERCISE_NAME, exerciseName);
        params.put(EXERCISE_NUMBER, exerciseNumber);
        params.put(WORKOUT_ID, workoutId);
        params.put(WORKOUT_NAME, workoutName);
        params.put(WORKOUT_DAY, workoutDay);
        return params;
    }

    @Override
    public String getName() {
        return TRACKED_EXERCISE;
    }
}
