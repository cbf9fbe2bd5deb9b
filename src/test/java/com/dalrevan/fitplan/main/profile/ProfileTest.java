/*
 * Tests the profile tab of the main screen under Robolectric on a tall screen, with the backend
 * from Start.backend and a freshly signed-up user for every test. logIn sets RxJava io work to run
 * on the calling thread, so user manager calls finish before the next line runs; resetHooks undoes
 * this after each test. Tests seed plans, workouts or photos through the user manager and the API,
 * open the app with openProfile, and find views by id or by their shown text with withText and
 * planRow. idle and waitFor move the main looper forward, which is how background results reach
 * the views.
 */
package com.dalrevan.fitplan.main.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.data.net.request.CompleteWorkoutRequest;
import com.dalrevan.fitplan.data.net.request.UserExerciseData;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.MainActivity;
import com.dalrevan.fitplan.main.discover.DiscoverFragment;
import com.dalrevan.fitplan.main.profile.new_profile.photo_details.PhotoDetailsActivity;
import com.dalrevan.fitplan.main.profile.no_plan.ProfileNoPlanFragment;
import com.dalrevan.fitplan.main.profile.status.PreviousPlanStatusFragment;
import com.dalrevan.fitplan.main.settings.SettingsFragment;
import com.dalrevan.fitplan.main.survey.UserSurveyActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import io.realm.RealmList;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile tab of a user who logged in through the user manager (backend stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ProfileTest {

    /**
     * Set in logIn before each test: the app-wide user manager, through which each test subscribes
     * to plans and syncs.
     */
    UserManager user;
    String email;

    @Before
    public void logIn() throws Exception {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Start.backend();
        user = DalreVan.getUserManager();
        // A random email gives every test a new account to sign up.
        email = "user-" + UUID.randomUUID() + "@example.com";
        // Blocking waits for the sign-up and login results before any screen opens, and both must
        // report true.
        assertTrue(user.signUp("", "Ann", "Lee", email, "secret-42", true, Gender.Female).toBlocking().value());
        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
        forgetFileProviderRoots();
    }

    /**
     * Robolectric gives each test its own files folder, while FileProvider keeps the folders of
     * the first one it served in a static cache.
     */
    public static void forgetFileProviderRoots() throws Exception {
        // Reflection reaches the private static sCache field. Clearing the map makes FileProvider
        // build its roots again from this test's folders.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void resetHooks() {
        // Restores the default io scheduler, so the immediate one does not leak into later tests.
        RxJavaHooks.reset();
    }

    static void idle() {
        // Moves the main looper's clock forward half a second, running every task posted or due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Idles the main looper until the condition holds (work on other threads posts to it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of a 20 ms real sleep plus an idle, so about ten seconds of wall time
        // at most. The final assert then fails the test if the condition still does not hold.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** From the app's start: the launcher hands on to the main screen, then the Profile tab. */
    public static MainActivity openProfile() throws Exception {
        // The launcher only asks for the next activity to start. Robolectric does not start it by
        // itself, so MainActivity is built here from the captured intent.
        Activity launcher = Start.launch();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        main.findViewById(R.id.nav_profile).performClick();
        idle();
        return main;
    }

    static TextView withText(View root, String text) {
        // Matches only a TextView whose text equals the given text exactly and that is shown on
        // screen, so hidden copies are skipped. The search goes depth first and returns the first
        // match it finds.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the plan list whose card shows the title. */
    static View planRow(MainActivity main, String title) {
        // Only the children the list has bound are searched, so a row outside the laid-out area
        // gives null.
        RecyclerView list = main.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), title) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A finger dragging the row's card from its right end to its left end. */
    static void swipeLeft(SwipeRevealLayout row) {
        // All events share one down time. The drag goes down 10 px from the right edge, moves left
        // in 30 px steps while x stays above 10, then lifts at x 10. With a width of 1080, for
        // example, the events run 1070, 1040, 1010, and so on down to 10.
        long now = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getWidth() - 10, y, 0));
        for (int x = row.getWidth() - 40; x > 10; x -= 30) {
            row.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, y, 0));
        idle();
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    // J99, J138
    @Test
    public void theProfileTabShowsStatsAndPhotosAndLeadsToSupportAndSettings() throws Exception {
        MainActivity main = openProfile();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals("Stats", tabs.getTabAt(0).getText());
        assertEquals("Photos", tabs.getTabAt(1).getText());

        // The support item opens the submit_request_url address in a VIEW intent.
        shadowOf(main).clickMenuItem(R.id.support);
        Intent support = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, support.getAction());
        assertEquals(Uri.parse(main.getString(R.string.submit_request_url)), support.getData());

        // The home button of this tab's action bar opens the settings screen.
        shadowOf(main).clickMenuItem(android.R.id.home);
        idle();
        assertTrue(main.getCurrentTab().getContentFragment() instanceof SettingsFragment);
    }

    // J100
    @Test
    public void theStatsShowTheTotalsTheCurrentPlanAndThePlanHistory() throws Exception {
        // The totals show from the user's second day on.
        Start.backend().backdateSignUp(email, 3);
        // Subscribing to a second plan leaves the first as a previous plan. The 1800 seconds
        // logged on the first plan give the total of 30 minutes checked below, since 1800 / 60 =
        // 30.
        user.subscribeToPlan(101).toBlocking().single();
        DalreVan.getApi().completeWorkout(new CompleteWorkoutRequest(1001, (int) user.getCurrentUserPlanId(), 1800)).toBlocking().single();
        user.subscribeToPlan(102).toBlocking().single();
        MainActivity main = openProfile();

        View screen = main.getWindow().getDecorView();
        assertNotNull(withText(screen, "Ann Lee"));
        assertNotNull(withText(screen, "3 days on Fitplan"));
        assertEquals("30", ((TextView) main.findViewById(R.id.total_minutes)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.workouts_done)).getText().toString());
        assertNotNull(withText(screen, "Home Tone"));
        View previous = planRow(main, "Shred in a Week");
        // The previous plan's row shows the percent reached through its one logged workout.
        assertEquals("33%", ((TextView) previous.findViewById(R.id.percent_label)).getText().toString());
    }

    // J101
    @Test
    public void previousPlansAreResumedRestartedAndDeletedFromTheirSwipeActions() throws Exception {
        Start.backend().backdateSignUp(email, 3);
        user.subscribeToPlan(101).toBlocking().single();
        // Each subscribe changes getCurrentUserPlanId, so each id is read right after its plan
        // starts.
        long shred = user.getCurrentUserPlanId();
        user.subscribeToPlan(102).toBlocking().single();
        long tone = user.getCurrentUserPlanId();
        // Two workouts finish the second plan, which is why its row later offers restart and not
        // resume.
        DalreVan.getApi().completeWorkout(new CompleteWorkoutRequest(1004, (int) tone, 600)).toBlocking().single();
        DalreVan.getApi().completeWorkout(new CompleteWorkoutRequest(1005, (int) tone, 600)).toBlocking().single();
        MainActivity main = openProfile();

        // A plan left half way is resumed: it is the current plan again, and the user trains it.
        SwipeRevealLayout row = planRow(main, "Shred in a Week").findViewById(R.id.swipe_layout);
        swipeLeft(row);
        assertTrue(row.isOpened());
        // The swipe on a half-done plan shows only the resume action.
        assertEquals(View.GONE, row.findViewById(R.id.restart_layout).getVisibility());
        // The resume syncs on the io threads while the main thread runs on, as in the app.
        RxJavaHooks.reset();
        row.findViewById(R.id.resume_layout).performClick();
        confirm();
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        // The io work now runs on other threads, so this loop idles the looper for up to ten
        // seconds of real time, until the navigation selects Train.
        for (long end = System.currentTimeMillis() + 10_000; navigation.getSelectedItemId() != R.id.nav_train && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(101, user.getCurrentPlanId());
        assertEquals(shred, user.getCurrentUserPlanId());
        assertEquals(R.id.nav_train, navigation.getSelectedItemId());
        // Back on the profile, the list shows it as the current plan, with its percent, and the
        // plan that was current (done) among the previous ones.
        main.findViewById(R.id.nav_profile).performClick();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        MainActivity resumed = main;
        // Waiting until the resumed plan's row is bound by PlanViewHolder shows that the plan has
        // moved to the current plan's place in the list.
        waitFor(() -> planRow(resumed, "Home Tone") != null && planRow(resumed, "Shred in a Week") != null
                && list.getChildViewHolder(planRow(resumed, "Shred in a Week")) instanceof PlanViewHolder);
        assertNotNull(withText(planRow(main, "Shred in a Week"), "0%"));
        // Back to immediate io, so the rest of the test runs one step after another.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());

        // A finished plan is restarted from day one (the next time the profile opens), and Train,
        // which showed the plan before, shows its first day; the profile shows it as the current plan.
        main = openProfile();
        main.findViewById(R.id.nav_train).performClick();
        idle();
        main.findViewById(R.id.nav_profile).performClick();
        idle();
        row = planRow(main, "Home Tone").findViewById(R.id.swipe_layout);
        assertEquals(View.GONE, row.findViewById(R.id.resume_layout).getVisibility());
        row.findViewById(R.id.restart_layout).performClick();
        confirm();
        assertEquals(tone, user.getCurrentUserPlanId());
        // The restart keeps the same user plan id, and its progress summary drops to 0 percent.
        assertEquals(0, DalreVan.getApi().getPlanProgressSummary(tone).toBlocking().single().getResult().getPercentage());
        assertEquals(R.id.nav_train, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertNotNull(withText(main.getCurrentTab().requireView(), "Day 1: Full Body at Home"));
        main.findViewById(R.id.nav_profile).performClick();
        idle();
        View restarted = planRow(main, "Home Tone");
        assertTrue(restarted != null && ((RecyclerView) restarted.getParent()).getChildViewHolder(restarted) instanceof PlanViewHolder);

        // Deleting a plan drops it from the list and from the server's history, also after syncs
        // (as workouts done make them).
        main = openProfile();
        // Two profile syncs, to check that syncs do not undo the state the profile shows.
        for (int sync = 0; sync < 2; sync++) {
            user.syncProfile();
            idle();
        }
        // The plan restarted, finished once, still counts among the plans completed.
        assertEquals("1", ((TextView) main.findViewById(R.id.total_fitplans)).getText().toString());
        planRow(main, "Shred in a Week").findViewById(R.id.delete_layout).performClick();
        confirm();
        // The row is gone at once, and the server's previous plans no longer hold that user plan
        // id.
        assertEquals(null, planRow(main, "Shred in a Week"));
        assertFalse(DalreVan.getApi().getPreviousPlans().toBlocking().single().getResult().stream()
                .anyMatch(plan -> plan.getUserPlanId() == shred));
    }

    // J102
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPlanCardOpensItsStatusCardWhichIsSharedAsAPicture() throws Exception {
        Start.loadPicturesOnJavaMemory();
        user.subscribeToPlan(101).toBlocking().single();
        user.subscribeToPlan(102).toBlocking().single();
        MainActivity main = openProfile();

        planRow(main, "Shred in a Week").findViewById(R.id.previous_plan_view).performClick();
        idle();
        BaseFragment status = main.getCurrentTab().getContentFragment();
        assertTrue(status instanceof PreviousPlanStatusFragment);
        View card = status.getView();
        assertEquals("Shred in a Week", ((TextView) card.findViewById(R.id.title)).getText().toString());
        assertEquals("7 of 7 days completed", ((TextView) card.findViewById(R.id.days_completed)).getText().toString());
        // Left unfinished, the plan ends the day it stopped being current (here the day it began).
        String[] dates = ((TextView) card.findViewById(R.id.plan_timeframe)).getText().toString().split(" – ");
        // The timeframe text is two dates joined by a spaced dash. Equal halves mean the plan
        // began and ended on the same day.
        assertEquals(dates[0], dates[1]);

        // Once the plan's picture has loaded from the backend stand-in, the card can be shared.
        View shareButton = card.findViewById(R.id.share_button);
        waitFor(() -> shareButton.getVisibility() == View.VISIBLE);
        shadowOf(main).clearNextStartedActivities(); // the survey the profile opens on its first visit
        shareButton.performClick();
        // Polled rather than checked once, because the chooser is not started right at the click.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The picture is sent as a stream attachment, not as text.
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    // J102: the current plan's card
    @Test
    public void theCurrentPlansCardCountsItsExercisesDone() throws Exception {
        user.subscribeToPlan(102).toBlocking().single();
        // One exercise id in the workout's exercise list raises the card's count from 0 to 1 of 4.
        UserExerciseData bridge = new UserExerciseData();
        bridge.setExerciseId(9);
        RealmList<UserExerciseData> done = new RealmList<>();
        done.add(bridge);
        DalreVan.getApi().completeWorkout(new CompleteWorkoutRequest(1004, (int) user.getCurrentUserPlanId(), 600, done)).toBlocking().single();
        // The sync pulls the logged workout into the local profile before the tab opens.
        user.syncProfile();
        MainActivity main = openProfile();

        planRow(main, "Home Tone").performClick();
        idle();
        View card = main.getCurrentTab().getContentFragment().requireView();
        assertEquals("1 of 4 exercises done", ((TextView) card.findViewById(R.id.exercises_total)).getText().toString());
        assertEquals("1 of 2 days completed", ((TextView) card.findViewById(R.id.days_completed)).getText().toString());

        // Restarted, the plan's card counts its new run only.
        DalreVan.getApi().restartPlan(user.getCurrentUserPlanId()).toBlocking().single();
        user.syncProfile();
        main = openProfile();
        planRow(main, "Home Tone").performClick();
        idle();
        card = main.getCurrentTab().getContentFragment().requireView();
        assertEquals("0 of 4 exercises done", ((TextView) card.findViewById(R.id.exercises_total)).getText().toString());
        assertEquals("0 of 2 days completed", ((TextView) card.findViewById(R.id.days_completed)).getText().toString());
    }

    // J103
    @Test
    public void aProgressPhotoIsTakenShownAndDeleted() throws Exception {
        // Granting the camera permission up front lets the capture button start the camera intent
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = openProfile();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        main.findViewById(R.id.btnCapturePhoto).performClick();
        idle();

        // The camera writes its picture to the file it was given.
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The app made a file under profile_captures for the camera to fill; the test takes the
        // first file in that folder.
        File photos = new File(main.getExternalFilesDir(null), "profile_captures");
        File photo = photos.listFiles()[0];
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        }
        // RESULT_OK with no data intent: the app must take the photo from the file it chose, and
        // it then opens that photo in PhotoDetailsActivity.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        idle();

        // The new photo opens in its details; there it is deleted, and the grid is empty again.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(photo.getAbsolutePath(), details.getStringExtra("localImageURL"));
        PhotoDetailsActivity detailsActivity = Robolectric.buildActivity(PhotoDetailsActivity.class, details).setup().get();
        shadowOf(detailsActivity).clickMenuItem(R.id.menu_action_delete);
        confirm();
        assertFalse(photo.exists());
        assertTrue(detailsActivity.isFinishing());
        // The details screen's result is handed back to the main screen, which empties the grid
        // and shows the placeholder.
        shadowOf(main).receiveResult(details, Activity.RESULT_OK, shadowOf(detailsActivity).getResultIntent());
        waitFor(() -> main.findViewById(R.id.tvPlaceHolder).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rvProfilePhotos)).getAdapter().getItemCount());
    }

    // J104
    @Test
    public void aUserWithoutAPlanIsShownTheWayToDiscover() throws Exception {
        MainActivity main = openProfile();
        // With no plan, the profile fragment holds a ProfileNoPlanFragment child, and its text
        // greets the user by first name.
        assertTrue(main.getCurrentTab().getContentFragment().getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProfileNoPlanFragment));
        assertNotNull(withText(main.getWindow().getDecorView(), main.getString(R.string.discover_plans_text, "Ann")));

        main.findViewById(R.id.discover_plans_button).performClick();
        idle();
        assertEquals(R.id.nav_discover, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());

        // A plan started: Discover keeps its screen, and the profile shows the plan.
        user.subscribeToPlan(101).toBlocking().single();
        // Subscribing while Discover is showing must leave that tab's screen in place.
        idle();
        assertTrue(main.getCurrentTab().getContentFragment() instanceof DiscoverFragment);
        main.findViewById(R.id.nav_profile).performClick();
        idle();
        assertNotNull(withText(main.getCurrentTab().requireView(), "Shred in a Week"));
    }

    // J15
    @Test
    public void theFirstProfileVisitStartsThePhysiologicalSurveyWhoseAnswersGoToTheServer() throws Exception {
        MainActivity main = openProfile();
        // The survey starts on the first profile visit, and the visit is marked as viewed before
        // any answer is given.
        Intent surveyIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(UserSurveyActivity.class.getName(), surveyIntent.getComponent().getClassName());
        assertTrue(user.hasViewedPhysioSurvey());

        UserSurveyActivity survey = Robolectric.buildActivity(UserSurveyActivity.class, surveyIntent).setup().get();
        assertNotNull(withText(survey.getWindow().getDecorView(), "Hi Ann!"));
        survey.findViewById(R.id.start).performClick();
        idle();
        survey.findViewById(R.id.height_touch).performClick();
        // Confirming the height and weight dialogs unchanged accepts their default values, so the
        // weight reads 70.
        confirm();
        survey.findViewById(R.id.weight_touch).performClick();
        confirm();
        assertEquals("70", ((TextView) survey.findViewById(R.id.weight_input)).getText().toString());
        survey.findViewById(R.id.next).performClick();
        idle();
        survey.findViewById(R.id.lose_weight).performClick();
        ((View) survey.findViewById(R.id.lose_weight).getParent()).findViewById(R.id.next).performClick();
        idle();
        survey.findViewById(R.id.female).performClick();
        survey.findViewById(R.id.home).performClick();
        ((View) survey.findViewById(R.id.home).getParent().getParent()).findViewById(R.id.next).performClick();
        idle();

        // The survey finishes with RESULT_OK, and the sync then reads the saved answers back from
        // the server.
        assertTrue(survey.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(survey).getResultCode());
        user.syncProfile();
        // The goal and the place as the onboarding codes them (a woman losing weight: 6; at home: 1).
        assertEquals("6", user.getUserProfileIfAvailable().getGoal());
        assertEquals("1", user.getUserProfileIfAvailable().getPreference());
    }
}
