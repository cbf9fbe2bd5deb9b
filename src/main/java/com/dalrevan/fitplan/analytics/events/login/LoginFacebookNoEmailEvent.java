/*
 * Reports a Facebook sign-up that produced no email, as an analytics event named
 * "facebook_no_email_on_signup". It carries no data, so getParameters returns a new empty map each
 * time instead of a shared one.
 */
package com.dalrevan.fitplan.analytics.events.login;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class LoginFacebookNoEmailEvent implements Event {

    private static final String FACEBOOK_NO_EMAIL_ON_SIGNUP = "facebook_no_email_on_signup";

    @Override
    public Map<String, Object> getParameters() {
        return new HashMap<>();
    }

    @Override
    public String getName() {
        return FACEBOOK_NO_EMAIL_ON_SIGNUP;
    }
}
