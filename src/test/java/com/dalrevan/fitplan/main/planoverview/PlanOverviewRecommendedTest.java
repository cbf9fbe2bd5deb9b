package com.dalrevan.fitplan.main.planoverview;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.BaseFragmentActivity;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.data.models.plans.PlanDetailsModel;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.utils.LocaleUtils;
import com.dalrevan.fitplan.welcome.steps.StepGoalFragment;
import com.dalrevan.fitplan.welcome.steps.StepPreferencesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17: the recommended plan's overview in a host screen (the app's own host, DeepLinkActivity,
 * implements the fragment's listener but shows the plan overview or the athlete's page).
 */
@RunWith(RobolectricTestRunner.class)
public class PlanOverviewRecommendedTest {

    /** A single-screen host like DeepLinkActivity, with the recommended plan as its screen. */
    public static class Host extends BaseFragmentActivity
            implements PlanOverviewRecommendedFragment.PlanOverviewRecommendedListener {
        long startedPlan;
        boolean closed;

        @Override
        protected BaseFragment createRootFragment() {
            return new PlanOverviewRecommendedFragment();
        }

        @Override
        public void openPlanWorkouts(long workoutId, boolean isPurchased, long planId) {
        }

        @Override
        public void onPlanStarted(long planId) {
            startedPlan = planId;
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void theRecommendedPlanShowsItsFirstDaysAndItsButtonStartsIt() throws Exception {
        Start.backend();
        UserManager user = DalreVan.getUserManager();
        String email = "user-" + UUID.randomUUID() + "@example.com";
        assertTrue(user.signUp("", "Ann", "Lee", email, "secret-42", true, Gender.Female).toBlocking().value());
        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
        user.addUserGoal(StepGoalFragment.FEMALE_TONE);
        user.addUserPreference(StepPreferencesFragment.PREFER_GYM);
        PlanDetailsModel recommended = RestClient.instance().getService()
                .getRecommendedPlanDetails(user.getUserGoal(), user.getUserPreference(), LocaleUtils.getLocale())
                .toBlocking().single().getResult();

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TextView title = host.findViewById(R.id.plan_title);
        await(() -> title.getText().toString().equals(recommended.getName()));
        assertEquals("Ann", ((TextView) host.findViewById(R.id.plan_user_name)).getText().toString());
        assertTrue(((RecyclerView) host.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);

        host.findViewById(R.id.action_button).performClick();
        assertEquals(recommended.getId(), host.startedPlan);
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.cross).performClick();
        // ButterKnife's click gate opens again on the main looper, for the tests that follow.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.closed);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", SystemClock.uptimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
