package com.dalrevan.fitplan.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.discoverplans.DiscoverPlansFragment;
import com.dalrevan.fitplan.main.home.BlankDiscoverFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen of a user who logged in through the app's user manager (backend stand-in). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void logIn() throws Exception {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Start.backend();
        UserManager user = DalreVan.getUserManager();
        String email = "user-" + UUID.randomUUID() + "@example.com";
        assertTrue(user.signUp("", "Ann", "Lee", email, "secret-42", true, Gender.Female).toBlocking().value());
        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
    }

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    /** The app's start: the launcher hands a logged-in user on to the main screen. */
    static MainActivity startApp() throws Exception {
        Activity launcher = Start.launch();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertTrue(launcher.isFinishing());
        return start(next);
    }

    static MainActivity start(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static void tap(MainActivity main, int navigationId) {
        main.findViewById(navigationId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // J18
    @Test
    public void aLoggedInUserStartsOnTheTabsAndEachTabKeepsItsBackStack() throws Exception {
        MainActivity main = startApp();
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.nav_discover, navigation.getSelectedItemId());
        assertTrue(main.getCurrentTab().getContentFragment() instanceof BlankDiscoverFragment);

        // A screen opened in Discover stays there while the user looks at Train (no plan yet).
        main.replaceFragment(BlankDiscoverFragment.Companion.createFragment());
        shadowOf(Looper.getMainLooper()).idle();
        NavBarContentFragment discover = main.getCurrentTab();
        tap(main, R.id.nav_train);
        assertTrue(discover.isHidden());
        assertTrue(main.getCurrentTab().getContentFragment() instanceof DiscoverPlansFragment);
        assertTrue(Start.visibleTexts(main.getWindow().getDecorView())
                .contains(main.getString(R.string.discover_plans_text, "Ann")));

        // "Discover plans" goes back to Discover, whose pushed screen is still there; back pops it,
        // and back at the root leaves.
        main.findViewById(R.id.discover_plans_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_discover, navigation.getSelectedItemId());
        FragmentManager discoverStack = main.getCurrentTab().getChildFragmentManager();
        assertEquals(1, discoverStack.getBackStackEntryCount());
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, discoverStack.getBackStackEntryCount());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
