/*
 * Describes the end of a free workout as an analytics event, sent to the Facebook and Firebase
 * providers under the same name as WorkoutEndEvent. Its parameters hold only the workout model and
 * a single-workout flag.
 */
package com.dalrevan.fitplan.analytics.events.workout;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

@ProviderTypes(providers = {FacebookProvider.class, FirebaseProvider.class})
public class FreeWorkoutEndEvent implements Event {

    private static final String WORKOUT_END = "workout_end";
    private static final String KEY_IS_SINGLE = "is_single";
    private static final String KEY_WORKOUT_MODEL = "workout_model";

    @Nonnull
    private final String workoutModel;

    public FreeWorkoutEndEvent(@Nonnull final String workoutModel) {
        this.workoutModel = workoutModel;
    }


    @Override
    public Map<String, Object> getParameters() {
        final Map<String, Object> parameters = new HashMap<>();
        parameters.put(KEY_WORKOUT_MODEL, workoutModel);
        // The flag is stored as the text "true", not as a Boolean, so the providers' mapToBundle
        // writes it with putString.
        parameters.put(KEY_IS_SINGLE, String.valueOf(true));

        return parameters;
    }

    @Override
    public String getName() {
        return WORKOUT_END;
    }
}
