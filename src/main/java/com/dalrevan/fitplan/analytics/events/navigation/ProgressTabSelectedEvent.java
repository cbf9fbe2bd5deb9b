/*
 * Reports that the progress screen was opened, under the event name "progress_opened", with no
 * parameters. Each getParameters call returns its own empty map, and the ProviderTypes annotation
 * lists FirebaseProvider and FacebookProvider.
 */
package com.dalrevan.fitplan.analytics.events.navigation;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class ProgressTabSelectedEvent implements Event {

    private static final String NAME = "progress_opened";

    @Override
    public Map<String, Object> getParameters() {
        return new HashMap<>();
    }

    @Override
    public String getName() {
        return NAME;
    }
}
