/*
 * Records that an invite was sent and which screen it came from. The constructor reduces the
 * ScreenType enum to its constant name, and getParameters puts that text under a single key in a
 * new map on each call.
 */
package com.dalrevan.fitplan.analytics.events.referral;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;
import com.dalrevan.fitplan.analytics.providers.IntercomProvider;
import com.dalrevan.fitplan.main.referral.ScreenType;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {
        FirebaseProvider.class,
        IntercomProvider.class,
        FacebookProvider.class
})
public class InviteSentEvent implements Event {

    private static final String EVENT_NAME = "invite_sent";
    private static final String KEY_SCREEN_TYPE = "screen_type";

    private final String screenType;

    public InviteSentEvent(ScreenType type) {
        // Stores the name rather than the enum, so the map holds a plain String; a null type fails
        // here with a NullPointerException.
        screenType = type.name();
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_SCREEN_TYPE, screenType);

        return params;
    }

    @Override
    public String getName() {
        return EVENT_NAME;
    }
}
