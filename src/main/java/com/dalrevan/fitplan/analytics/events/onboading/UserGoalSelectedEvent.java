/*
 * Carries the goal the user picked during onboarding as a one-parameter event under a fixed name.
 */
package com.dalrevan.fitplan.analytics.events.onboading;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The onboarding goal step's choice, sent like the gender step's UserGenderSelectedEvent.
 */
@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class UserGoalSelectedEvent implements Event {

    // Event name sent to the providers; every goal choice shares it and only the goal parameter
    // differs.
    private static final String SELECTED_GOAL = "onboarding_select_goal";

    private static final String GOAL = "goal";

    private final String goal;

    public UserGoalSelectedEvent(String goal) {
        this.goal = goal;
    }

    @Override
    public Map<String, Object> getParameters() {
        final Map<String, Object> parameters = new HashMap<>();
        // The goal is put as given, so a null goal yields a map with a null value under the goal
        // key.
        parameters.put(GOAL, goal);
        return parameters;
    }

    @Override
    public String getName() {
        return SELECTED_GOAL;
    }

}
