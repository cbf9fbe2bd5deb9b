/*
 * Robolectric tests of the main screen for a user who signs up and logs in before each test. The
 * setup sends RxJava's IO work to the calling thread, so the blocking sign-up and log-in calls
 * complete inline, and the hook is reset after each test. The static helpers startApp, start and
 * tap are shared with other test classes: they follow the launcher's hand-off, build MainActivity
 * through its full lifecycle and drain the main looper so fragment transactions have run before
 * anything is asserted.
 */
package com.dalrevan.fitplan.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.BaseFragmentActivity;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.force_update.ForceUpdateChecker;
import com.dalrevan.fitplan.main.discover.DiscoverFragment;
import com.dalrevan.fitplan.main.discoverplans.DiscoverPlansFragment;
import com.dalrevan.fitplan.main.home.BlankDiscoverFragment;
import com.dalrevan.fitplan.main.video.player.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;
import com.dalrevan.fitplan.main.video.player.store.VideoPlayerInstanceStore;
import com.dalrevan.fitplan.main.workout.WorkoutActivity;
import com.dalrevan.fitplan.widget.player.ExoVideoPlayer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Executors;

import java.util.UUID;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen of a user who logged in through the app's user manager (backend stand-in). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void logIn() throws Exception {
        // With the immediate scheduler, toBlocking() below gets its result on this thread instead
        // of waiting on a background IO thread.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Start.backend();
        UserManager user = DalreVan.getUserManager();
        // A random address per run means no two tests ever sign up with the same email.
        String email = "user-" + UUID.randomUUID() + "@example.com";
        // Both calls must report true, and the log-in reuses the exact address and password just
        // signed up with.
        assertTrue(user.signUp("", "Ann", "Lee", email, "secret-42", true, Gender.Female).toBlocking().value());
        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
    }

    @After
    public void resetHooks() {
        // Puts back the default IO scheduler so the override from the setup cannot leak into other
        // test classes in the same process.
        RxJavaHooks.reset();
    }

    /** The app's start: the launcher hands a logged-in user on to the main screen. */
    static MainActivity startApp() throws Exception {
        Activity launcher = Start.launch();
        // Robolectric records started activities rather than launching them, so the launcher's
        // intent is taken here and replayed into MainActivity by start.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // The launcher must both hand on and finish itself, or back from the main screen would
        // land on it again.
        assertTrue(launcher.isFinishing());
        return start(next);
    }

    static MainActivity start(Intent intent) {
        // setup() drives create, start, resume and visible in order, so the activity's views and
        // first tab exist when it returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs what the lifecycle posted to the main looper, such as pending fragment commits,
        // before callers look at tabs.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static void tap(MainActivity main, int navigationId) {
        // Clicks the bottom navigation item of that id, then idles so the tab switch has been
        // committed when the caller checks it.
        main.findViewById(navigationId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // J18
    @Test
    public void aLoggedInUserStartsOnTheTabsAndEachTabKeepsItsBackStack() throws Exception {
        MainActivity main = startApp();
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.nav_discover, navigation.getSelectedItemId());
        assertTrue(main.getCurrentTab().getContentFragment() instanceof DiscoverFragment);

        // A screen opened in Discover stays there while the user looks at Train (no plan yet).
        main.replaceFragment(BlankDiscoverFragment.Companion.createFragment());
        // Idling commits the pushed screen into the Discover tab's child fragment manager, giving
        // that tab one back stack entry.
        shadowOf(Looper.getMainLooper()).idle();
        // Kept so the test can show that switching tabs hides this container rather than removing
        // it.
        NavBarContentFragment discover = main.getCurrentTab();
        tap(main, R.id.nav_train);
        // Hidden, not removed, so its child back stack survives while Train shows.
        assertTrue(discover.isHidden());
        assertTrue(main.getCurrentTab().getContentFragment() instanceof DiscoverPlansFragment);
        // The Train tab's text is built from the first name given at sign-up in the setup.
        assertTrue(Start.visibleTexts(main.getWindow().getDecorView())
                .contains(main.getString(R.string.discover_plans_text, "Ann")));

        // "Discover plans" goes back to Discover, whose pushed screen is still there; back pops it,
        // and back at the root leaves.
        main.findViewById(R.id.discover_plans_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_discover, navigation.getSelectedItemId());
        FragmentManager discoverStack = main.getCurrentTab().getChildFragmentManager();
        // The single entry is the screen pushed before switching to Train, proving the stack lived
        // through the switch.
        assertEquals(1, discoverStack.getBackStackEntryCount());
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, discoverStack.getBackStackEntryCount());
        // With Discover's stack now empty, back has nothing to pop and finishes the activity; no
        // idling follows, so the finish must happen within onBackPressed itself.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // J21
    @Test
    public void aForcedUpdateLeadsOnlyToTheStorePage() throws Exception {
        // The value the Remote Config console would give (kept for the process: put back after).
        setForceUpdate(true);
        // The finally runs even when an assertion fails, so a failing run cannot leave the forced
        // update in force for later tests.
        try {
            MainActivity main = startApp();
            // The newest dialog is the one the main screen showed on start for the forced update.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Idling after the click lets the dialog's handler start the store activity before it
            // is read.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The only thing the positive button may do is open the store page URI for the app's
            // package.
            assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.dalrevan.fitplan"),
                    shadowOf(main).getNextStartedActivity().getData());
        } finally {
            setForceUpdate(false);
        }
    }

    private static void setForceUpdate(boolean value) throws Exception {
        // The defaults are set through an async Task; the map holds only the force update key.
        Task<Void> set = FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.singletonMap(ForceUpdateChecker.KEY_FORCE_UPDATE, value));
        // Tasks.await may not run on the main thread, so a separate thread waits, and get() blocks
        // the test until the defaults are in place.
        Executors.newSingleThreadExecutor().submit(() -> Tasks.await(set)).get();
    }

    // J22
    @Test
    public void goingToTheBackgroundPausesThePlayingVideo() throws Exception {
        // ExoPlayer reports playing only with decoded media: this player plays without any.
        Context context = RuntimeEnvironment.getApplication();
        // Every player the video player creates from here on is this subclass, whose play and
        // pause only flip a flag.
        VideoPlayer.init(() -> new ExoVideoPlayer(context) {
            // Starts false; isPlaying returns it, so the test reads exactly what the last play or
            // pause set.
            boolean playing;
            @Override public void play() { playing = true; }
            @Override public void pause() { playing = false; }
            @Override public boolean isPlaying() { return playing; }
        }, new VideoPlayerInstanceStore());
        // Only the launcher's intent is used; the launcher activity is never driven further.
        Intent next = shadowOf(Start.launch()).getNextStartedActivity();
        // Android creates the manifest's providers (ProcessLifecycleOwner's) at start; Robolectric
        // does not. Created here, it counts the main screen only (the launcher, finished, is never
        // stopped here).
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Built after the provider, so the process lifecycle counts this activity's start and
        // stop.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        PlayerController video = VideoPlayer.get().getSafePlayer("video");
        // The flag must be true before backgrounding, or the final assertion would pass without
        // any pause.
        video.play();

        // Pausing and stopping the one started activity moves the process to the background.
        main.pause().stop();
        // ProcessLifecycleOwner posts its stop event with a delay shorter than a second, so idling
        // for one second lets it and the pause it triggers run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(video.isPlaying());
    }

    // J142
    @Test
    public void theActionsOfOtherScreensOpenTheirTab() throws Exception {
        // Built directly rather than from the launcher, with the plan id as a long.
        Intent athlete = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(MainActivity.ACTION_OPEN_ATHLETE).putExtra(MainActivity.EXTRA_PLAN_ID, 7L);
        MainActivity main = start(athlete);
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.nav_discover, navigation.getSelectedItemId());
        // The athlete screen is pushed onto Discover's own stack, giving one entry above its root.
        assertEquals(1, main.getCurrentTab().getChildFragmentManager().getBackStackEntryCount());

        // Each start builds a new MainActivity from the new intent; the previous one only serves
        // as the context.
        main = start(new Intent(main, MainActivity.class).setAction(MainActivity.ACTION_SHOW_FEED));
        assertEquals(R.id.nav_feed, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        // The recommended plan's extras: the plan's id an int, the workout's a long.
        shadowOf(main).clearNextStartedActivities();
        main = start(new Intent(main, MainActivity.class).setAction(MainActivity.ACTION_OPEN_WORKOUT)
                .putExtra(MainActivity.EXTRA_PLAN_ID, 102).putExtra(MainActivity.EXTRA_WORKOUT_ID, 1005L));
        assertEquals(R.id.nav_train, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        // Opening a workout both selects Train and starts the workout screen.
        Intent session = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkoutActivity.class.getName(), session.getComponent().getClassName());
        // The workout id put in as the long 1005 must come out of the session intent as the int
        // 1005.
        assertEquals(1005, session.getIntExtra("<Extra-workoutId>", 0));

        main = start(new Intent(main, MainActivity.class).setAction(MainActivity.ACTION_START_PLAN)
                .putExtra(MainActivity.EXTRA_PLAN_ID, 101L));
        // Starting plan 101 makes it the user's current plan as well as selecting Train.
        assertEquals(101, DalreVan.getUserManager().getCurrentPlanId());
        assertEquals(R.id.nav_train, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    // J20: the single-screen host (DeepLinkActivity's base), as a subclass gives it a root.
    public static class SingleScreen extends BaseFragmentActivity {
        /**
         * The host adds this fragment as its only root.
         */
        @Override
        protected BaseFragment createRootFragment() {
            return BlankDiscoverFragment.Companion.createFragment();
        }

        /**
         * Exposes the protected pushFragment so the test can push a screen.
         */
        void push(BaseFragment fragment) {
            pushFragment(fragment);
        }
    }

    @Test
    public void aSingleScreenHostKeepsOneRootAndGoesBackThroughItsScreens() {
        // recreate() destroys and rebuilds the activity from saved state, so the count below shows
        // the restored root is not added a second time.
        ActivityController<SingleScreen> controller = Robolectric.buildActivity(SingleScreen.class).setup();
        controller.recreate();
        SingleScreen host = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, host.getSupportFragmentManager().getFragments().size());

        host.push(BlankDiscoverFragment.Companion.createFragment());
        shadowOf(Looper.getMainLooper()).idle();
        // The pushed screen is the host's one back stack entry.
        assertEquals(1, host.getSupportFragmentManager().getBackStackEntryCount());
        host.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, host.getSupportFragmentManager().getBackStackEntryCount());
        // At the root with an empty stack, back finishes the host at once, without idling.
        host.onBackPressed();
        assertTrue(host.isFinishing());
    }
}
