/*
 * Analytics event carrying one parameter, the chosen music app, under a fixed name and sent to the
 * three provider classes in @ProviderTypes; the value is fixed at construction.
 */
package com.dalrevan.fitplan.analytics.events;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;
import com.dalrevan.fitplan.analytics.providers.IntercomProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {IntercomProvider.class, FacebookProvider.class, FirebaseProvider.class})
public class MusicChoiceEvent implements Event {

    private static final String EVENT_USER_MUSIC_APP_CHOICE = "user_music_app_choice";

    private final static String KEY_MUSIC_APP = "music_app";

    private final String musicChoice;

    // Stores the choice as given, so a null becomes a null value in the map.
    public MusicChoiceEvent(String musicChoice) {

        this.musicChoice = musicChoice;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Built anew per call, holding only the "music_app" entry.
        final Map<String, Object> parameters = new HashMap<>();
        parameters.put(KEY_MUSIC_APP, musicChoice);
        return parameters;
    }

    @Override
    public String getName() {
        return EVENT_USER_MUSIC_APP_CHOICE;
    }
}
