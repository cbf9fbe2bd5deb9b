/*
 * Carries the amount and currency code of a started trial. The constructor keeps both values as
 * given, and getParameters copies them into a new map under fixed keys on each call.
 */
package com.dalrevan.fitplan.analytics.events.user;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;
import com.dalrevan.fitplan.analytics.providers.IntercomProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {
        IntercomProvider.class,
        FirebaseProvider.class,
        FacebookProvider.class })
public class UserTrialStartEvent implements Event {

    private static final String USER_TRIAL_START = "user_trial_started";
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_CURRENCY = "currency";

    // Boxed, so a null amount is allowed and ends up as a null map value rather than failing.
    private final Double amount;
    private final String currencyCode;

    // Neither value is checked; the currency code is passed through as plain text.
    public UserTrialStartEvent(Double amount, String currencyCode) {
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_AMOUNT, amount);
        params.put(KEY_CURRENCY, currencyCode);

        return params;
    }

    @Override
    public String getName() {
        return USER_TRIAL_START;
    }
}
