/*
 * A parameterless event for an accepted invite, kept as one shared instance. The private
 * constructor stops other code from creating copies, and both the public EVENT field and getEvent
 * hand out that same object.
 */
package com.dalrevan.fitplan.analytics.events.referral;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;
import com.dalrevan.fitplan.analytics.providers.IntercomProvider;

import java.util.Collections;
import java.util.Map;

@ProviderTypes(providers = {
        FirebaseProvider.class,
        IntercomProvider.class,
        FacebookProvider.class
})
public class InviteAcceptedEvent implements Event {

    private static final String EVENT_NAME = "invite_accepted";

    public static final InviteAcceptedEvent EVENT = new InviteAcceptedEvent();

    private InviteAcceptedEvent() {

    }

    public static InviteAcceptedEvent getEvent() {
        return EVENT;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Returns an immutable empty map, so callers must not add entries to it.
        return Collections.emptyMap();
    }

    @Override
    public String getName() {
        return EVENT_NAME;
    }
}
