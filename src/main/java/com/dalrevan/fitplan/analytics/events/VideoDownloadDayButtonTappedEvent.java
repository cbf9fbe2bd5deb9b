/*
 * Parameterless event named video_download_train_tab_tap, which Analytics.logInfo delivers only to
 * registered FacebookProvider and FirebaseProvider instances.
 */
package com.dalrevan.fitplan.analytics.events;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Listing Facebook first changes nothing; delivery follows the order in which Analytics registered
 * its providers.
 */
@ProviderTypes(providers = {FacebookProvider.class, FirebaseProvider.class})
public class VideoDownloadDayButtonTappedEvent implements Event {

    private static final String EVENT_USER_MUSIC_PLAYLIST_BUTTON = "video_download_train_tab_tap";

    @Override
    public Map<String, Object> getParameters() {
        // A fresh empty map per call, so a caller may add entries without affecting later events.
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    @Override
    public String getName() {
        return EVENT_USER_MUSIC_PLAYLIST_BUTTON;
    }
}
