/*
 * Records a play of a plan's video with the athlete and plan it belongs to and how far the plan
 * has been completed, reported under plan_video_play. The @ProviderTypes annotation lists the
 * Facebook and Firebase provider classes.
 */
package com.dalrevan.fitplan.analytics.events.video;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FacebookProvider.class, FirebaseProvider.class})
public class PlanVideoPlayEvent implements Event {

    private static final String PLAN_VIDEO_PLAY = "plan_video_play";
    private static final String ATHLETE_ID = "athlete_id";
    private static final String PLAN_ID = "plan_id";
    private static final String ATHLETE = "athlete";
    private static final String PLAN = "plan";
    // Unlike the workout and exercise events, this one carries no workout fields and sends this
    // percentage instead.
    private static final String COMPLETION = "completion_percent";

    private final String athlete;
    private final int athleteId;
    private final int planId;
    private final String plan;
    private final int completionPercent;

    // The completion value is stored as given and nothing keeps it within 0 to 100, so 150 would
    // be sent as 150.
    public PlanVideoPlayEvent(String athlete, int athleteId, String plan, int planId, int completionPercent) {
        this.athlete = athlete;
        this.athleteId = athleteId;
        this.planId = planId;
        this.plan = plan;
        this.completionPercent = completionPercent;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        map.put(ATHLETE, athlete);
        map.put(ATHLETE_ID, athleteId);
        map.put(PLAN, plan);
        map.put(PLAN_ID, planId);
        map.put(COMPLETION, completionPercent);
        return map;
    }

    @Override
    public String getName() {
        return PLAN_VIDEO_PLAY;
    }
}
