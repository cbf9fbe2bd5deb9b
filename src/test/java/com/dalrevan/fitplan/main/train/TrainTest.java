/*
 * Robolectric tests of the Train tab, its Progress sub-tab with the day grid and calendar, and
 * workout stats, for a user who subscribed to one plan in @Before. complete() replays a workout
 * session against the backend: it starts the ongoing workout, saves the sets, uploads the
 * completion and clears local data. startApp() goes through the launcher and builds MainActivity
 * from the intent the launcher started, so each call is a new start that reads only persisted
 * state. Navigation helpers click bottom-bar items and look up sub-tab fragments by tag. Tests
 * that change the IO scheduler or the store state rely on @After to reset them.
 */
package com.dalrevan.fitplan.main.train;

import android.app.Activity;
import android.app.QueuedWork;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.vending.billing.StoreAccount;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.UserExerciseRepository;
import com.dalrevan.fitplan.data.net.request.ServerUserExercise;
import com.dalrevan.fitplan.data.repository.UserManagerImpl;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.DiscoverTest;
import com.dalrevan.fitplan.main.MainActivity;
import com.dalrevan.fitplan.main.NavBarContentFragment;
import com.dalrevan.fitplan.main.calendar.CalendarFragment;
import com.dalrevan.fitplan.main.calendar.CalendarViewModel;
import com.dalrevan.fitplan.main.calendar.old.OldCalendarFragment;
import com.dalrevan.fitplan.main.planoverview.PlanOverviewFragment;
import com.dalrevan.fitplan.main.progress.ProgressFragment;
import com.dalrevan.fitplan.main.progress.ProgressTabFragment;
import com.dalrevan.fitplan.main.salescreen.PaymentActivity;
import com.dalrevan.fitplan.main.stats.WorkoutStatsFragment;
import com.dalrevan.fitplan.main.workout.WorkoutActivity;
import com.google.android.material.tabs.TabLayout;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import eu.f3rog.blade.core.BundleWrapper;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Train, calendar, progress and workout stats, from the app's start, for a user who started the
 * plan "Shred in a Week" (workouts 1001, 1002, 1003 on days 1, 3 and 5) on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class TrainTest {

    /**
     * The plan subscribed to in setup; the workout sessions and the started intents carry this id.
     */
    private static final int PLAN = 101;

    private UserManager user;

    @Before
    public void startAPlan() throws Exception {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Start.backend();
        user = DalreVan.getUserManager();
        String email = "user-" + UUID.randomUUID() + "@example.com";
        assertTrue(user.signUp("", "Ann", "Lee", email, "secret-42", true, Gender.Female).toBlocking().value());
        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
        // The subscription result must be positive for the plan to count as started.
        assertTrue(user.subscribeToPlan(PLAN).toBlocking().single().getResult() > 0);
    }

    @After
    public void resetHooks() {
        // Resets the store state set by tests that call StoreAccount.subscribe(), together with
        // the Rx hooks.
        StoreAccount.pays(false);
        RxJavaHooks.reset();
    }

    /**
     * Does the workout as its session does: the ongoing workout, the sets saved for one exercise
     * ("set|reps" lines of the session's format), the time, the upload, the end.
     */
    private void complete(int workoutId, long exerciseId, String sets) {
        // Starting the ongoing workout first gives calculateWorkoutTime a start to measure from.
        user.startOngoingWorkout(PLAN, workoutId, false);
        ServerUserExercise exercise = new ServerUserExercise(exerciseId, sets);
        UserExerciseRepository.saveExercise(exercise);
        UserExerciseRepository.saveExerciseForWorkout(workoutId, exercise);
        UserExerciseRepository.saveWorkoutTime(workoutId, user.calculateWorkoutTime());
        // The request is built from the data saved just above, so those saves must come first;
        // local data is cleared only after the upload returns.
        DalreVan.getApi().completeWorkout(UserExerciseRepository.createCompleteWorkoutRequest(workoutId)).toBlocking().single();
        user.clearOngoingWorkout();
        UserExerciseRepository.clearWorkoutData(workoutId);
    }

    private static MainActivity startApp() throws Exception {
        Activity launcher = Start.launch();
        // The launcher's routing decides the intent, and setup() then runs MainActivity through
        // create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        // Unlike a timed idle, this runs only tasks that are due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static NavBarContentFragment tab(MainActivity main, int navigationId) {
        click(main.findViewById(navigationId));
        return main.getCurrentTab();
    }

    /** The screen under the Train and Progress sub-tabs. */
    private static Fragment subTab(NavBarContentFragment tab) {
        // The Train and Progress containers put their current screen under the tag "currentFrag".
        return tab.getChildFragmentManager().findFragmentByTag("currentFrag");
    }

    private static List<String> texts(Fragment fragment) {
        return Start.visibleTexts(fragment.requireView());
    }

    private static View row(RecyclerView list, int position) {
        // Returns null, and so throws here, if the row is not laid out; the tall screen set in
        // @Config keeps the rows the tests need laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Train's Progress sub-tab, then one of its pages: 0 the day grid, 1 the calendar. */
    private static Fragment progressPage(MainActivity main, int page) {
        NavBarContentFragment train = tab(main, R.id.nav_train);
        // Tapping wrap_content switches Train to its Progress sub-tab.
        click(train.requireView().findViewById(R.id.wrap_content));
        Fragment progress = subTab(train);
        ((TabLayout) progress.requireView().findViewById(R.id.progress_tabs)).getTabAt(page).select();
        // Idles a full second so the selected page is created before the lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Page fragments are found by the tag "f" plus the page number, e.g. "f1" for the
        // calendar.
        return progress.getChildFragmentManager().findFragmentByTag("f" + page);
    }

    private static int extra(Intent intent, String name) {
        // Extras are stored under keys of the form "<Extra-name>"; -1 when absent makes a missing
        // extra fail the equality checks.
        return BundleWrapper.from(intent.getExtras()).get("<Extra-" + name + ">", -1);
    }

    // J19
    @Test
    public void trainAndProgressSubTabsSwitchAndTheChoiceIsKept() throws Exception {
        NavBarContentFragment train = tab(startApp(), R.id.nav_train);
        assertTrue(train.getContentFragment() instanceof TrainAndProgressTabFragment);
        assertTrue(subTab(train) instanceof TrainFragment);

        click(train.requireView().findViewById(R.id.wrap_content));
        assertTrue(subTab(train) instanceof ProgressFragment);
        // The choice of sub-tab is stored with the user.
        assertEquals(UserManagerImpl.SelectedTab.Progress, user.getSelectedTrainTab());

        // A new start opens Progress directly because of the stored choice.
        assertTrue(subTab(tab(startApp(), R.id.nav_train)) instanceof ProgressFragment);
    }

    // J39
    @Test
    public void theTrainTabShowsTheNextWorkout() throws Exception {
        // With Day 1 done, the next workout is Day 3.
        complete(1001, 1, "0|0|12 r|\n0|1|11 r|\n");
        Fragment train = subTab(tab(startApp(), R.id.nav_train));
        assertTrue(texts(train).contains("Day 3: Leg Supersets"));
    }

    // J39 as workouts are done: Train moves on to the next, and after the plan's last to its end
    @Test
    public void theTrainTabMovesOnAsTheWorkoutsAreDone() throws Exception {
        NavBarContentFragment train = tab(startApp(), R.id.nav_train);
        assertTrue(texts(subTab(train)).contains("Day 1: Upper Body"));
        complete(1001, 1, "0|0|12 r|\n");
        // Idles so the open screen reacts to the completion before being read.
        idle();
        assertTrue(texts(subTab(train)).contains("Day 3: Leg Supersets"));
        complete(1002, 5, "0|0|15 r|\n");
        complete(1003, 6, "0|0|40 s|\n");
        idle();
        // Reads the whole tab, since the sub-tab screen is replaced after the last workout.
        assertTrue(texts(train).contains("Congratulations Ann! You have completed Shred in a Week."));
    }

    // J40: the plan is not free, so only a paid user begins
    @Test
    public void beginningTheWorkoutOpensItsSession() throws Exception {
        MainActivity main = startApp();
        click(subTab(tab(main, R.id.nav_train)).requireView().findViewById(R.id.workout_overview_container));
        // The plan is paid, so an unpaid user is sent to payment.
        assertEquals(PaymentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // After subscribing, the same tap starts the session with the plan and workout ids.
        StoreAccount.subscribe();
        click(subTab(tab(main, R.id.nav_train)).requireView().findViewById(R.id.workout_overview_container));
        Intent session = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkoutActivity.class.getName(), session.getComponent().getClassName());
        assertEquals(PLAN, extra(session, "planId"));
        assertEquals(1001, extra(session, "workoutId"));
    }

    // J41, J23
    @Test
    public void aFinishedPlanIsRestartedAndTrainShowsItsFirstDayAgain() throws Exception {
        complete(1001, 1, "0|0|12 r|\n");
        complete(1002, 5, "0|0|15 r|\n");
        complete(1003, 6, "0|0|40 s|\n");
        MainActivity main = startApp();
        NavBarContentFragment train = tab(main, R.id.nav_train);
        assertTrue(train.getContentFragment() instanceof TrainAndProgressTabFragment);
        assertTrue(subTab(train) instanceof TrainNoWorkoutFragment);
        assertTrue(texts(train).contains("Congratulations Ann! You have completed Shred in a Week."));

        click(train.requireView().findViewById(R.id.repeat_button));
        // Confirms the restart in the dialog.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The sync after the restart brings the first workout back to Train, under its sub-tabs.
        train = main.getCurrentTab();
        assertTrue(train.getContentFragment() instanceof TrainAndProgressTabFragment);
        assertTrue(subTab(train) instanceof TrainFragment);
        assertTrue(texts(train).contains("Day 1: Upper Body"));
    }

    // J41, J35: with the plan done, Discover's Start Fitplan of another plan; the no-workout screen
    // of the hidden Train tab gives way in Train only, and the Profile opened before shows the plan
    @Test
    public void aPlanStartedFromDiscoverAfterTheEndLeavesDiscoverOnThePlansPage() throws Exception {
        complete(1001, 1, "0|0|12 r|\n");
        complete(1002, 5, "0|0|15 r|\n");
        complete(1003, 6, "0|0|40 s|\n");
        MainActivity main = startApp();
        assertTrue(subTab(tab(main, R.id.nav_train)) instanceof TrainNoWorkoutFragment);
        tab(main, R.id.nav_profile);
        NavBarContentFragment discover = tab(main, R.id.nav_discover);
        DiscoverTest.click(discover.requireView(), "Home Tone");
        DiscoverTest.click(discover.requireView(), main.getString(R.string.start_fitplan));
        // The new plan's first workout shows in the current tab.
        assertTrue(texts(main.getCurrentTab()).contains("Day 1: Full Body at Home"));
        // Discover stays on the plan's overview page.
        assertTrue(discover.getContentFragment() instanceof PlanOverviewFragment);
        assertTrue(texts(tab(main, R.id.nav_profile)).contains("Home Tone"));
    }

    // J42
    @Test
    public void theCalendarListsTheUpcomingAndTheCompletedWorkouts() throws Exception {
        complete(1001, 1, "0|0|12 r|\n");
        CalendarFragment calendar = (CalendarFragment) progressPage(startApp(), 1);
        TabLayout tabs = calendar.requireView().findViewById(R.id.tab_layout);
        RecyclerView list = calendar.requireView().findViewById(R.id.calendar_recycler);
        // Three workouts with one done: two upcoming and one completed.
        assertEquals("Upcoming (2)", tabs.getTabAt(0).getText());
        assertEquals("Completed (1)", tabs.getTabAt(1).getText());
        assertEquals("Day 3: Leg Supersets", text(row(list, 0), R.id.workout_label));

        tabs.getTabAt(1).select();
        idle();
        assertEquals("Day 1: Upper Body", text(row(list, 0), R.id.workout_label));
        // A sync while the completed tab is selected leaves the completed list showing.
        user.syncProfile();
        idle();
        assertEquals("Day 1: Upper Body", text(row(list, 0), R.id.workout_label));
    }

    // J43
    @Test
    public void aWorkoutReminderGoesToThePhonesCalendar() throws Exception {
        MainActivity main = startApp();
        View reminderButton = progressPage(main, 1).requireView().findViewById(R.id.edit_workout_reminder);
        // The two timestamps bracket the click, so the reminder's times can be checked against the
        // real clock.
        long before = System.currentTimeMillis();
        click(reminderButton);
        long after = System.currentTimeMillis();
        Intent reminder = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, reminder.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, reminder.getData());
        assertEquals("Fitplan workout", reminder.getStringExtra(CalendarContract.Events.TITLE));
        // An hour from 23 hours on.
        long begin = reminder.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0) - 23 * 3600_000L;
        long end = reminder.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0) - 24 * 3600_000L;
        assertTrue(before <= begin && begin <= end && end <= after);
    }

    // J44
    @Test
    public void theClassicCalendarFromSettingsShowsTheNextWorkoutOfTheMonth() throws Exception {
        complete(1001, 1, "0|0|12 r|\n");
        MainActivity main = startApp();
        tab(main, R.id.nav_profile);
        // The profile's home item opens settings, where the classic calendar is switched on.
        shadowOf(main).clickMenuItem(android.R.id.home);
        idle();
        click(main.getCurrentTab().getContentFragment().requireView().findViewById(R.id.classic_calendar_switch));

        Fragment calendar = progressPage(main, 1);
        assertTrue(calendar instanceof OldCalendarFragment);
        assertEquals("Day 3: Leg Supersets", text(calendar.requireView(), R.id.day_header));
        // Day 1 done today, then the plan's rest day: Day 3 is the day after tomorrow.
        Calendar dayThree = Calendar.getInstance();
        // Today plus two days, per the plan's schedule after today's Day 1.
        dayThree.add(Calendar.DATE, 2);
        assertEquals(CalendarDay.from(dayThree),
                ((MaterialCalendarView) calendar.requireView().findViewById(R.id.calendar_view)).getSelectedDate());
        // Its two exercises and the button that begins it.
        assertEquals(3, ((RecyclerView) calendar.requireView().findViewById(R.id.calendar_recycler)).getAdapter().getItemCount());
    }

    private WorkoutStatsFragment openCompletedWorkout(MainActivity main) {
        CalendarFragment calendar = (CalendarFragment) progressPage(main, 1);
        ((TabLayout) calendar.requireView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        click(row(calendar.requireView().findViewById(R.id.calendar_recycler), 0));
        return (WorkoutStatsFragment) main.getCurrentTab().getContentFragment();
    }

    // J45
    @Test
    public void aCompletedWorkoutShowsTheLoggedSetsAgainstThePlan() throws Exception {
        complete(1001, 1, "0|0|12 r|\n0|1|11 r|\n");
        WorkoutStatsFragment stats = openCompletedWorkout(startApp());
        // One of the plan's three exercises was logged.
        assertEquals("1 of 3 exercises done", text(stats.requireView(), R.id.exercises_total));
        RecyclerView sets = stats.requireView().findViewById(R.id.recycler_view);
        // Row 0 is the exercise header, then one row per planned set.
        assertEquals("Push-ups", text(row(sets, 0), R.id.title));
        assertEquals("Reps: 12", text(row(sets, 1), R.id.reps));
        assertEquals("Reps: 11 (-1)", text(row(sets, 2), R.id.reps));
        // The third set of the plan was not logged.
        assertEquals("Reps: —", text(row(sets, 3), R.id.reps));
        // The next exercise's header follows the first exercise's three set rows.
        assertEquals("Dumbbell Bench Press", text(row(sets, 4), R.id.title));
    }

    // J67
    @Test
    public void theStatsInformationTellsHowToReadAWorkout() throws Exception {
        complete(1001, 1, "0|0|12 r|\n");
        click(openCompletedWorkout(startApp()).requireView().findViewById(R.id.information_button));
        Dialog help = ShadowDialog.getLatestDialog();
        List<String> shown = Start.visibleTexts(help.getWindow().getDecorView());
        assertTrue(shown.contains("A dash means nothing was logged for the set."));
        // Only its own content: not the rest timer of an exercise's settings, which share its layout.
        assertFalse(shown.toString(), shown.contains("Rest timer") || shown.contains("Change"));
        click(help.findViewById(R.id.close_button));
        assertFalse(help.isShowing());
    }

    // J46
    @Test
    public void aCompletedWorkoutIsDoneAgainFromItsStats() throws Exception {
        complete(1001, 1, "0|0|11 r|\n0|1|7 r|\n");
        MainActivity main = startApp();
        // Redoing a workout needs a paid user.
        StoreAccount.subscribe();
        click(openCompletedWorkout(main).requireView().findViewById(R.id.redo_button));
        Intent session = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkoutActivity.class.getName(), session.getComponent().getClassName());
        assertEquals(1001, extra(session, "workoutId"));
        // The extra tells the session to begin at once.
        assertTrue(session.getBooleanExtra(WorkoutActivity.EXTRA_START_WORKOUT, false));

        // J54: begun, its rows show the last session's reps, and the plan's where it logged none.
        WorkoutActivity redo = Robolectric.buildActivity(WorkoutActivity.class, session).setup().get();
        idle();
        Fragment pager = redo.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The action button inside magic_button begins the workout.
        click(pager.requireView().findViewById(R.id.magic_button).findViewById(R.id.action_button));
        List<String> reps = new ArrayList<>();
        // "android:switcher:<pager id>:0" is the tag FragmentPagerAdapter gives its first page.
        collect(pager.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").requireView(), R.id.reps, reps);
        // Two values come from the last session and the third from the plan.
        assertEquals(List.of("11", "7", "10"), reps);
    }

    /** The texts of the views with the id, in layout order. */
    private static void collect(View view, int id, List<String> texts) {
        // A matching view is collected and not searched further; other groups are walked
        // depth-first, in layout order.
        if (view.getId() == id) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }

    private static ProgressTabFragment openProgressGrid(MainActivity main) {
        return (ProgressTabFragment) progressPage(main, 0);
    }

    // J47
    @Test
    public void theProgressGridMarksCompletedDaysAndShowsTheDayPicked() throws Exception {
        complete(1001, 1, "0|0|12 r|\n");
        ProgressTabFragment progress = openProgressGrid(startApp());
        View root = progress.requireView();
        RecyclerView grid = root.findViewById(R.id.grid);
        // A completed day hides its day view, while the next one shows it.
        assertEquals(View.GONE, row(grid, 0).findViewById(R.id.day).getVisibility());
        assertEquals(View.VISIBLE, row(grid, 1).findViewById(R.id.day).getVisibility());
        // The next workout's overview shows first.
        assertEquals("Day 3: Leg Supersets", text(root.findViewById(R.id.overview), R.id.title));

        click(row(grid, 0));
        assertEquals(View.GONE, root.findViewById(R.id.overview).getVisibility());
        // Picking a day swaps the overview for that workout's stats.
        assertTrue(progress.getChildFragmentManager().findFragmentById(R.id.stats) instanceof WorkoutStatsFragment);
    }

    // J48
    @Test
    public void aWorkoutIsBookmarkedAndUnbookmarkedAcrossStarts() throws Exception {
        MainActivity main = startApp();
        click(openProgressGrid(main).requireView().findViewById(R.id.bookmark));
        // Checks the raw preferences file, so the bookmark must actually be written to disk.
        assertTrue(savedPreferences(main).contains("<string>1001</string>"));
        // The view model is scoped to the activity.
        assertEquals(1001, new ViewModelProvider(main).get(CalendarViewModel.class).getBookmarks().getValue().get(0).getId());

        // The next start has the saved bookmark; taking it off is saved too.
        main = startApp();
        CalendarViewModel viewModel = new ViewModelProvider(main).get(CalendarViewModel.class);
        assertEquals(1001, viewModel.getBookmarks().getValue().get(0).getId());
        click(openProgressGrid(main).requireView().findViewById(R.id.bookmark));
        assertFalse(savedPreferences(main).contains("<string>1001</string>"));
        assertTrue(viewModel.getBookmarks().getValue().isEmpty());
    }

    /** The default preferences as written to their file. */
    private static String savedPreferences(Context context) throws Exception {
        // Waits for pending asynchronous preference writes, so the file on disk is current.
        QueuedWork.waitToFinish();
        // The default preferences file is "<package>_preferences.xml" in shared_prefs under the
        // data directory.
        return new String(Files.readAllBytes(new File(context.getDataDir(),
                "shared_prefs/" + context.getPackageName() + "_preferences.xml").toPath()));
    }

    // J50
    @Test
    public void theWeeklyGoalIsSetFromTheProfileAndKept() throws Exception {
        MainActivity main = startApp();
        RecyclerView stats = tab(main, R.id.nav_profile).requireView().findViewById(R.id.recycler_view);
        // Row 1 of the profile's stats list is the weekly goal row.
        click(row(stats, 1));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.weekly_workouts_picker)).setValue(4);
        // The server answers later, as a real one does: the row shows the new goal before that.
        TestScheduler io = new TestScheduler();
        // Replaces the immediate IO hook, so the server call stays queued until triggerActions.
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The row already shows the new goal while the server call is still pending.
        assertEquals("4 workouts left this week", text(row(stats, 1), R.id.view_holder_workout_stats_workouts_remaining_textview));
        // Runs the queued IO work; after that, both the local value and the server value hold 4.
        io.triggerActions();
        assertEquals(4, user.getWeeklyGoal());
        assertEquals(4, DalreVan.getApi().getUserProfile().toBlocking().single().getResult().getWeeklyGoal());
    }
}
