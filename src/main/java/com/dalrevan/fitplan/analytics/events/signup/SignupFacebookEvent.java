/*
 * Builds an analytics event for a Facebook signup: a fixed name plus a parameter map holding the
 * email and, when one was given, the gender. Both FirebaseProvider and FacebookProvider are named
 * in its ProviderTypes annotation.
 */
package com.dalrevan.fitplan.analytics.events.signup;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class SignupFacebookEvent implements Event {

    private static final String SIGNUP_FACEBOOK = "signup_facebook";
    private static final String EMAIL = "email";
    private static final String GENDER = "gender";

    private String email;
    private String gender;

    public SignupFacebookEvent(String email) {
        this.email = email;
    }

    public SignupFacebookEvent(String email, String gender) {
        this.email = email;
        this.gender = gender;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();

        params.put(EMAIL, email);
        // The one-argument constructor leaves gender null, so this check keeps the gender key out
        // of the map instead of storing null. Email is always put, even when null.
        if (gender != null) {
            params.put(GENDER, gender);
        }

        return params;
    }

    @Override
    public String getName() {
        return SIGNUP_FACEBOOK;
    }
}
