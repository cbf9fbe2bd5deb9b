/*
 * Signs a new user up by email through WelcomeScreens and answers the three onboarding steps. It
 * then builds the RecommendedPlanActivity from the intent those steps started and checks it
 * against the plan that the REST service recommends for the goal and preference the app stored.
 * Pressing the plan's action button must start MainActivity, make that plan the user's current one
 * and finish the plan screen.
 */
package com.dalrevan.fitplan.welcome;

import android.content.Intent;
import android.widget.TextView;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.plans.PlanDetailsModel;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.main.MainActivity;
import com.dalrevan.fitplan.main.planoverview.RecommendedPlanActivity;
import com.dalrevan.fitplan.utils.LocaleUtils;
import com.dalrevan.fitplan.welcome.steps.StepGenderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16: after the onboarding steps a new user sees the recommended plan and starts it. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedPlanTest {

    @Test
    public void aNewUserSeesThePlanRecommendedForTheAnswersAndStartsIt() throws Exception {
        WelcomeScreens screens = new WelcomeScreens();
        screens.click(R.id.sign_up_button);
        screens.click(R.id.sign_up_with_email);
        screens.type(R.id.name_input, "Mary Smith");
        // A random address makes each run sign up an account that does not exist yet.
        screens.type(R.id.email_input, "new-" + UUID.randomUUID() + "@example.com");
        screens.type(R.id.password_input, "secret-42");
        screens.click(R.id.sign_up);
        screens.await(() -> screens.screen() instanceof StepGenderFragment);
        // These are the same clicks as in SignUpTest: button2 on the gender step, button2 on the
        // goal step, then button1 on the preferences step, after which the app starts the plan
        // screen.
        screens.click(R.id.button2);
        screens.click(R.id.button2);
        screens.click(R.id.button1);
        Intent[] started = new Intent[1];
        // getNextStartedActivity hands an intent out only once, so the lambda keeps it in the
        // array cell, which it can write to because the array reference stays effectively final.
        screens.await(() -> (started[0] = shadowOf(screens.activity).getNextStartedActivity()) != null);

        RecommendedPlanActivity screen = Robolectric.buildActivity(RecommendedPlanActivity.class, started[0]).setup().get();
        // The expected plan comes from a blocking call to the service the app itself uses, with
        // the goal and preference stored by the steps, so no plan name is fixed in the test.
        PlanDetailsModel recommended = RestClient.instance().getService().getRecommendedPlanDetails(
                DalreVan.getUserManager().getUserGoal(), DalreVan.getUserManager().getUserPreference(),
                LocaleUtils.getLocale()).toBlocking().single().getResult();
        TextView title = screen.findViewById(R.id.plan_title);
        // The screen fills the title only after its own request answers, so the test waits for the
        // name rather than reading it at once.
        screens.await(() -> title.getText().toString().equals(recommended.getName()));
        assertTrue(((TextView) screen.findViewById(R.id.plan_user_name)).getText().toString().startsWith("Mary"));
        assertTrue(screen.findViewById(R.id.recycler_view).isShown());

        screen.findViewById(R.id.action_button).performClick();
        Intent[] main = new Intent[1];
        screens.await(() -> (main[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        // Starting the plan must also record its id as the user's current plan, not just open the
        // main screen.
        assertEquals(recommended.getId(), DalreVan.getUserManager().getCurrentPlanId());
        assertTrue(screen.isFinishing());
    }
}
