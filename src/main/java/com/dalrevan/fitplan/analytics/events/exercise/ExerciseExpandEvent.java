/*
 * Records that an exercise was expanded, carrying workout id, exercise id, selected index and an
 * is-from-workout flag as four parameters. Analytics.logInfo delivers it only to registered
 * FirebaseProvider and FacebookProvider instances.
 */
package com.dalrevan.fitplan.analytics.events.exercise;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class ExerciseExpandEvent implements Event {

    // Returned as the event name without formatting, so providers receive the literal pattern with
    // its %d and %b placeholders, and the four values travel only as parameters.
    private static final String EXERCISE_EXPAND = "onSelectExercise(%d,%d,%d,%b)";
    private static final String WORKOUT_ID = "workout_id";
    private static final String EXERCISE_ID = "exercise_id";
    private static final String SELECTED_INDEX = "selected_index";
    // The parameter key is longer than the field name: isFromWorkout is sent under
    // is_from_workout_recycler_fragment.
    private static final String IS_FROM_WORKOUT = "is_from_workout_recycler_fragment";

    private long workoutId;
    private long exerciseId;
    private int selectedIndex;
    private boolean isFromWorkout;

    // The values are stored as they are; no range check is made, so a negative index is passed
    // through to providers.
    public ExerciseExpandEvent(long workoutId, long exerciseId, int selectedIndex, boolean isFromWorkout) {
        this.workoutId = workoutId;
        this.exerciseId = exerciseId;
        this.selectedIndex = selectedIndex;
        this.isFromWorkout = isFromWorkout;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Primitives are autoboxed to Long, Long, Integer and Boolean. For example, (12, 34, 2,
        // true) gives {exercise_id=34, workout_id=12, selected_index=2,
        // is_from_workout_recycler_fragment=true}. A HashMap defines no iteration order, so
        // providers should not rely on key order.
        Map<String, Object> params = new HashMap<>();
        params.put(EXERCISE_ID, exerciseId);
        params.put(WORKOUT_ID, workoutId);
        params.put(SELECTED_INDEX, selectedIndex);
        params.put(IS_FROM_WORKOUT, isFromWorkout);

        return params;
    }

    @Override
    public String getName() {
        return EXERCISE_EXPAND;
    }
}
