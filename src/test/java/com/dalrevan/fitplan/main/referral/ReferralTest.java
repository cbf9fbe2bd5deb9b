/*
 * Robolectric tests that drive the referral flows through the app's own screens, starting each
 * time from a freshly signed-up, logged-in user whose main screen comes from Start.launch(). Each
 * test taps views and follows every started activity by building it from the started intent. It
 * then checks the share intent's text or the counts on screen. The helpers chain together: click
 * taps and drains the main looper, next turns the last started intent into a resumed activity, and
 * send taps and then waits for the share intent. await and awaitValue poll the looper until a
 * condition holds or the deadline passes. RxJava IO work is made immediate in setup and restored
 * in reset, so the blocking sign-up and login calls finish on the test thread.
 */
package com.dalrevan.fitplan.main.referral;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.android.vending.billing.StoreAccount;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.data.repository.DeepLinkManager;
import com.dalrevan.fitplan.data.repository.ReferralRepositoryImpl;
import com.dalrevan.fitplan.deeplink.BranchSession;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.MainActivity;
import com.dalrevan.fitplan.main.planoverview.RecommendedPlanActivity;
import com.dalrevan.fitplan.main.referral.popup.accept.AcceptedReferralActivity;
import com.dalrevan.fitplan.main.referral.popup.accept.UnlockedReferralActivity;
import com.dalrevan.fitplan.main.referral.popup.invite.PaidReferralActivity;
import com.dalrevan.fitplan.main.referral.popup.invite.WorkoutReferralActivity;
import com.dalrevan.fitplan.main.referral.popup.stats.ReferralStatsActivity;
import com.dalrevan.fitplan.main.zumba.RewardActivity;
import com.dalrevan.fitplan.welcome.WelcomeActivity;
import com.dalrevan.fitplan.welcome.steps.StepGenderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Referrals, from the app's start: a logged-in user on the main screen invites friends (Branch
 * makes the short link on its server's stand-in), the backend stand-in counts the invites, and the
 * referral popups lead on.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {

    /**
     * Shared by the user and the invited friend, so the invitee test can log the original user
     * back in with it.
     */
    private static final String PASSWORD = "secret-42";
    /**
     * Plan id put in the unlocked popup's extras; its recommended plan page is expected to show
     * "Home Tone".
     */
    private static final long PLAN = 102;

    /**
     * Fetched from DalreVan after Start.backend() in setup, then used for sign-up, login, logout
     * and plan subscription.
     */
    private UserManager user;
    /**
     * A random UUID keeps every sign-up's address unique across tests.
     */
    private String email;
    /**
     * Invite screens are added onto this activity, and send and next read its started intents.
     */
    private MainActivity main;

    @Before
    public void logInOnTheMainScreen() throws Exception {
        // Every IO scheduler becomes the immediate scheduler, so signUp and logIn finish on the
        // calling thread; reset undoes this.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // Runs before the user manager is fetched and used.
        Start.backend();
        user = DalreVan.getUserManager();
        email = "user-" + UUID.randomUUID() + "@example.com";
        // The empty first argument is the referral link; the friend test passes the shared link in
        // its place.
        assertTrue(user.signUp("", "Ann", "Lee", email, PASSWORD, true, Gender.Female).toBlocking().value());
        assertTrue(user.logIn(email, PASSWORD).toBlocking().value());
        // The cast requires that the launcher, with the user already logged in, started
        // MainActivity.
        main = (MainActivity) next(Start.launch());
        // A messaging app on the phone takes the shared text.
        ComponentName messages = new ComponentName("com.example.messages", "com.example.messages.Compose");
        // Registers a handler activity with the shadow package manager, so a plain-text
        // ACTION_SEND can resolve.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(messages);
        IntentFilter sends = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        // Implicit intents passed to startActivity carry CATEGORY_DEFAULT, and they only match
        // filters that declare it.
        sends.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(messages, sends);
    }

    @After
    public void reset() {
        // StoreAccount is switched through static calls, so its paying state is reset for the next
        // test.
        StoreAccount.pays(false);
        // Puts back the default schedulers replaced in setup.
        RxJavaHooks.reset();
    }

    // J111
    @Test
    public void anInviteSharesTheReferralLinkAndTheBackendCountsIt() {
        SendReferralFragment invite = openInviteScreen();
        // The EXTRA_TEXT of the share intent that the send button started.
        String text = send(main, invite.requireView().findViewById(R.id.send));

        // The Branch API URL saved in the default preferences must be the link's prefix in the
        // shared text.
        String branchServer = PreferenceManager.getDefaultSharedPreferences(main).getString(BranchSession.API_URL_PREFERENCE, null);
        assertTrue(text, text.startsWith("Come train with me on Fitplan: " + branchServer));
        // The sent count changes after the tap, so it is polled rather than read once.
        await(() -> text(invite.requireView().findViewById(R.id.sent)).equals("Invites sent: 1"));
    }

    // J113
    @Test
    public void theStatsScreenCountsTheInvitesAndSendsAnother() {
        // The status view starts the stats screen from main, so next reads it from main's started
        // intents.
        click(openInviteScreen().requireView().findViewById(R.id.referral_status));
        ReferralStatsActivity stats = (ReferralStatsActivity) next(main);
        // The count fills in asynchronously, so the test waits for it.
        await(() -> text(stats.findViewById(R.id.invite_sent_count)).equals("0"));
        // The title uses the first name given at sign-up.
        assertEquals("Ann, your invites", text(stats.findViewById(R.id.title)));

        // The stats screen's own button shares too, so send reads the intent from the stats
        // activity and not from main.
        send(stats, stats.findViewById(R.id.inviteBtn));
        await(() -> text(stats.findViewById(R.id.invite_sent_count)).equals("1"));
        // Sending an invite raises only the sent count; the accepted count stays at 0.
        assertEquals("0", text(stats.findViewById(R.id.invite_accepted_count)));
    }

    // J116
    @Test
    public void aFriendWhoSignsUpThroughTheLinkRaisesTheReferralLevel() {
        SendReferralFragment invite = openInviteScreen();
        String link = send(main, invite.requireView().findViewById(R.id.send)).replaceFirst(".*: ", "");
        // The friend's phone opens the link and signs up with it.
        String friend = "friend-" + UUID.randomUUID() + "@example.com";
        // A second account signs up through the same user manager, with the link as its referral
        // argument.
        assertTrue(user.signUp(link, "Bo", "Kim", friend, PASSWORD, true, Gender.Male).toBlocking().value());

        // onResume is called by hand so the fragment's resume work runs again after the friend's
        // sign-up; the bar is then polled.
        invite.onResume();
        await(() -> ((ProgressBar) invite.requireView().findViewById(R.id.invite_progress)).getProgress() == 1);
        // One friend has joined, out of the five that the next level needs.
        assertEquals("1 of 5 friends joined", text(invite.requireView().findViewById(R.id.next_level)));
    }

    // J114: the invitee's way (the link, the sign-up, the unlocked popup, the invite counted)
    @Test
    public void aFriendWhoOpensTheLinkOnANewInstallSignsUpSeesTheUnlockedPopupAndIsCounted() throws Exception {
        // The friend is signed up and on the gender step.
        FragmentActivity welcome = signUpThroughAnInvite();
        // Answers the onboarding steps by their buttons; finishing them starts the next activity
        // from the welcome screen.
        click(welcome.findViewById(R.id.button2));
        click(welcome.findViewById(R.id.button2));
        click(welcome.findViewById(R.id.button1));

        // After a sign-up through the link, onboarding must end in the unlocked popup.
        Activity unlocked = next(welcome);
        assertTrue(unlocked instanceof UnlockedReferralActivity);
        click(unlocked.findViewById(R.id.confirmBtn));
        assertTrue(next(unlocked) instanceof RecommendedPlanActivity);
        // The friend is now the logged-in user, so the inviter logs in again before reading stats,
        // which must show one accepted invite.
        assertTrue(user.logIn(email, PASSWORD).toBlocking().value());
        assertEquals(1, RestClient.instance().getService().getReferralStats().toBlocking().single().getResult().accepted);
    }

    /**
     * The friend's phone: the app newly installed (no user, Branch as in a new process), opened by
     * an invite's link; signed up with email, on the first onboarding step.
     */
    private FragmentActivity signUpThroughAnInvite() throws Exception {
        // The inviter shares first, so a real link exists to open.
        String link = send(main, openInviteScreen().requireView().findViewById(R.id.send)).replaceFirst(".*: ", "");
        // Logging out and calling Start.backend() again give the state the method's comment
        // describes. The account made in setup still logs in afterwards, as the invitee test
        // shows.
        user.logOut();
        Start.backend();
        // The link arrives as the ACTION_VIEW intent's data, the way an opened link reaches an
        // activity.
        FragmentActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // Waits until the deep link manager holds exactly the shared link, which arrives through
        // the main looper.
        await(() -> new DeepLinkManager(welcome).getBranchLink().equals(link));
        click(welcome.findViewById(R.id.sign_up_button));
        click(welcome.findViewById(R.id.sign_up_with_email));
        ((TextView) welcome.findViewById(R.id.name_input)).setText("Bo Kim");
        ((TextView) welcome.findViewById(R.id.email_input)).setText("friend-" + UUID.randomUUID() + "@example.com");
        ((TextView) welcome.findViewById(R.id.password_input)).setText(PASSWORD);
        // Sign-up is done once the gender step fills the content frame.
        click(welcome.findViewById(R.id.sign_up));
        await(() -> welcome.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof StepGenderFragment);
        return welcome;
    }

    // J114 with a step skipped: the unlocked popup still comes, and leads on to the main screen
    @Test
    public void aFriendWhoSkipsAnOnboardingStepStillSeesTheUnlockedPopup() throws Exception {
        FragmentActivity welcome = signUpThroughAnInvite();
        // One step is answered and the next one is skipped.
        click(welcome.findViewById(R.id.button2));
        click(welcome.findViewById(R.id.skipText));

        Activity unlocked = next(welcome);
        assertTrue(unlocked instanceof UnlockedReferralActivity);
        click(unlocked.findViewById(R.id.confirmBtn));
        // Here confirm leads to the main screen; only the started intent's class is checked, and
        // the activity is never built.
        assertEquals(MainActivity.class.getName(), shadowOf(unlocked).getNextStartedActivity().getComponent().getClassName());
    }

    // J112, J117: the first completed workout is counted and its reward brings the prompt, in the
    // paid user's layout, whose invite has the first-workout text; the next reward brings none
    @Test
    public void theFirstCompletedWorkoutBringsThePromptThatInvitesWithTheFirstWorkoutText() {
        RewardActivity reward = completeAWorkout();
        WorkoutReferralActivity prompt = (WorkoutReferralActivity) next(reward);
        // A new repository reads the count, so it must have been stored and not just held in the
        // prompt's memory.
        assertEquals(1, new ReferralRepositoryImpl(main).getCountOfCompletedWorkouts());
        // The title uses the full name given at sign-up.
        assertEquals("Great work, Ann Lee!", text(prompt.findViewById(R.id.title)));
        // Start.visibleTexts gathers the texts shown in the window; the prompt's message must be
        // one of them.
        assertTrue(Start.visibleTexts(prompt.getWindow().getDecorView()).contains(prompt.getString(R.string.referral_15th_message)));

        // Sharing from the prompt carries the first-workout text and an https link.
        String text = send(prompt, prompt.findViewById(R.id.confirmBtn));
        assertTrue(text, text.startsWith("I just finished my first Fitplan workout. Come train with me: https://"));
        // After sharing, the prompt sets RESULT_OK and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(prompt).getResultCode());
        assertTrue(prompt.isFinishing());

        // The reward of the next workout (as the workout's end starts it) counts it, with no prompt.
        RewardActivity second = Robolectric.buildActivity(RewardActivity.class, reward.getIntent()).setup().get();
        // Building the second reward from the same intent raises the count from 1 to 2.
        assertEquals(2, new ReferralRepositoryImpl(main).getCountOfCompletedWorkouts());
        // Nothing started means no prompt this time.
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    // J117
    @Test
    public void theCompletedWorkoutsAreCountedPerUserAndAnOlderSharedCountMovesToTheUser() {
        // Seeds 14 under the shared key in the referral preferences file, which is not tied to any
        // user.
        main.getSharedPreferences("preferences:referrals", 0).edit().putInt("key:completed_workouts", 14).commit();
        ReferralRepositoryImpl repository = new ReferralRepositoryImpl(main);
        // A single increase: 14 moved to the user, plus 1, gives 15.
        repository.increaseCompletedWorkouts();

        assertEquals(15, new ReferralRepositoryImpl(main).getCountOfCompletedWorkouts());
        // The shared key now reads 0. Because the default is also 0, this holds whether the key
        // was zeroed or removed.
        assertEquals(0, main.getSharedPreferences("preferences:referrals", 0).getInt("key:completed_workouts", 0));
    }

    // J114
    @Test
    public void theUnlockedPopupLeadsToThePlanAndTheAcceptedPopupToDiscover() {
        // The extra keys are literal strings, so they must match exactly the keys the popup reads.
        Intent unlocked = new Intent(main, UnlockedReferralActivity.class)
                .putExtra("<Extra-userName>", "Ann").putExtra("<Extra-planId>", PLAN)
                .putExtra("<Extra-showRecommend>", true);
        Activity popup = Robolectric.buildActivity(UnlockedReferralActivity.class, unlocked).setup().get();
        click(popup.findViewById(R.id.confirmBtn));
        RecommendedPlanActivity plan = (RecommendedPlanActivity) next(popup);
        // The plan's title loads asynchronously, so it is polled.
        await(() -> text(plan.findViewById(R.id.plan_title)).equals("Home Tone"));
        assertEquals("Ann", text(plan.findViewById(R.id.plan_user_name)));

        // Built with no intent extras.
        Activity accepted = Robolectric.buildActivity(AcceptedReferralActivity.class).setup().get();
        click(accepted.findViewById(R.id.discoverBtn));
        assertTrue(next(accepted) instanceof MainActivity);
        assertTrue(accepted.isFinishing());
    }

    // J115
    @Test
    public void thePaidWorkoutReferralScreenShowsItsMessage() {
        // Built with no extras; its paid message must be among the visible texts.
        Activity paid = Robolectric.buildActivity(PaidReferralActivity.class).setup().get();
        assertTrue(Start.visibleTexts(paid.getWindow().getDecorView())
                .contains(paid.getString(R.string.referral_paid_message)));
    }

    /**
     * The first workout of the plan "Shred in a Week", from the Train tab: begun, one set done,
     * held to end on its last page; its reward. The set's rest timer runs out and beeps.
     */
    private RewardActivity completeAWorkout() {
        // Each media source reports a 500 ms duration and no preparation delay, so the shadow
        // player can play the rest timer's beep.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // A positive result is required for the plan subscription.
        assertTrue(user.subscribeToPlan(101).toBlocking().single().getResult() > 0);
        // Gives the store account a subscription; reset turns paying off again afterwards.
        StoreAccount.subscribe();
        click(main.findViewById(R.id.nav_train));
        // The current Train tab holds the workout overview in a child fragment tagged
        // "currentFrag".
        click(main.getCurrentTab().getChildFragmentManager().findFragmentByTag("currentFrag")
                .requireView().findViewById(R.id.workout_overview_container));
        Activity session = next(main);
        // Begins the workout in the session.
        click(session.findViewById(R.id.action_button));
        View pager = ((FragmentActivity) session).getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView();
        click(pager.findViewById(R.id.magic_button).findViewById(R.id.action_button));
        // Marks the set's row, then confirms the dialog that this opens.
        click(pager.findViewById(R.id.row));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        ((ViewPager) pager.findViewById(R.id.view_pager)).setCurrentItem(2);
        // The touch event needs a down time and an event time; both are set to now.
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent. With no release, 900 ms of looper time pass, and the session
        // must have started the reward screen by then.
        pager.findViewById(R.id.hold_to_end_workout_button)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        return (RewardActivity) next(session);
    }

    /** The invite screen, as the social profile's refer button opens it. */
    private SendReferralFragment openInviteScreen() {
        // Adding the fragment and then draining the looper makes its view exist before requireView
        // is called.
        SendReferralFragment invite = SendReferralFragment.createFragment();
        main.addFragment(invite);
        idle();
        return invite;
    }

    /** Taps the invite button and returns the text the share sheet was given. */
    private static String send(Activity activity, View button) {
        click(button);
        // Polls until the tap's share intent appears among the activity's started intents.
        Intent share = awaitValue(() -> shadowOf(activity).getNextStartedActivity());
        // Runs work posted after the share before the caller reads any screen.
        idle();
        // A plain ACTION_SEND is expected, not a chooser wrapping it.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** A tap, and the main looper run after it (the app's buttons take one tap at a time). */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** The activity the given one started, created, started and resumed. */
    private static Activity next(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees the
        // next one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, post-create, resume and visible.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    private static String text(View view) {
        // The cast restricts this to TextView and its subclasses.
        return ((TextView) view).getText().toString();
    }

    private static void await(Supplier<Boolean> condition) {
        // false maps to null, so awaitValue keeps polling; true maps to a non-null value, which
        // ends it.
        awaitValue(() -> condition.get() ? Boolean.TRUE : null);
    }

    /** Runs the main looper (Branch answers through it) until the value is there. */
    private static <T> T awaitValue(Callable<T> value) {
        // Under Robolectric's paused looper, uptime also advances through idleFor, so the
        // 15-second deadline comes after about 1,500 rounds of 10 ms.
        long end = SystemClock.uptimeMillis() + 15_000;
        try {
            T result;
            while ((result = value.call()) == null) {
                // Checked before every wait, so a condition that is never met fails with "timed
                // out".
                assertTrue("timed out", SystemClock.uptimeMillis() < end);
                // The real sleep lets other threads make progress; idleFor moves the main looper's
                // clock on and runs the tasks that come due.
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            return result;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        // Runs only the tasks due now and does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
