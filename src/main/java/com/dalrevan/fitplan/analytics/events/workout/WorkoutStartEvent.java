/*
 * Names the workout_start analytics event, sent to the Facebook and Firebase providers, with its
 * parameters built by WorkoutEvent. Its constructors mirror those of WorkoutEndEvent, so a start
 * event and an end event built from the same arguments carry identical parameters and differ only
 * in name.
 */
package com.dalrevan.fitplan.analytics.events.workout;

import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@ProviderTypes(providers = {FacebookProvider.class, FirebaseProvider.class})
public class WorkoutStartEvent extends WorkoutEvent {

    private static final String WORKOUT_START = "workout_start";

    public WorkoutStartEvent(@Nonnull final Long workoutId,
                             @Nullable final Integer athleteId,
                             @Nullable final Long planId,
                             @Nonnull final String workout,
                             @Nullable final String athlete,
                             @Nullable final String plan,
                             @Nonnull final Long workoutDay,
                             @Nonnull final Boolean isSingle) {
        super(workoutId, athleteId, planId, workout, athlete, plan, workoutDay, isSingle);
    }

    // For single workouts: the parent sets isSingle to true, so plan details are not reported.
    public WorkoutStartEvent(@Nonnull final Long workoutId,
                             @Nonnull final String workout,
                             @Nullable final String athlete) {
        super(workoutId, workout, athlete);
    }

    @Override
    public String getName() {
        return WORKOUT_START;
    }
}
