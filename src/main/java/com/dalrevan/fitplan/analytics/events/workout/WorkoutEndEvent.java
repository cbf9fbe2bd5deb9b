/*
 * Names the workout_end analytics event for the Facebook and Firebase providers and leaves all
 * parameters to WorkoutEvent. Each constructor passes straight through to the matching parent
 * constructor: the long form carries plan and athlete details, and the short form marks the
 * workout as single, so its parameters omit the plan fields.
 */
package com.dalrevan.fitplan.analytics.events.workout;

import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@ProviderTypes(providers = {FacebookProvider.class, FirebaseProvider.class})
public class WorkoutEndEvent extends WorkoutEvent {
    private static final String WORKOUT_END = "workout_end";

    public WorkoutEndEvent(@Nonnull final Long workoutId,
                           @Nullable final Integer athleteId,
                           @Nullable final Long planId,
                           @Nonnull final String workout,
                           @Nullable final String athlete,
                           @Nullable final String plan,
                           @Nonnull final Long workoutDay,
                           @Nonnull final Boolean isSingle) {
        super(workoutId, athleteId, planId, workout, athlete, plan, workoutDay, isSingle);
    }

    // Short form for single workouts: athlete id and plan id stay 0, and plan and day stay null.
    public WorkoutEndEvent(@Nonnull final Long workoutId, @Nonnull final String workout,
                           @Nullable final String athlete) {
        super(workoutId, workout, athlete);
    }

    @Override
    public String getName() {
        return WORKOUT_END;
    }
}
