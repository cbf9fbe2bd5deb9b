/*
 * Robolectric tests that drive the settings screen of a freshly signed-up, logged-in user through
 * its real views. Each test checks the outcome on the backend API, the user manager's cached
 * profile, shared preferences or the intents the activity starts. The @Before method makes IO work
 * run at once, signs up and logs in a new account, marks the survey as seen, opens the profile and
 * taps its home item to reach settings; @After puts the Rx hooks back. Every helper that acts also
 * idles the main looper for half a second, so posted UI work and callbacks finish before the next
 * assertion runs. The dialog helpers always act on the latest dialog shown, so they must follow
 * the click that opens it.
 */
package com.dalrevan.fitplan.main.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.backend.FitplanBackend;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.MainActivity;
import com.dalrevan.fitplan.main.profile.ProfileTest;
import com.dalrevan.fitplan.main.survey.UserSurveyActivity;
import com.dalrevan.fitplan.utils.WeightUtils;
import com.dalrevan.fitplan.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.UUID;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, opened from the profile tab of a user who logged in (backend stand-in). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h3000dp")
public class SettingsTest {

    UserManager user;
    String email;
    MainActivity main;

    @Before
    public void openSettings() throws Exception {
        // Routes every Schedulers.io() call to the immediate scheduler, so an API call finishes
        // within the click that starts it; without this, assertions would run before the server
        // answers.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Start.backend();
        user = DalreVan.getUserManager();
        // A random address gives each test its own account, so signUp never collides with an
        // account left by an earlier test.
        email = "user-" + UUID.randomUUID() + "@example.com";
        // signUp returns a single Boolean; toBlocking().value() waits for it, and the assertion
        // requires success.
        assertTrue(user.signUp("", "Ann", "Lee", email, "secret-42", true, Gender.Female).toBlocking().value());
        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
        ProfileTest.forgetFileProviderRoots();
        // A user who has seen the survey that the first visit of the profile starts.
        user.setViewedPhysioSurvey();
        main = ProfileTest.openProfile();
        // The profile tab's home item leads to settings; the assertion below confirms the tab's
        // content switched to SettingsFragment.
        shadowOf(main).clickMenuItem(android.R.id.home);
        idle();
        assertTrue(main.getCurrentTab().getContentFragment() instanceof SettingsFragment);
    }

    @After
    public void resetHooks() {
        // Restores the default schedulers so the next test starts without the immediate IO hook.
        RxJavaHooks.reset();
    }

    static void idle() {
        // Advances the paused main looper clock by 500 ms, so it runs tasks posted with delays up
        // to that, not only tasks that are ready now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    static AlertDialog dialog() {
        // Fails with ClassCastException if the latest dialog is not an AlertDialog, and returns
        // null when no dialog has been shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void confirm() {
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the item of the dialog's list. */
    static void chooseItem(int position) {
        android.widget.ListView items = dialog().getListView();
        // performItemClick needs a row view, so one is built from the adapter with
        // getView(position, null, list); this works even when the list has not laid out its rows.
        // The position is also passed as the item id.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        idle();
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Touches the name field, types the name and ends with the keyboard's done action. */
    void enterName(int inputId, String name) {
        EditText input = main.findViewById(inputId);
        // A down event at (5, 5) with down time and event time 0 and no meta state, so the field
        // is touched as a user would before typing.
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(input.isFocusableInTouchMode());
        input.setText(name);
        // The done action ends the edit; the tests rely on it to submit the name to the server.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    Intent nextStarted() {
        // Each call removes the intent it returns from the activity's queue, so consecutive calls
        // yield successive started activities, then null.
        return shadowOf(main).getNextStartedActivity();
    }

    // J122
    @Test
    public void namesChangeOnTheServerWhileAnEmptyFirstNameIsRefused() throws Exception {
        enterName(R.id.first_name_input, "Anna");
        enterName(R.id.last_name_input, "Berg");
        enterName(R.id.display_name_input, "anna_b");
        // Only the latest toast is checked, which here comes from the display-name save.
        assertEquals(main.getString(R.string.saved_profile_changes_toast), ShadowToast.getTextOfLatestToast());
        // Read from the server API rather than the local cache, so this proves the change reached
        // the backend.
        assertEquals("Anna", DalreVan.getApi().getUserProfile().toBlocking().single().getResult().getFirstName());
        assertEquals("Berg", user.getUserProfileIfAvailable().getLastName());
        assertEquals("anna_b", user.getUserProfileIfAvailable().getDisplayName());

        // The server refuses an empty name: the user is told, and the field shows the name again.
        enterName(R.id.first_name_input, "");
        // alertTitle is the title view of the appcompat alert layout; its text identifies the
        // failure dialog.
        assertEquals(main.getString(R.string.profile_change_failed_title),
                ((TextView) dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // After the refusal the field shows the last saved name again, and the server still holds
        // it.
        assertEquals("Anna", text(R.id.first_name_input));
        assertEquals("Anna", DalreVan.getApi().getUserProfile().toBlocking().single().getResult().getFirstName());
    }

    // J123
    @Test
    public void aPictureFromTheGalleryBecomesTheProfilePicture() throws Exception {
        // An 800x600 solid-blue PNG in the cache directory is the file the gallery result below
        // points to.
        File picked = new File(main.getCacheDir(), "picked.png");
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(R.id.profile_image);
        // Item 1 of the picture-source list must be the gallery, as the ACTION_GET_CONTENT check
        // that follows confirms.
        chooseItem(1);
        Intent gallery = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Delivers the result for the intent started above, with a file Uri as its data, as a
        // gallery app would return.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();

        String image = DalreVan.getApi().getUserProfile().toBlocking().single().getResult().getImage();
        assertEquals(image, user.getUserProfileIfAvailable().getImage());
        // The upload must be served back as JPEG even though a PNG was picked. getContentLength is
        // -1 when the length is unknown, so the check below also needs a Content-Length header.
        HttpURLConnection served = (HttpURLConnection) new URL(image).openConnection();
        assertEquals("image/jpeg", served.getContentType());
        assertTrue(served.getContentLength() > 0);
    }

    // J124
    @Test
    public void theGenderChosenIsKeptOnTheServer() throws Exception {
        // The account was signed up as Female in setup.
        assertEquals("Female", text(R.id.gender_label));
        click(R.id.gender_row);
        chooseItem(0);
        assertEquals("Male", text(R.id.gender_label));
        // The server stores the gender in lower case, while the label shows it capitalised.
        assertEquals("male", DalreVan.getApi().getUserProfile().toBlocking().single().getResult().getGender());
    }

    // J125
    @Test
    public void theDefaultUnitChosenIsSavedForWeights() {
        // Starts from metric so the switch to pounds is observable.
        WeightUtils.setImperialUnits(main, false);
        click(R.id.default_unit_row);
        chooseItem(0);
        // The choice takes effect only after the dialog's positive button is pressed.
        confirm();
        assertEquals(main.getString(R.string.lbs), text(R.id.default_unit_label));
        assertTrue(WeightUtils.isImperialUnits());
        // Reads the raw preference file and key, so renaming either one breaks this check.
        assertTrue(main.getSharedPreferences("WEIGHT_UTILS_PREFERENCES", 0).getBoolean("UNIT_OF_MEASUREMENT_PREFERENCE", false));
    }

    // J126
    @Test
    public void notificationsOpenTheSystemsNotificationSettingsOfTheApp() {
        click(R.id.btn_notifications);
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    // J127
    @Test
    public void theCalendarAutoplayAndWifiSwitchesAreKept() {
        ((Switch) main.findViewById(R.id.classic_calendar_switch)).setChecked(true);
        ((Switch) main.findViewById(R.id.autoplay_video_switch)).setChecked(false);
        ((Switch) main.findViewById(R.id.download_off_wifi_switch)).setChecked(false);
        // setChecked runs the switches' change listeners synchronously, so no looper idle is
        // needed here. The default of false for this key means true can only come from a write.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean(SettingsFragment.PREFERENCE_CLASSIC_CALENDAR, false));
        assertFalse(user.shouldVideoAutoplay());
        // The default of true means false can only come from a write.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean(SettingsFragment.PREFERENCE_DOWNLOAD_REQUIRES_WIFI, true));
    }

    // J131
    @Test
    public void theSubscriptionShowsItsStatusAndLeadsToTheStoreAndItsFaq() {
        // A new account has no subscription.
        assertEquals(main.getString(R.string.subscription_status_none), text(R.id.subscription_status_label));
        click(R.id.manage_my_subscription_row);
        // nextStarted consumes each intent, so each click is checked against its own intent.
        assertEquals(Uri.parse(main.getString(R.string.manage_subscription_url)), nextStarted().getData());
        click(R.id.subscription_faq_row);
        assertEquals(Uri.parse(main.getString(R.string.url_subscription_faq)), nextStarted().getData());
    }

    // J132
    @Test
    public void helpLegalTheSurveyAndTheProductTour() {
        click(R.id.faq_row);
        assertEquals(Uri.parse(main.getString(R.string.url_faq)), nextStarted().getData());
        click(R.id.privacy_policy_row);
        assertEquals(Uri.parse(main.getString(R.string.url_privacy_policy)), nextStarted().getData());
        click(R.id.review_row);
        // The review row opens the app's store listing, addressed by its package name.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.dalrevan.fitplan"), nextStarted().getData());
        click(R.id.survey_button);
        assertEquals(UserSurveyActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(R.id.tour_button);
        Dialog tour = ShadowDialog.getLatestDialog();
        ViewPager pages = tour.findViewById(R.id.view_pager);
        // The tour has six pages; each pass checks the current page and then taps next, and the
        // sixth tap must close the dialog.
        assertEquals(6, pages.getAdapter().getCount());
        for (int page = 0; page < 6; page++) {
            assertEquals(page, pages.getCurrentItem());
            tour.findViewById(R.id.next).performClick();
            idle();
        }
        assertFalse(tour.isShowing());
    }

    // J133
    @Test
    public void loggingOutEndsOnTheWelcomeScreenWithTheUserForgotten() throws Exception {
        click(R.id.settings_logout);
        confirm();
        Intent welcome = nextStarted();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // CLEAR_TASK empties the back stack, so back cannot return to the logged-in screens.
        assertTrue((welcome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
        // Logging out clears the token, the cached profile and the survey flag.
        assertNull(user.getAccessToken());
        assertNull(user.getUserProfileIfAvailable());
        assertFalse(user.hasViewedPhysioSurvey());
        // The app starts on the welcome screen again.
        assertTrue(Start.launch() instanceof WelcomeActivity);
        // Nothing else is started from the application, so welcome is not forwarded elsewhere.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // J134
    @Test
    public void aDeletedAccountCanNoLongerLogIn() throws Exception {
        click(R.id.settings_delete_account);
        confirm();
        assertEquals(WelcomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(user.getAccessToken());
        try {
            user.logIn(email, "secret-42").toBlocking().value();
            // AssertionError is an Error, not a RuntimeException, so it escapes the catch below
            // and fails the test if login succeeds.
            throw new AssertionError("logged in");
        } catch (RuntimeException refused) {
            // The blocking call rethrows the server's refusal as a RuntimeException; no token may
            // be stored afterwards.
            assertNull(user.getAccessToken());
        }
    }

    // J135
    @Test
    public void theServerEndpointPointsTheAppAtAnotherServer() throws Exception {
        // A second backend runs beside the one from setup; the finally block stops it even when an
        // assertion fails.
        FitplanBackend other = FitplanBackend.start(0);
        try {
            click(R.id.endpoint_row);
            EditText address = firstEditText(dialog().getWindow().getDecorView());
            // The address is typed without its final slash, yet the checks expect the full base
            // URL back, so the app must restore it.
            address.setText(other.getBaseUrl().replaceAll("/$", ""));
            confirm();
            assertEquals(other.getBaseUrl(), text(R.id.endpoint_label));
            assertEquals(other.getBaseUrl(), RestClient.getEndpoint(main));
            // The other server does not know this user's token.
            try {
                DalreVan.getApi().getUserProfile().toBlocking().single();
                // As above, the AssertionError bypasses the RuntimeException catch.
                throw new AssertionError("the other server knew the user");
            } catch (RuntimeException unauthorized) {
                // String.valueOf guards against a null message; the error must report HTTP 401.
                assertTrue(String.valueOf(unauthorized.getMessage()).contains("401"));
            }
        } finally {
            other.stop();
        }
    }

    /**
     * Depth-first, pre-order search that returns the first EditText in layout order, or null if
     * the tree has none. Used to reach the endpoint dialog's field without knowing its id.
     */
    private static EditText firstEditText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // J137
    @Test
    public void messagesAndSupportMailsTheAppsLogsToSupport() {
        click(R.id.messages_and_support_row);
        Intent chooser = nextStarted();
        // The started intent is a chooser; the actual send intent sits in its EXTRA_INTENT extra.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The first recipient must be the support address.
        assertEquals("support@fitplan.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));
        // The logs are zipped into the cache's report folder before sending, and the archive must
        // not be empty.
        assertTrue(new File(main.getCacheDir(), "report/zipped.zip").length() > 0);
    }
}
