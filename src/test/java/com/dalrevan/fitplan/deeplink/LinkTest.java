/*
 * Opens links in DeepLinkActivity after a real sign-up and log-in on the local backend, and checks
 * what the screen loads. open builds the activity from an ACTION_VIEW intent, and await polls a
 * condition while advancing the main looper, since the screens fill in from network replies. The
 * invite test first asks the API for the recommended plan using the user's goal, preference and
 * locale, then expects that plan's title on screen.
 */
package com.dalrevan.fitplan.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.data.models.plans.PlanDetailsModel;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.planoverview.PlanOverviewFragment;
import com.dalrevan.fitplan.utils.LocaleUtils;
import com.dalrevan.fitplan.welcome.steps.StepGoalFragment;
import com.dalrevan.fitplan.welcome.steps.StepPreferencesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17, J139: the app's links open the recommended plan (an invite link) or the linked plan. */
@RunWith(RobolectricTestRunner.class)
public class LinkTest {

    // J17
    @Test
    public void anInviteLinkShowsThePlanRecommendedForTheUserAndItsButtonStartsIt() throws Exception {
        // Goal and preference are set on the user first, so that both the API query and the invite
        // screen see the same choices.
        UserManager user = logIn();
        user.addUserGoal(StepGoalFragment.FEMALE_TONE);
        user.addUserPreference(StepPreferencesFragment.PREFER_GYM);
        PlanDetailsModel recommended = RestClient.instance().getService()
                .getRecommendedPlanDetails(user.getUserGoal(), user.getUserPreference(), LocaleUtils.getLocale())
                .toBlocking().single().getResult();

        DeepLinkActivity host = open("https://fitplan.app.link/invite");
        TextView title = host.findViewById(R.id.plan_title);
        // The expected title is known only at run time, from the plan the API recommended.
        await(() -> title.getText().toString().equals(recommended.getName()));
        assertEquals("Ann", ((TextView) host.findViewById(R.id.plan_user_name)).getText().toString());
        assertTrue(((RecyclerView) host.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);

        // Each way on ends the link's screen.
        host.findViewById(R.id.action_button).performClick();
        // ButterKnife's click gate opens again on the main looper, for the tests that follow.
        shadowOf(Looper.getMainLooper()).idle();
        // The click must end the activity, so the screen is finishing once the looper has idled.
        assertTrue(host.isFinishing());
    }

    // J139
    @Test
    public void aPlanLinkOpensThePlansOverviewAndATrainerLinkTheTrainersPage() throws Exception {
        logIn();
        // The plan id comes from the plan query parameter, and plan 102 must show its own title.
        DeepLinkActivity link = open("https://fitplan.app.link/plan?plan=102");
        TextView title = link.findViewById(R.id.plan_title);
        await(() -> title.getText().toString().equals("Home Tone"));

        // An athlete link shows the trainer's name in the toolbar and a non-empty list of their
        // items.
        DeepLinkActivity trainer = open("https://fitplan.app.link/athlete?athlete=2");
        TextView name = trainer.findViewById(R.id.toolbar_text_view);
        await(() -> name.getText().toString().equals("Lena Cruz"));
        assertTrue(((RecyclerView) trainer.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void anInviteLinkForAUserWithNoGoalShowsAPlanAndAPlanLinkWithNoIdIsNoInvite() throws Exception {
        logIn();
        DeepLinkActivity invite = open("https://fitplan.app.link/invite");
        TextView title = invite.findViewById(R.id.plan_title);
        // With no goal set, any plan may be recommended, so only a non-empty title is awaited.
        await(() -> title.getText().length() > 0);

        // A plan id that is not a number still opens the plan overview fragment in the content
        // frame.
        DeepLinkActivity noPlan = open("https://fitplan.app.link/plan?plan=abc");
        assertTrue(noPlan.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof PlanOverviewFragment);

        // Closed before its plan has loaded (the request held), the invite's screen ends.
        RxJavaHooks.setOnIOScheduler(scheduler -> new TestScheduler());
        DeepLinkActivity closed = open("https://fitplan.app.link/invite");
        RxJavaHooks.reset();
        closed.findViewById(R.id.cross).performClick();
        assertTrue(closed.isFinishing());
    }

    private static UserManager logIn() throws Exception {
        Start.backend();
        UserManager user = DalreVan.getUserManager();
        String email = "user-" + UUID.randomUUID() + "@example.com";
        assertTrue(user.signUp("", "Ann", "Lee", email, "secret-42", true, Gender.Female).toBlocking().value());
        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
        return user;
    }

    private static DeepLinkActivity open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        return Robolectric.buildActivity(DeepLinkActivity.class, view).setup().get();
    }

    /**
     * Sleeps 10 ms of real time between checks and advances the looper's clock by 10 ms each pass,
     * so the 15 000 ms uptime limit allows about 1500 passes before failing with "timed out".
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", SystemClock.uptimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
