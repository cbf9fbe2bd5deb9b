/*
 * Turns a rest-timer toggle into one of two event names while reusing WorkoutEvent for the workout
 * details. Only getName is overridden here, so the parameters come from WorkoutEvent.
 */
package com.dalrevan.fitplan.analytics.events.timer;

import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.events.workout.WorkoutEvent;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@ProviderTypes(providers = {FacebookProvider.class, FirebaseProvider.class})
public class RestTimerSwitchedEvent extends WorkoutEvent {

    private static final String DISABLED = "rest_timer_disabled";
    private static final String ENABLED = "rest_timer_enabled";

    private boolean isEnabled;

    // The full form passes every workout detail straight to the WorkoutEvent constructor. The flag
    // is stored only after super returns, as Java requires.
    public RestTimerSwitchedEvent(boolean isEnabled,
                                  @Nonnull Long id,
                                  @Nullable Integer number,
                                  @Nullable Long programId,
                                  @Nonnull String programName,
                                  @Nullable String description,
                                  @Nullable String equipment,
                                  @Nonnull Long level,
                                  @Nonnull Boolean premium) {
        super(id, number, programId, programName, description, equipment, level, premium);
        this.isEnabled = isEnabled;
    }

    // In this short form programId is a String, while the full form takes a Long. programName is
    // marked nullable here but non-null in the full form.
    public RestTimerSwitchedEvent(boolean isEnabled,
                                  @Nonnull Long id,
                                  @Nonnull String programId,
                                  @Nullable String programName) {
        super(id, programId, programName);
        this.isEnabled = isEnabled;
    }

    @Override
    public String getName() {
        // The name is chosen from the stored flag on each call: true gives rest_timer_enabled and
        // false gives rest_timer_disabled.
        return isEnabled ? ENABLED : DISABLED;
    }
}
