package com.dalrevan.fitplan.analytics;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.vending.billing.StoreAccount;
import com.clevertap.android.sdk.CleverTapAPI;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.MainActivity;
import com.dalrevan.fitplan.main.NavBarContentFragment;
import com.facebook.appevents.AppEventsLogger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The analytics as the app starts them, and what reaches each provider. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class AnalyticsStartTest {

    @After
    public void resetHooks() {
        // Puts the paid flag and the IO scheduler back to their defaults so the next test does not
        // inherit them.
        StoreAccount.pays(false);
        RxJavaHooks.reset();
    }

    // J143, J144
    @Test
    public void aBegunWorkoutAndARefusedRequestReachTheProviders() throws Exception {
        // IO work runs on the calling thread, so sign-up, log-in and syncs finish before the next
        // line and their logs are already in ShadowLog.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Start.backend();
        UserManager user = DalreVan.getUserManager();
        // A random address makes each run sign up a new user on the shared backend.
        String email = "user-" + UUID.randomUUID() + "@example.com";
        assertTrue(user.signUp("", "Ann", "Lee", email, "secret-42", true, Gender.Female).toBlocking().value());
        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
        // The user needs a plan so that Train shows a workout rather than the prompt to discover
        // plans.
        assertTrue(user.subscribeToPlan(101).toBlocking().single().getResult() > 0);
        StoreAccount.subscribe();
        Activity launcher = Start.launch();
        // The launcher activity only requests MainActivity through an intent; building it from
        // that intent continues the start the way Android would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        idle();

        // Train's begin button: the workout's start goes to Firebase and Facebook, the started
        // workout's id to Firebase's and Intercom's user attributes.
        ShadowLog.clear();
        main.findViewById(R.id.nav_train).performClick();
        idle();
        NavBarContentFragment train = main.getCurrentTab();
        // "currentFrag" is the tab's content fragment; clicking the overview container begins the
        // workout.
        train.getChildFragmentManager().findFragmentByTag("currentFrag").requireView()
                .findViewById(R.id.workout_overview_container).performClick();
        idle();
        // first returns null when no message matches, so a missing event fails here.
        assertTrue(first("FirebaseProvider", "FirebaseProvider event:workout_start").contains("workout_id=1001"));
        assertEquals(" facebookProvider event:workout_start", first("FacebookProvider", " facebookProvider event:"));
        // An empty prefix takes the tag's first message since the clear, so no other Intercom
        // message may come before it.
        assertEquals("IntercomProvider attribute:workout_started_id 1001", first("IntercomProvider", ""));

        // The legacy hub (AnalyticsHandler) tracks a refused request to Facebook's app events.
        user.logIn(email, "wrong").onErrorReturn(error -> false).toBlocking().value();
        assertTrue(loggedAppEvents().stream().anyMatch(e -> e.startsWith("debug_4XX_reply") && e.contains("code=401")));
    }

    // J145
    @Test
    public void theLogInAndTheNextStartOfASignedInUserGiveCleverTapTheUsersIdentity() throws Exception {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Start.backend();
        UserManager user = DalreVan.getUserManager();
        String email = "user-" + UUID.randomUUID() + "@example.com";
        assertTrue(user.signUp("", "Ann", "Lee", email, "secret-42", true, Gender.Female).toBlocking().value());
        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
        SharedPreferences state = RuntimeEnvironment.getApplication().getSharedPreferences("user_manager", 0);
        // The user manager sets this flag once it has given CleverTap the user's identity.
        assertTrue(state.getBoolean("push_identity_saved", false));
        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(RuntimeEnvironment.getApplication());
        // Polls for up to 250 × 20 ms, which is five seconds.
        for (int wait = 0; wait < 250 && !email.equals(cleverTap.getProperty("Email")); wait++) {
            Thread.sleep(20); // CleverTap switches its profile on its own thread
        }
        assertEquals(email, cleverTap.getProperty("Email"));

        // The app starts again with the user signed in (whose identity CleverTap has not got).
        state.edit().remove("push_identity_saved").commit();
        // With the flag removed and the session kept, calling onCreate again acts as a new start,
        // which must send the identity again and set the flag.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(state.getBoolean("push_identity_saved", false));
    }

    private static String first(String tag, String prefix) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                return item.msg;
            }
        }
        return null;
    }

    /** The events Facebook's app events (the stand-in) has logged, "name parameters" each. */
    @SuppressWarnings("unchecked")
    public static List<String> loggedAppEvents() throws Exception {
        Field logged = AppEventsLogger.class.getDeclaredField("logged");
        logged.setAccessible(true);
        return new ArrayList<>((List<String>) logged.get(null));
    }

    private static void idle() {
        // Runs every main-looper task that is due, including posted clicks and UI updates.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
