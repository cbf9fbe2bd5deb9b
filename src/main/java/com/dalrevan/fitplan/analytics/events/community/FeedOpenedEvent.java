/*
 * Analytics event with a fixed name and no parameters, sent to the three provider classes in
 * @ProviderTypes.
 */
package com.dalrevan.fitplan.analytics.events.community;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;
import com.dalrevan.fitplan.analytics.providers.IntercomProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, IntercomProvider.class, FacebookProvider.class})
public class FeedOpenedEvent implements Event {

    private static final String NAME = "feed_opened";

    // Takes nothing, since the event carries no state.
    public FeedOpenedEvent() {
    }

    @Override
    public Map<String, Object> getParameters() {
        // A new empty map per call, so callers may fill it without affecting others.
        return new HashMap<>();
    }

    @Override
    public String getName() {
        return NAME;
    }
}
