package com.dalrevan.fitplan.analytics;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.events.login.LoginFacebookEvent;
import com.dalrevan.fitplan.analytics.events.login.LoginFacebookNoEmailEvent;
import com.dalrevan.fitplan.analytics.events.onboading.BackPressedEvent;
import com.dalrevan.fitplan.analytics.events.onboading.UserGenderSelectedEvent;
import com.dalrevan.fitplan.analytics.events.signup.SignupFacebookEvent;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's analytics calls (DalreVan.getEventTracker()): each builds its event and hands it to
 * Analytics, which passes it to the providers the event names.
 */
public class EventTracker {

    private final Analytics analytics;

    public EventTracker(Analytics analytics) {
        this.analytics = analytics;
    }

    // ---- log-in and sign-up

    public void trackLoginFacebook(String email) {
        analytics.logInfo(new LoginFacebookEvent(email, null));
    }

    public void trackLoginFacebook(String email, String gender) {
        analytics.logInfo(new LoginFacebookEvent(email, gender));
    }

    public void trackLoginFacebookNoEmailEvent() {
        analytics.logInfo(new LoginFacebookNoEmailEvent());
    }

    public void trackSignupFacebook(String email) {
        analytics.logInfo(new SignupFacebookEvent(email));
    }

    public void trackSignupFacebook(String email, String gender) {
        analytics.logInfo(new SignupFacebookEvent(email, gender));
    }

    // ---- onboarding steps

    public void trackBackPressed(String screenName) {
        analytics.logInfo(new BackPressedEvent(screenName));
    }

    public void trackUserGenderSelected(String gender) {
        analytics.logInfo(new UserGenderSelectedEvent(gender));
    }

    public void trackUserGoalSelected(String goal) {
        analytics.logInfo(new OnboardingEvent("onboarding_select_goal", "goal", goal));
    }

    public void trackUserGymLocationSelected() {
        analytics.logInfo(new OnboardingEvent("onboarding_select_location", "location", "gym"));
    }

    public void trackUserHomeLocationSelected() {
        analytics.logInfo(new OnboardingEvent("onboarding_select_location", "location", "home"));
    }

    public void trackUserSkipLocation() {
        analytics.logInfo(new OnboardingEvent("onboarding_skip_location", null, null));
    }

    /** An onboarding step's answer, with at most one parameter. */
    @ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
    private static final class OnboardingEvent implements Event {

        private final String name;
        private final String key;
        private final String value;

        OnboardingEvent(String name, String key, String value) {
            this.name = name;
            this.key = key;
            this.value = value;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Map<String, Object> getParameters() {
            Map<String, Object> parameters = new HashMap<>();
            if (key != null) {
                parameters.put(key, value);
            }
            return parameters;
        }
    }
}
