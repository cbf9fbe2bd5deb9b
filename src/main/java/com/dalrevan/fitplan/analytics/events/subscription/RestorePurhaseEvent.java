/*
 * Reports a fixed event name for a tap on restore purchase, with no parameters. getParameters
 * returns a new empty HashMap each time, so changes a caller makes to it are never seen by later
 * calls.
 */
package com.dalrevan.fitplan.analytics.events.subscription;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class RestorePurhaseEvent implements Event {

    private static final String USER_TAP_RESTORE_PURCHASE = "user_tap_restore_purchase";

    @Override
    public Map<String, Object> getParameters() {
        return new HashMap<>();
    }

    @Override
    public String getName() {
        return USER_TAP_RESTORE_PURCHASE;
    }
}
