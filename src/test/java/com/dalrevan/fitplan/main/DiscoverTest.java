/*
 * Walks the Discover tab as a logged-in user would: after a real sign-up and log-in, the main
 * screen is started through MainScreenTest.startApp, and the test taps through views by their
 * visible text. Each test finds a view with find or collects texts and plan titles from the live
 * view tree, clicks the nearest ancestor that has a click listener, and then idles the main looper
 * so the next screen is in place. The IO scheduler is made immediate for every test and reset
 * afterwards, so server replies are applied before the looper is idled. The expected titles depend
 * on the catalogue named in the class comment.
 */
package com.dalrevan.fitplan.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.data.db.PlanEntity;
import com.dalrevan.fitplan.data.repository.DeepLinkManager;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.athletes.AthleteDetailsFragment;
import com.dalrevan.fitplan.main.athletes.AthletesFragment;
import com.dalrevan.fitplan.main.discover.DiscoverFeedFragment;
import com.dalrevan.fitplan.main.discover.DiscoverResultsFragment;
import com.dalrevan.fitplan.main.discover.DiscoverType;
import com.dalrevan.fitplan.main.discoverplans.DiscoverPlansFragment;
import com.dalrevan.fitplan.main.filters.FilterButtonView;
import com.dalrevan.fitplan.main.filters.FilterResultsFragment;
import com.dalrevan.fitplan.main.filters.FilterSelectionFragment;
import com.dalrevan.fitplan.main.planoverview.PlanOverviewFragment;
import com.dalrevan.fitplan.main.search.SearchFragment;
import com.dalrevan.fitplan.main.workout.WorkoutActivity;
import com.dalrevan.fitplan.main.zumba.ZumbaWorkoutDetailActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import eu.f3rog.blade.core.BundleWrapper;
import io.realm.Realm;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Discover tab of a logged-in user, from the app's start, against the backend stand-in's
 * catalogue (seed.json: plans 101 Shred in a Week and 102 Home Tone, single workouts 103 Morning
 * Mobility and 104 Barbell Strength, the guided single workout 1178 Dance Cardio; trainers Mark
 * Stone, Lena Cruz, Omar Haddad and Zumba Studio).
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    /**
     * Set before each test; the first-visit test replaces it by starting the app a second time.
     */
    private MainActivity main;

    @Before
    public void startTheAppLoggedIn() throws Exception {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Start.backend();
        UserManager user = DalreVan.getUserManager();
        String email = "user-" + UUID.randomUUID() + "@example.com";
        assertTrue(user.signUp("", "Ann", "Lee", email, "secret-42", true, Gender.Female).toBlocking().value());
        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
        main = MainScreenTest.startApp();
    }

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    // J24
    @Test
    public void theDiscoverTabShowsTheServersSectionsSinglesTrainersAndUnisexPlans() {
        // Texts come in layout order, so comparing indexes checks the order of the sections on
        // screen.
        List<String> texts = texts(main.getCurrentTab().getView());
        // The server's sections in their order (orderId), its inactive one left out.
        assertTrue(texts.indexOf("Single workouts") < texts.indexOf("Featured plans"));
        assertFalse(texts.contains("Coming soon"));
        assertTrue(texts.contains("Shred in a Week"));
        // The featured trainers only.
        List<String> trainers = texts(main.findViewById(R.id.trainers));
        assertTrue(trainers.containsAll(List.of("Your trainers", "Mark Stone", "Lena Cruz")));
        assertFalse(trainers.contains("Omar Haddad"));
        // In the unisex section the plan title is expected exactly three texts after the section
        // heading, so any change to that row's layout moves the index.
        assertEquals("Home Tone", texts.get(texts.indexOf(main.getString(R.string.title_unisex_plans)) + 3));

        click("Shred in a Week");
        assertTrue(screen() instanceof PlanOverviewFragment);
    }

    // J25
    @Test
    public void aCategoryAndASectionShortcutNarrowThePlans() {
        // The home-workout category opens filter results holding one plan and one single workout.
        click(main.getString(R.string.filter_button_type_home_workout));
        assertTrue(screen() instanceof FilterResultsFragment);
        assertEquals(List.of("Home Tone", "Morning Mobility"), titles());

        // Back and idle return to Discover before the section shortcut is tapped.
        main.onBackPressed();
        idle();
        click(main.getString(R.string.section_all_singles));
        assertEquals(List.of("Barbell Strength", "Morning Mobility"), titles());
    }

    // J26
    @Test
    public void viewAllListsEveryItemOfASection() {
        // Taps View all in the section whose title matches; the results screen repeats the title
        // and lists both plans.
        clickViewAll("Featured plans");
        assertTrue(screen() instanceof DiscoverResultsFragment);
        List<String> texts = texts(screen().getView());
        assertTrue(texts.containsAll(List.of("Featured plans", "Shred in a Week", "Home Tone")));

        click("Home Tone");
        assertTrue(screen() instanceof PlanOverviewFragment);
    }

    // J27
    @Test
    public void theStoredPlansAndFreestyleListsOpenTheirItems() {
        // Each feed is opened directly with its type as argument, without going through the tab's
        // own buttons.
        main.replaceFragment(feed(DiscoverType.FREESTYLE));
        idle();
        assertEquals(List.of("Barbell Strength", "Morning Mobility"), titles());
        main.onBackPressed();
        idle();

        main.replaceFragment(feed(DiscoverType.PLANS));
        idle();
        assertEquals(List.of("Home Tone", "Shred in a Week"), titles());
        click("Home Tone");
        assertTrue(screen() instanceof PlanOverviewFragment);
    }

    /**
     * Builds the feed fragment with the type stored in its argument Bundle under the key the
     * fragment reads it from.
     */
    private static DiscoverFeedFragment feed(DiscoverType type) {
        DiscoverFeedFragment fragment = new DiscoverFeedFragment();
        Bundle args = new Bundle();
        BundleWrapper.from(args).put("<Arg-type>", type);
        fragment.setArguments(args);
        return fragment;
    }

    // J30
    @Test
    public void searchFindsAPlanAndATrainerAndAnEmptyQueryShowsTheLogo() {
        // Tapping the search hint opens search, and with no query only the logo shows.
        click(main.getString(R.string.discover_search_hint));
        assertTrue(screen() instanceof SearchFragment);
        View logo = main.findViewById(R.id.emptyViewLogo);
        assertTrue(logo.isShown());

        // Each tab searches its kind: Lena's plan, and Lena herself among the trainers.
        type("lena");
        assertFalse(logo.isShown());
        assertTrue(texts(main.findViewById(R.id.view_pager)).containsAll(List.of("Home Tone", "Lena Cruz")));
        assertFalse(texts(main.findViewById(R.id.view_pager)).contains("Shred in a Week"));
        selectTab(2);
        click("Lena Cruz");
        assertTrue(screen() instanceof AthleteDetailsFragment);
    }

    // J31
    @Test
    public void voiceSearchTypesTheWordsHeard() {
        click(main.getString(R.string.discover_search_hint));
        // The mic button starts speech recognition for a result, and the test then answers it as
        // the recognizer would.
        main.findViewById(R.id.mic_button).performClick();
        idle();
        Intent speech = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());

        ArrayList<String> heard = new ArrayList<>(List.of("home tone"));
        shadowOf(main).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        idle();
        // The first recognized phrase is put into the search field and runs the search.
        assertEquals("home tone", ((EditText) main.findViewById(R.id.search_input)).getText().toString());
        assertTrue(texts(main.findViewById(R.id.view_pager)).contains("Home Tone"));
    }

    // J32
    @Test
    public void theFilterSheetNarrowsThePlansAndShowsThePicksAsChips() {
        click(main.getString(R.string.discover_filter));
        assertTrue(screen() instanceof FilterSelectionFragment);
        // With nothing picked, the results button stays disabled.
        assertFalse(main.findViewById(R.id.filter_results_button).isEnabled());
        click(main.getString(R.string.filter_button_gender_male));
        ((RecyclerView) main.findViewById(R.id.recycler_view)).scrollToPosition(2);
        idle();
        click(main.getString(R.string.filter_button_type_plan));

        main.findViewById(R.id.filter_results_button).performClick();
        idle();
        assertTrue(screen() instanceof FilterResultsFragment);
        // A male trainer plus the plan type leaves a single plan, and each pick appears as a chip.
        assertEquals(List.of("Shred in a Week"), titles());
        assertTrue(texts(main.findViewById(R.id.filter_chip_group))
                .containsAll(List.of("Male trainer", "Fitplans")));

        // Back, the sheet shows the picks in force; so does "Change filters" on results with no match.
        main.onBackPressed();
        idle();
        assertTrue(picked(main.getString(R.string.filter_button_type_plan)));
        assertTrue(main.findViewById(R.id.filter_results_button).isEnabled());
        click(main.getString(R.string.filter_button_location_home));
        main.findViewById(R.id.filter_results_button).performClick();
        idle();
        assertTrue(titles().isEmpty());
        main.findViewById(R.id.filter_results_button).performClick();
        idle();
        assertTrue(screen() instanceof FilterSelectionFragment);
        assertTrue(picked(main.getString(R.string.filter_button_location_home)));
    }

    /** Whether the filter sheet shows the option picked. */
    private boolean picked(String option) {
        View view = find(main.getCurrentTab().getView(), option);
        while (!(view instanceof FilterButtonView)) {
            view = (View) view.getParent();
        }
        return view.isSelected();
    }

    // J33
    @Test
    public void theTrainersListShowsEveryTrainer() {
        // Stored plans are cleared first, as on a fresh install, before the full trainer list is
        // opened.
        forgetStoredPlans();
        clickViewAll(main.getString(R.string.title_your_trainers));
        assertTrue(screen() instanceof AthletesFragment);
        // The full list includes the trainer left out of the featured row on Discover, along with
        // a plan count.
        assertTrue(texts(screen().getView()).containsAll(List.of("Mark Stone", "Lena Cruz", "Omar Haddad", "2 plans")));

        click("Omar Haddad");
        assertTrue(screen() instanceof AthleteDetailsFragment);
    }

    // J24, J34: on a first visit (nothing stored yet) from a trainer's Branch link
    @Test
    public void aFirstVisitCountsTheTrainersPlansAndALinkedTrainersSectionListsTheirPlans() throws Exception {
        forgetStoredPlans();
        // Saved link parameters name trainer 2, and starting the app again lets Discover read them
        // on this first visit.
        new DeepLinkManager(main).saveBranchParams(new JSONObject().put("athlete", 2).put("~referring_link", "https://fitplan.app.link/lena"));
        main = MainScreenTest.startApp();
        // With nothing stored, the trainer row still shows a plan count, and the linked trainer's
        // section holds their single workout but not another trainer's.
        assertTrue(texts(main.findViewById(R.id.trainers)).contains("2 plans"));
        List<String> sections = texts(main.findViewById(R.id.discoverable_section));
        assertTrue(sections.contains("Morning Mobility"));
        assertFalse(sections.contains("Barbell Strength"));
    }

    /** A fresh install's store: no plan stored yet. */
    private static void forgetStoredPlans() {
        // Deletes every PlanEntity in one transaction; try-with-resources closes the Realm
        // instance afterwards.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.delete(PlanEntity.class));
        }
    }

    // J34
    @Test
    public void aTrainersPageListsTheirPlansAndSingleWorkouts() {
        click(main.findViewById(R.id.trainers), "Lena Cruz");
        assertTrue(screen() instanceof AthleteDetailsFragment);
        List<String> texts = texts(screen().getView());
        assertTrue(texts.containsAll(List.of("Lena Cruz", "Home Tone", "Morning Mobility")));
        // An unpaid user's single workouts are the free ones.
        assertTrue(texts.indexOf("Home Tone") < texts.indexOf(main.getString(R.string.athlete_free)));
        assertFalse(texts.contains("Shred in a Week"));

        click("Home Tone");
        assertTrue(screen() instanceof PlanOverviewFragment);
    }

    // J35, J36
    @Test
    public void thePlanOverviewStartsThePlanAndTheTrainTabThenHasIt() {
        click("Shred in a Week");
        List<String> texts = texts(screen().getView());
        assertTrue(texts.containsAll(List.of("Shred in a Week", "Mark Stone's", "Day 1", "Upper Body",
                main.getString(R.string.rest_day))));
        // The show-all label is formatted with 7 to match the plan's days; in the full list, a
        // rest day follows Day 4 directly.
        click(String.format(main.getString(R.string.discover_plan_show_all), 7));
        texts = texts(screen().getView());
        assertEquals(main.getString(R.string.rest_day), texts.get(texts.indexOf("Day 4") + 1));

        // Starting the plan makes 101 the current plan and switches the bottom bar to Train.
        click(main.getString(R.string.start_fitplan));
        assertEquals(101, DalreVan.getUserManager().getCurrentPlanId());
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.nav_train, navigation.getSelectedItemId());
        assertFalse(screen() instanceof DiscoverPlansFragment);

        // Back on Discover the plan's button says it is the current plan.
        main.findViewById(R.id.nav_discover).performClick();
        idle();
        assertTrue(main.findViewById(R.id.subscribed_button).isShown());
        assertFalse(main.findViewById(R.id.action_button).isShown());
    }

    // J24, J40: a single workout's page, whose button begins it in its session
    @Test
    public void aSingleWorkoutOpensItsPageWhoseButtonBeginsIt() {
        // Tapping inside the single-workout row keeps a matching title elsewhere on the tab from
        // being hit first.
        click(main.findViewById(R.id.single), "Barbell Strength");
        assertTrue(screen() instanceof PlanOverviewFragment);
        assertTrue(texts(screen().getView()).containsAll(List.of("Barbell Strength", "Omar Haddad's", "Day 1")));

        click(main.getString(R.string.begin_workout));
        // The started intent is used to build the workout activity by hand, because Robolectric
        // records the start without launching it.
        WorkoutActivity session = Robolectric.buildActivity(WorkoutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        assertTrue(session.isSingleWorkout);
        assertTrue(texts(session.findViewById(R.id.recycler_view)).contains("Deadlift"));
    }

    // J37
    @Test
    public void theFullDescriptionOpensAndCloses() {
        click("Home Tone");
        click("Home Tone: a plan by the book.");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Home Tone: a plan by the book.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.plan_description_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.plan_description_close_button).performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // J38
    @Test
    public void aGuidedWorkoutShowsItsPlanAndBeginsItsWorkout() {
        // The new-thread scheduler is made immediate for this test only; RxJavaHooks.reset in
        // resetHooks undoes it.
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        // From the discoverable section the guided workout opens its detail activity; the single
        // row does the same, and that second intent is the one built here.
        click(main.findViewById(R.id.discoverable_section), "Dance Cardio");
        assertEquals(ZumbaWorkoutDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.single), "Dance Cardio");
        ZumbaWorkoutDetailActivity guided = Robolectric.buildActivity(ZumbaWorkoutDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("Dance Cardio", ((TextView) guided.findViewById(R.id.demo_text_view)).getText().toString());

        // The workout button starts WorkoutActivity and records 1178 as the ongoing workout.
        guided.findViewById(R.id.workout_button).performClick();
        assertEquals(WorkoutActivity.class.getName(), shadowOf(guided).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1178, DalreVan.getUserManager().getOngoingWorkoutId());
    }

    // ---- the user's taps

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen showing in the current tab. */
    private Fragment screen() {
        return main.getCurrentTab().getContentFragment();
    }

    /** Taps the view showing the text (or the row holding it). */
    private void click(String text) {
        click(main.getCurrentTab().getView(), text);
    }

    /** Taps the view showing the text within the view (or the row holding it). */
    public static void click(View within, String text) {
        View view = find(within, text);
        assertNotNull("no " + text + " on " + within, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Taps the "View all" of the section with the title. */
    private void clickViewAll(String title) {
        // The View all button is looked up under the parent of the section's title, so it must sit
        // in the same container as the title.
        View section = find(main.getCurrentTab().getView(), title);
        ((View) section.getParent()).findViewById(R.id.all).performClick();
        idle();
    }

    private void type(String query) {
        ((EditText) main.findViewById(R.id.search_input)).setText(query);
        idle();
    }

    private void selectTab(int index) {
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(index);
        idle();
    }

    /** The titles of the plans a results list shows, sorted. */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        collect(main.getCurrentTab().getView(), R.id.plan_title, titles);
        // A null comparator sorts by the Strings' natural order.
        titles.sort(null);
        return titles;
    }

    private static void collect(View view, int id, List<String> out) {
        if (view.getId() == id && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /**
     * Depth-first search that returns the first shown TextView whose text equals the string, or
     * null when none matches.
     */
    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown texts under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
