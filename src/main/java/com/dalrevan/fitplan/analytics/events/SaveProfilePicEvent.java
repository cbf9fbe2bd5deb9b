/*
 * Parameterless event named save_profile_pic, which Analytics.logInfo delivers only to registered
 * FirebaseProvider and FacebookProvider instances.
 */
package com.dalrevan.fitplan.analytics.events;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The order of this list does not affect delivery order; Analytics walks its own registration list
 * and only tests membership here.
 */
@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class SaveProfilePicEvent implements Event {
    private static final String EVENT_SAVE_PROFILE_PIC = "save_profile_pic";

    @Override
    public Map<String, Object> getParameters() {
        // A new empty map on each call, so no state is shared between calls.
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    @Override
    public String getName() {
        return EVENT_SAVE_PROFILE_PIC;
    }
}
