/*
 * Describes an email-based login as an analytics event named "login_email", and its ProviderTypes
 * annotation lists FacebookProvider and FirebaseProvider. The constructor captures the address
 * once, and getParameters turns it into a fresh map on every call, so no two calls share state.
 */
package com.dalrevan.fitplan.analytics.events.login;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

@ProviderTypes(providers = {FacebookProvider.class, FirebaseProvider.class})
public class LoginEmailEvent implements Event {

    private final static String EMAIL = "email";
    private final static String SOURCE = "source";
    private final static String LOGIN_EMAIL = "login_email";
    private final static String USER_EMAIl = "user_email";

    @Nonnull
    private final String email;

    public LoginEmailEvent(@Nonnull String email) {
        this.email = email;
    }

    @Override
    public String getName() {
        return LOGIN_EMAIL;
    }

    @Override
    public Map<String, Object> getParameters() {
        // There are always exactly two entries: "source" fixed to "email", and "user_email"
        // holding the captured address.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put(SOURCE, EMAIL);
        parameters.put(USER_EMAIl, email);
        return parameters;
    }
}
