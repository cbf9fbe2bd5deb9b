/*
 * Parameterless event named debug_voice_search, which Analytics.logInfo delivers only to
 * registered FirebaseProvider and FacebookProvider instances.
 */
package com.dalrevan.fitplan.analytics.events;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class VoiceSearchEvent implements Event {

    // The debug_ prefix is part of the name providers receive.
    private static final String VOICE_SEARCH = "debug_voice_search";

    @Override
    public Map<String, Object> getParameters() {
        // A fresh empty map per call, so a caller may add entries without affecting later events.
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    @Override
    public String getName() {
        return VOICE_SEARCH;
    }
}
