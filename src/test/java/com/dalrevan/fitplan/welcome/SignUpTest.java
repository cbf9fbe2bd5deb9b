/*
 * Each test starts the app anew through WelcomeScreens and begins at the carousel's Sign up
 * button. One test covers email sign-up with its password check and the gender, goal and
 * preferences steps. Others cover a screen rotation during the log-in that follows sign-up, a
 * long-press shortcut, and Google and Facebook sign-ups whose sign-in screens the helper completes
 * or cancels. The assertions read the user manager's stored state and the class of the next
 * activity the app starts.
 */
package com.dalrevan.fitplan.welcome;

import android.app.Activity;
import android.app.Dialog;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.data.net.client.FitplanService;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.welcome.steps.StepGenderFragment;
import com.dalrevan.fitplan.welcome.steps.StepGoalFragment;
import com.dalrevan.fitplan.welcome.steps.StepPreferencesFragment;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.InMemoryFacebook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5-J13: a new user signs up from the intro carousel's Sign up button. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Test
    public void signUpWithEmailThenGenderGoalAndLocationLeadToTheRecommendedPlan() throws Exception {
        WelcomeScreens screens = new WelcomeScreens();
        screens.click(R.id.sign_up_button);
        screens.click(R.id.sign_up_with_email);
        screens.type(R.id.name_input, "Mary Ann Smith");
        screens.type(R.id.email_input, "new-" + UUID.randomUUID() + "@example.com");
        // A five-character password must be refused with the short-password alert; awaitAlert
        // dismisses it, so the same form can be submitted again.
        screens.type(R.id.password_input, "12345");
        screens.click(R.id.sign_up);
        assertEquals(screens.activity.getString(R.string.error_short_password), screens.awaitAlert());

        screens.type(R.id.password_input, "secret-42");
        screens.click(R.id.sign_up);
        screens.await(() -> screens.screen() instanceof StepGenderFragment);
        screens.click(R.id.button2);
        assertTrue(screens.screen() instanceof StepGoalFragment);
        assertTrue(screens.activity.findViewById(R.id.button5).isShown());
        screens.click(R.id.button2);
        assertTrue(screens.screen() instanceof StepPreferencesFragment);
        screens.click(R.id.button1);

        assertEquals(WelcomeActivity.RECOMMENDED_PLAN_ACTIVITY, screens.awaitStartedActivity());
        // Goal and preference are stored as the string form of the step fragments' constants, so
        // the expected values go through String.valueOf.
        assertEquals(String.valueOf(StepGoalFragment.FEMALE_TONE), DalreVan.getUserManager().getUserGoal());
        assertEquals(String.valueOf(StepPreferencesFragment.PREFER_GYM), DalreVan.getUserManager().getUserPreference());
        assertTrue(DalreVan.getUserManager().isFirstLoginAfterRegistration());
    }

    @Test
    public void turningThePhoneWhileTheNewAccountLogsInLeavesTheAppRunning() throws Exception {
        WelcomeScreens screens = new WelcomeScreens();
        screens.click(R.id.sign_up_button);
        screens.click(R.id.sign_up_with_email);
        screens.type(R.id.name_input, "Mary Ann Smith");
        screens.type(R.id.email_input, "new-" + UUID.randomUUID() + "@example.com");
        screens.type(R.id.password_input, "secret-42");
        screens.click(R.id.sign_up);
        // Signed up; its log-in is under way when the screen is made anew.
        screens.await(() -> DalreVan.getUserManager().isFirstLoginAfterRegistration());
        Dialog loading = ShadowDialog.getLatestDialog();
        // On a phone an exception that reaches the main thread's handler ends the app.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        // The handler records the exception instead of passing it on; the finally block restores
        // the one saved before, so later code on this thread keeps it.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            screens.activity.recreate();
            // The loading dialog closing shows that the log-in finished after the activity was
            // recreated.
            screens.await(() -> !loading.isShowing());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertNull(crash[0]);
    }

    @Test
    public void theQaShortcutSignsUpATestAccountOnItsSecondLongPress() throws Exception {
        WelcomeScreens screens = new WelcomeScreens();
        screens.click(R.id.sign_up_button);
        screens.click(R.id.sign_up_with_email);
        screens.longClick(R.id.qa_shortcut);
        // A single long press must not sign up: the email form stays on screen.
        screens.idle();
        assertTrue(screens.screen() instanceof SignUpWithEmailFragment);

        screens.longClick(R.id.qa_shortcut);
        screens.await(() -> screens.screen() instanceof StepGenderFragment);
        assertTrue(DalreVan.getUserManager().getUserProfileIfAvailable().getUsername().endsWith("@qa-signup.example"));
    }

    @Test
    public void signingUpWithGoogleAndSkippingTheGoalStepLeavesForTheMainScreen() throws Exception {
        WelcomeScreens screens = new WelcomeScreens();
        screens.click(R.id.sign_up_button);
        screens.click(R.id.continue_with_google);
        screens.completeStartedActivity();
        screens.await(() -> screens.screen() instanceof StepGenderFragment);
        // On the gender step this test clicks button1, where the email test clicks button2.
        screens.click(R.id.button1);

        // Skipping the goal step goes straight to the main screen instead of the recommended plan,
        // and the welcome activity finishes.
        screens.click(R.id.skipText);
        assertEquals(WelcomeActivity.MAIN_ACTIVITY, screens.awaitStartedActivity());
        assertTrue(screens.activity.isFinishing());

        // Signed in: the next start of the app goes on to the main screen.
        Activity next = Start.launch();
        assertTrue(next.isFinishing());
        assertEquals(WelcomeActivity.MAIN_ACTIVITY, shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingUpWithANewFacebookAccountLeadsToTheOnboardingStepsWithItsNameAndEmail() throws Exception {
        // The server forgets the machine's Facebook account if an earlier test made it one.
        Start.backend();
        FitplanService api = RestClient.instance().getService();
        String facebookToken = InMemoryFacebook.get().logIn(Arrays.asList("public_profile", "email")).getToken();
        // Logs in with the in-memory Facebook token, then deletes that account with the access
        // token from the second log-in. The token is cleared afterwards so the app under test
        // starts signed out.
        api.facebookLogIn(facebookToken).toBlocking().single();
        RestClient.setAccessToken(api.facebookLogIn(facebookToken).toBlocking().single().getAccessToken());
        api.deleteAccount().toBlocking().single();
        RestClient.setAccessToken(null);

        WelcomeScreens screens = new WelcomeScreens();
        screens.click(R.id.sign_up_button);
        screens.click(R.id.fbContainer);
        screens.completeStartedActivity();
        screens.await(() -> screens.screen() instanceof StepGenderFragment);
        // The profile's username is the Facebook account's email, and its first name comes from
        // the same account.
        assertEquals(InMemoryFacebook.EMAIL, DalreVan.getUserManager().getUserProfileIfAvailable().getUsername());
        assertEquals("Alex", DalreVan.getUserManager().getUserProfileIfAvailable().getFirstName());
        // AppEventsLogger keeps its events in a private static field named logged; reflection
        // reads it so the test can check that a Facebook sign-up event was logged.
        Field events = AppEventsLogger.class.getDeclaredField("logged");
        events.setAccessible(true);
        assertTrue(events.get(null).toString().contains("signup_facebook"));
    }

    @Test
    public void cancelledGoogleAndFacebookSignUpsLeaveALaterLogInGoingToTheMainScreen() throws Exception {
        WelcomeScreens screens = new WelcomeScreens();
        screens.click(R.id.sign_up_button);
        screens.click(R.id.continue_with_google);
        // Both sign-in screens are answered with RESULT_CANCELED and no data, so the user stays on
        // the sign-up screen after each.
        screens.cancelStartedActivity();
        screens.click(R.id.fbContainer);
        screens.cancelStartedActivity();

        // Back leads from the sign-up screen to the carousel, whose Log in button then starts a
        // Google log-in that must reach the main screen.
        screens.activity.onBackPressed();
        screens.idle();
        screens.click(R.id.login_button);
        screens.click(R.id.continue_with_google);
        screens.completeStartedActivity();
        assertEquals(WelcomeActivity.MAIN_ACTIVITY, screens.awaitStartedActivity());
    }
}
