/*
 * Drives the login screens end to end against a started backend through WelcomeScreens, which
 * clicks and types into views, waits for alerts, and reads the current fragment or the next
 * started activity. The email tests first create a fresh account over the REST service. The Google
 * and Facebook tests instead complete the activity that their button starts. Success is checked by
 * the main activity being started and by the user manager holding an access token or a profile.
 */
package com.dalrevan.fitplan.welcome;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.data.net.client.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J2-J4, J7, J8: an existing user logs in from the intro carousel's Log in button. */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {

    /**
     * Registers an account synchronously through the REST service and returns its email, with a
     * random UUID keeping each address unused across calls and runs.
     */
    private static String newAccount() throws Exception {
        Start.backend();
        String email = "member-" + UUID.randomUUID() + "@example.com";
        RestClient.instance().getService()
                .signUp("", "Kim", "Park", email, "secret-42", true, "female").toBlocking().single();
        return email;
    }

    @Test
    public void logInWithEmailOpensTheMainScreenAndAWrongPasswordGetsTheAlert() throws Exception {
        String email = newAccount();
        WelcomeScreens screens = new WelcomeScreens();
        screens.click(R.id.login_button);

        // The email is padded with spaces and upper-cased. The next attempt keeps this same field
        // content and is expected to succeed with the right password, so login must match it to
        // the registered address.
        screens.type(R.id.email_input, " " + email.toUpperCase() + " ");
        screens.type(R.id.password_input, "wrong-password");
        screens.click(R.id.login);
        assertEquals(screens.activity.getString(R.string.error_login_bad_credentials_message), screens.awaitAlert());

        screens.type(R.id.password_input, "secret-42");
        screens.click(R.id.login);
        assertEquals(WelcomeActivity.MAIN_ACTIVITY, screens.awaitStartedActivity());
        assertNotNull(DalreVan.getUserManager().getAccessToken());
    }

    @Test
    public void loginHelpLeadsToTheForgottenPasswordScreenWhichMailsAResetAndReturns() throws Exception {
        String email = newAccount();
        WelcomeScreens screens = new WelcomeScreens();
        screens.click(R.id.login_button);
        screens.click(R.id.help);
        assertTrue(screens.screen() instanceof ForgotPasswordFragment);

        // A malformed address is expected to raise the invalid-email alert rather than the reset
        // confirmation.
        screens.type(R.id.email_input, "not-an-email");
        screens.click(R.id.retrieve_password);
        assertEquals(screens.activity.getString(R.string.error_invalid_email_message), screens.awaitAlert());

        screens.type(R.id.email_input, email);
        screens.click(R.id.retrieve_password);
        assertEquals(screens.activity.getString(R.string.reset_password_message), screens.awaitAlert());
        // After the reset confirmation, the flow is expected to return to the login fragment.
        assertTrue(screens.screen() instanceof LoginFragment);
    }

    @Test
    public void continueWithGoogleLogsInWithTheSignedInAccount() throws Exception {
        WelcomeScreens screens = new WelcomeScreens();
        screens.click(R.id.login_button);
        screens.click(R.id.continue_with_google);
        // Completing the activity the button started hands its result back, and the login screen
        // is expected to turn that result into a session.
        screens.completeStartedActivity();
        assertEquals(WelcomeActivity.MAIN_ACTIVITY, screens.awaitStartedActivity());
        assertNotNull(DalreVan.getUserManager().getUserProfileIfAvailable());
    }

    @Test
    public void continueWithFacebookLogsInWithTheFacebookAccount() throws Exception {
        WelcomeScreens screens = new WelcomeScreens();
        screens.click(R.id.login_button);
        screens.click(R.id.fbDummyBtn);
        screens.completeStartedActivity();
        assertEquals(WelcomeActivity.MAIN_ACTIVITY, screens.awaitStartedActivity());
        assertNotNull(DalreVan.getUserManager().getUserProfileIfAvailable());
    }
}
