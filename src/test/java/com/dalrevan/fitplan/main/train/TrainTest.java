package com.dalrevan.fitplan.main.train;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.UserExerciseRepository;
import com.dalrevan.fitplan.data.net.request.ServerUserExercise;
import com.dalrevan.fitplan.data.repository.UserManagerImpl;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.MainActivity;
import com.dalrevan.fitplan.main.NavBarContentFragment;
import com.dalrevan.fitplan.main.calendar.CalendarFragment;
import com.dalrevan.fitplan.main.calendar.CalendarViewModel;
import com.dalrevan.fitplan.main.calendar.old.OldCalendarFragment;
import com.dalrevan.fitplan.main.progress.ProgressFragment;
import com.dalrevan.fitplan.main.progress.ProgressTabFragment;
import com.dalrevan.fitplan.main.stats.WorkoutStatsFragment;
import com.dalrevan.fitplan.main.workout.WorkoutActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.UUID;

import eu.f3rog.blade.core.BundleWrapper;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Train, calendar, progress and workout stats, from the app's start, for a user who started the
 * plan "Shred in a Week" (workouts 1001, 1002, 1003 on days 1, 3 and 5) on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainTest {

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
        assertTrue(user.subscribeToPlan(PLAN).toBlocking().single().getResult() > 0);
    }

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    /**
     * Does the workout as its session does: the ongoing workout, the sets saved for one exercise
     * ("set|reps" lines of the session's format), the time, the upload, the end.
     */
    private void complete(int workoutId, long exerciseId, String sets) {
        user.startOngoingWorkout(PLAN, workoutId, false);
        ServerUserExercise exercise = new ServerUserExercise(exerciseId, sets);
        UserExerciseRepository.saveExercise(exercise);
        UserExerciseRepository.saveExerciseForWorkout(workoutId, exercise);
        UserExerciseRepository.saveWorkoutTime(workoutId, user.calculateWorkoutTime());
        DalreVan.getApi().completeWorkout(UserExerciseRepository.createCompleteWorkoutRequest(workoutId)).toBlocking().single();
        user.clearOngoingWorkout();
        UserExerciseRepository.clearWorkoutData(workoutId);
    }

    private static MainActivity startApp() throws Exception {
        Activity launcher = Start.launch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        idle();
        return main;
    }

    private static void idle() {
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
        return tab.getChildFragmentManager().findFragmentByTag("currentFrag");
    }

    private static List<String> texts(Fragment fragment) {
        return Start.visibleTexts(fragment.requireView());
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int extra(Intent intent, String name) {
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
        assertEquals(UserManagerImpl.SelectedTab.Progress, user.getSelectedTrainTab());

        assertTrue(subTab(tab(startApp(), R.id.nav_train)) instanceof ProgressFragment);
    }

    // J39
    @Test
    public void theTrainTabShowsTheNextWorkout() throws Exception {
        complete(1001, 1, "0|0|12 r|\n0|1|11 r|\n");
        Fragment train = subTab(tab(startApp(), R.id.nav_train));
        assertTrue(texts(train).contains("Day 3: Leg Supersets"));
    }

    // J40
    @Test
    public void beginningTheWorkoutOpensItsSession() throws Exception {
        MainActivity main = startApp();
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
        assertTrue(train.getContentFragment() instanceof TrainNoWorkoutFragment);
        assertTrue(texts(train).contains("Congratulations Ann! You have completed Shred in a Week."));

        click(train.requireView().findViewById(R.id.repeat_button));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The sync after the restart brings the first workout back to Train.
        assertTrue(train.getContentFragment() instanceof TrainFragment);
        assertTrue(texts(train).contains("Day 1: Upper Body"));
    }

    // J42
    @Test
    public void theCalendarListsTheUpcomingAndTheCompletedWorkouts() throws Exception {
        complete(1001, 1, "0|0|12 r|\n");
        CalendarFragment calendar = (CalendarFragment) tab(startApp(), R.id.nav_calendar).getContentFragment();
        TabLayout tabs = calendar.requireView().findViewById(R.id.tab_layout);
        RecyclerView list = calendar.requireView().findViewById(R.id.calendar_recycler);
        assertEquals("Upcoming (2)", tabs.getTabAt(0).getText());
        assertEquals("Completed (1)", tabs.getTabAt(1).getText());
        assertEquals("Day 3: Leg Supersets", ((TextView) ((android.view.ViewGroup) row(list, 0)).getChildAt(0)).getText().toString());

        tabs.getTabAt(1).select();
        idle();
        assertEquals("Day 1: Upper Body", ((TextView) row(list, 0).findViewById(R.id.workout_label)).getText().toString());
    }

    // J43
    @Test
    public void aWorkoutReminderGoesToThePhonesCalendar() throws Exception {
        MainActivity main = startApp();
        click(tab(main, R.id.nav_calendar).requireView().findViewById(R.id.edit_workout_reminder));
        Intent reminder = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, reminder.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, reminder.getData());
        assertEquals("Fitplan workout", reminder.getStringExtra(CalendarContract.Events.TITLE));
        long begin = reminder.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0);
        assertEquals(3600_000L, reminder.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0) - begin);
    }

    // J44
    @Test
    public void theClassicCalendarShowsTheNextWorkoutOfTheMonth() throws Exception {
        complete(1001, 1, "0|0|12 r|\n");
        MainActivity main = startApp();
        click(tab(main, R.id.nav_profile).requireView().getRootView().findViewById(0));
        PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("classic_calendar", true).commit();
        BaseFragment calendar = tab(main, R.id.nav_calendar).getContentFragment();
        assertTrue(calendar instanceof OldCalendarFragment);
        assertEquals("Day 3: Leg Supersets", ((TextView) calendar.requireView().findViewById(R.id.day_header)).getText().toString());
        RecyclerView list = calendar.requireView().findViewById(R.id.calendar_recycler);
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
