/*
 * Describes a Google login as an analytics event named "login_google" that may carry the user's
 * email. The email is fixed at construction and read by getParameters, which builds a fresh map on
 * each call.
 */
package com.dalrevan.fitplan.analytics.events.login;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class LoginGoogleEvent implements Event {

    private final static String EMAIL = "user_email";
    private final static String LOGIN_GOOGLE = "login_google";
    private final static String GOOGLE = "google";
    private final static String SOURCE = "source";

    @Nullable
    private String email;

    public LoginGoogleEvent(@Nullable String email) {
        this.email = email;
    }

    @Override
    public String getName() {
        return LOGIN_GOOGLE;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put(SOURCE, GOOGLE);
        // The "source" entry is always present, and "user_email" is added only for a non-null
        // email, so a null email gives the one-entry map {source=google}.
        if (email != null) {
            parameters.put(EMAIL, email);
        }
        return parameters;
    }
}
