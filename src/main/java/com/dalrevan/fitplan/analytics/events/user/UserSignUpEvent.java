/*
 * Records a user signup under one fixed event name. The source, email and type given to the
 * constructor are final fields, copied into a new parameter map on each getParameters call.
 */
package com.dalrevan.fitplan.analytics.events.user;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class UserSignUpEvent implements Event {

    private static final String NAME = "user_sign_up";

    private static final String KEY_SOURCE = "sign_up_source";
    private static final String KEY_EMAIL = "user_email";
    private static final String KEY_TYPE = "type";

    private final String source;
    private final String email;
    private final String type;

    public UserSignUpEvent(String source, String email, String type) {
        this.source = source;
        this.email = email;
        this.type = type;
    }

    @Override
    public Map<String, Object> getParameters() {
        // All three keys are always put. A null argument is stored as a null value, since HashMap
        // accepts null values, so consumers should expect that.
        Map<String, Object> params = new HashMap<>();

        params.put(KEY_SOURCE, source);
        params.put(KEY_EMAIL, email);
        params.put(KEY_TYPE, type);
        return params;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
