/*
 * Describes a Facebook login as an analytics event named "login_facebook", whose parameters carry
 * whichever of the user's email and gender were known at construction. Both values are optional,
 * and getParameters builds a new map on each call that leaves out any missing value.
 */
package com.dalrevan.fitplan.analytics.events.login;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

@ProviderTypes(providers = {FacebookProvider.class, FirebaseProvider.class})
public class LoginFacebookEvent implements Event {

    private final static String FACEBOOK = "facebook";
    private final static String GENDER = "gender";
    private final static String LOGIN_FACEBOOK = "login_facebook";
    private final static String SOURCE = "source";
    private final static String EMAIL = "user_email";

    @Nullable
    private String gender;

    @Nullable
    private String email;

    public LoginFacebookEvent(@Nullable String email, @Nullable String gender) {
        this.email = email;
        this.gender = gender;
    }

    @Override
    public String getName() {
        return LOGIN_FACEBOOK;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put(SOURCE, FACEBOOK);
        // Null values are skipped rather than stored, so the map holds one to three entries; for
        // example, a null email with gender "female" yields only "source" and "gender".
        if (email != null) {
            parameters.put(EMAIL, email);
        }
        if (gender != null) {
            parameters.put(GENDER, gender);
        }
        return parameters;
    }
}
