/*
 * Reports a link string as the single parameter of the event branch_id_link, falling back to
 * organic when the link is null. Analytics.logInfo delivers it only to registered FirebaseProvider
 * and FacebookProvider instances.
 */
package com.dalrevan.fitplan.analytics.events.branch;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class BranchEvent implements Event {

    private static final String NAME = "branch_id_link";
    // Holds the same string as NAME, so the event name and its only parameter key coincide.
    private static final String KEY_BRANCH = "branch_id_link";
    private static final String DEFAULT_VALUE = "organic";

    @Nullable
    private String link;

    public BranchEvent(@Nullable String link) {
        this.link = link;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();
        // Only null triggers the fallback: new BranchEvent(null) gives {branch_id_link=organic},
        // while an empty string is sent as it is.
        params.put(KEY_BRANCH, link == null ? DEFAULT_VALUE : link);
        return params;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
