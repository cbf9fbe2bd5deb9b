/*
 * Represents one workout video playback as an analytics event. It has the same shape as the plan
 * video event: values fixed at construction, a constant name, and a new parameter map on each
 * getParameters call. The annotation names the same two provider classes.
 */
package com.dalrevan.fitplan.analytics.events.workout;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.IntercomProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {IntercomProvider.class, FacebookProvider.class})
public class WorkoutVideoPlayEvent implements Event {

    private static final String WORKOUT_VIDEO_PLAY = "workout_video_play";

    private static final String WORKOUT_ID = "workout_id";
    private static final String WORKOUT_NAME = "workout_name";
    // The "video_url" key is also used by the plan video event, so both events report the URL
    // under one parameter name.
    private static final String VIDEO_URL = "video_url";

    private final long workoutId;
    private final String workoutName;
    private final String videoUrl;

    public WorkoutVideoPlayEvent(long workoutId, String workoutName, String videoUrl) {
        this.workoutId = workoutId;
        this.workoutName = workoutName;
        this.videoUrl = videoUrl;
    }

    @Override
    public Map<String, Object> getParameters() {
        // A new map is built per call, so callers may modify it freely. workoutId is stored as a
        // boxed Long, and a null name or URL stays as a null value.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put(WORKOUT_ID, workoutId);
        parameters.put(WORKOUT_NAME, workoutName);
        parameters.put(VIDEO_URL, videoUrl);
        return parameters;
    }

    @Override
    public String getName() {
        return WORKOUT_VIDEO_PLAY;
    }
}
