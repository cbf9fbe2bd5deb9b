/*
 * Describes an analytics event with a fixed name and no parameters, sent to the three provider
 * classes named in @ProviderTypes.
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
public class MusicButtonPlaylistDeniedEvent implements Event {

    private static final String EVENT_USER_MUSIC_DENIED_PLAYLIST_BUTTON = "user_music_playlist_deny";

    @Override
    public Map<String, Object> getParameters() {
        // A fresh empty map on each call, so a caller that adds entries does not change what later
        // calls return.
        return new HashMap<>();
    }

    @Override
    public String getName() {
        return EVENT_USER_MUSIC_DENIED_PLAYLIST_BUTTON;
    }
}
