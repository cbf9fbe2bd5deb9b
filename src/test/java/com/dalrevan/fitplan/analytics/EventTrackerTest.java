package com.dalrevan.fitplan.analytics;

import com.dalrevan.fitplan.DalreVan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    /** The app's tracker hands each event to exactly the registered providers its ProviderTypes name. */
    @Test
    public void trackedEventsReachTheProvidersTheyName() {
        ShadowLog.clear();

        // UserGenderSelectedEvent names Firebase and Facebook; the plan's PlanVideoPlayEvent names
        // Intercom and Facebook only.
        DalreVan.getEventTracker().trackUserGenderSelected("female");
        DalreVan.getEventTracker().trackPlanVideoViewed(7, "Shred", "https://video/7.mp4");

        assertEquals(Set.of("FirebaseProvider event:onboarding_select_gender {gender=female}"),
                messages("FirebaseProvider"));
        assertEquals(Set.of(" facebookProvider event:onboarding_select_gender",
                " facebookProvider event:plan_video_play"), messages("FacebookProvider"));
    }

    private static Set<String> messages(String tag) {
        Set<String> messages = new TreeSet<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
