/*
 * Represents one plan video playback as an analytics event. The constructor fixes a plan id, plan
 * name and video URL. getName returns a constant event name, and getParameters puts the three
 * values into a new map under fixed keys. The annotation lists two provider classes.
 */
package com.dalrevan.fitplan.analytics.events.plan;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.IntercomProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {IntercomProvider.class, FacebookProvider.class})
public class PlanVideoPlayEvent implements Event {

    private static final String PLAN_VIDEO_PLAY = "plan_video_play";
    private static final String PLAN_ID = "plan_id";
    private static final String PLAN_NAME = "plan_name";
    private static final String VIDEO_URL = "video_url";

    private final long planId;
    private final String planName;
    private final String videoUrl;

    public PlanVideoPlayEvent(long planId, String planName, String videoUrl) {
        this.planId = planId;
        this.planName = planName;
        this.videoUrl = videoUrl;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Each call builds a new HashMap, so changing the returned map leaves this event
        // unchanged. planId is autoboxed to Long, and a null name or URL is kept as a null value.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put(PLAN_ID, planId);
        parameters.put(PLAN_NAME, planName);
        parameters.put(VIDEO_URL, videoUrl);
        return parameters;
    }

    @Override
    public String getName() {
        return PLAN_VIDEO_PLAY;
    }
}
