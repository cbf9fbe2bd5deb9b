/*
 * Captures the start of a user's trial, with its plan, athlete, subscription and price, and turns
 * them into eight parameters under the name user_trial_started. The @ProviderTypes annotation
 * lists the Firebase and Facebook provider classes for it.
 */
package com.dalrevan.fitplan.analytics.events.user.payment;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class UserStartsTrialEvent implements Event {

    private static final String NAME = "user_trial_started";

    private static final String KEY_PLAN_ID = "plan_id";
    private static final String KEY_PLAN = "plan";
    private static final String KEY_ATHLETE_ID = "athlete_id";
    private static final String KEY_ATHLETE = "athlete";
    private static final String KEY_SUBSCRIPTION_ID = "subscription_id";
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_WORKOUT_TRIAL = "workout_trial";
    // Set to zero in the constructor and not changed anywhere in this class, so the workout_trial
    // parameter is always 0.
    private long workoutTrialCount;
    private long planId;
    private String planName;
    private String athleteName;
    private long athleteId;
    private String subscriptionId;
    // Marked non-null so that the amount and currency parameters are expected to be present, but
    // the constructor does not check them.
    @Nonnull
    private final Double amount;
    @Nonnull
    private final String currencyCode;

    public UserStartsTrialEvent(long planId, String planName, String athleteName, long athleteId
        , String subscriptionId, @Nonnull Double amount, @Nonnull String currencyCode) {
        this.planId = planId;
        this.planName = planName;
        this.athleteName = athleteName;
        this.athleteId = athleteId;
        this.subscriptionId = subscriptionId;
        this.amount = amount;
        this.currencyCode = currencyCode;
        workoutTrialCount = 0;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Every key is written on each call, unlike the subscription-state events; string fields
        // such as planName or subscriptionId go in as given, null included, which HashMap accepts.
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_PLAN_ID, planId);
        map.put(KEY_ATHLETE_ID, athleteId);
        map.put(KEY_PLAN, planName);
        map.put(KEY_ATHLETE, athleteName);
        map.put(KEY_SUBSCRIPTION_ID, subscriptionId);
        map.put(KEY_AMOUNT, amount);
        map.put(KEY_CURRENCY, currencyCode);
        map.put(KEY_WORKOUT_TRIAL, workoutTrialCount);
        return map;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
