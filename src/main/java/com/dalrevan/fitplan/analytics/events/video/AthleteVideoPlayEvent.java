/*
 * Records a play of an athlete's video and reports the athlete's name and numeric id under the
 * event name athlete_video_play. The @ProviderTypes annotation lists the Facebook and Firebase
 * provider classes.
 */
package com.dalrevan.fitplan.analytics.events.video;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FacebookProvider.class, FirebaseProvider.class})
public class AthleteVideoPlayEvent implements Event {

    private static final String ATHLETE_VIDEO_PLAY = "athlete_video_play";
    private static final String ATHLETE_ID = "athlete_id";
    private static final String ATHLETE = "athlete";

    private final String athlete;
    private final int athleteId;

    public AthleteVideoPlayEvent(String athlete, int athleteId) {
        this.athlete = athlete;
        this.athleteId = athleteId;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Builds a new map on each call, so a caller may add to it; the int id is stored boxed as
        // an Integer.
        Map<String, Object> map = new HashMap<>();
        map.put(ATHLETE, athlete);
        map.put(ATHLETE_ID, athleteId);
        return map;
    }

    @Override
    public String getName() {
        return ATHLETE_VIDEO_PLAY;
    }
}
