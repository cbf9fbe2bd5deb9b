package com.dalrevan.fitplan.main.workout;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.vending.billing.StoreAccount;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.analytics.AnalyticsStartTest;
import com.dalrevan.fitplan.UserExerciseRepository;
import com.dalrevan.fitplan.data.models.user.UserExercise;
import com.dalrevan.fitplan.data.models.user.UserWorkout;
import com.dalrevan.fitplan.data.net.request.ServerUserExercise;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.DiscoverTest;
import com.dalrevan.fitplan.main.MainActivity;
import com.dalrevan.fitplan.main.exercise.ExercisesViewPagerFragment;
import com.dalrevan.fitplan.main.exercise.RestTimerDialog;
import com.dalrevan.fitplan.main.exercise.SuperSetView;
import com.dalrevan.fitplan.main.reward.GeneralRewardFragment;
import com.dalrevan.fitplan.main.reward.WorkoutRewardFragment;
import com.dalrevan.fitplan.main.zumba.RewardActivity;
import com.dalrevan.fitplan.main.zumba.ZumbaWorkoutDetailActivity;
import com.dalrevan.fitplan.views.HoldToEndWorkoutButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The workout session, from the app's start, for a user who started the plan "Shred in a Week"
 * (1001 Upper Body: push-ups in reps, dumbbell bench press in weight and reps, plank timed; 1002
 * Leg Supersets) on the backend stand-in, opened from the Train tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalrevan.fitplan.main.exercise")
public class WorkoutTest {

    private UserManager user;

    @Before
    public void startAPlan() throws Exception {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // As on a device with animations off: a running animator would move Robolectric's clock
        // to its end at once, running out the timers that the rest timer's progress bar goes with.
        ValueAnimator.setDurationScale(0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Start.backend();
        user = DalreVan.getUserManager();
        String email = "user-" + UUID.randomUUID() + "@example.com";
        assertTrue(user.signUp("", "Ann", "Lee", email, "secret-42", true, Gender.Female).toBlocking().value());
        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
        assertTrue(user.subscribeToPlan(101).toBlocking().single().getResult() > 0);
        StoreAccount.subscribe();
    }

    @After
    public void resetHooks() {
        StoreAccount.pays(false);
        RxJavaHooks.reset();
        ValueAnimator.setDurationScale(1);
    }

    // ---- the way there: the app's start, the Train tab, the workout's session

    /** The app started, on its Train tab. */
    private static MainActivity trainTab() throws Exception {
        Activity launcher = Start.launch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        idle();
        click(main.findViewById(R.id.nav_train));
        return main;
    }

    /** The next workout of the plan, as the Train tab opens it. */
    private static WorkoutActivity openNextWorkout() throws Exception {
        MainActivity main = trainTab();
        click(main.getCurrentTab().getChildFragmentManager().findFragmentByTag("currentFrag")
                .requireView().findViewById(R.id.workout_overview_container));
        WorkoutActivity session = Robolectric.buildActivity(WorkoutActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        return session;
    }

    /** "Morning Mobility" (a circuit single) from Discover's "Single workouts" row: its page's Begin, then the overview's. */
    private static WorkoutActivity beginMorningMobilityFromDiscover() throws Exception {
        MainActivity main = trainTab();
        click(main.findViewById(R.id.nav_discover));
        DiscoverTest.click(main.findViewById(R.id.single), "Morning Mobility");
        click(main.getCurrentTab().requireView().findViewById(R.id.action_button));
        WorkoutActivity session = Robolectric.buildActivity(WorkoutActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        click(session.findViewById(R.id.action_button));
        return session;
    }

    /** The session's exercises begun: the overview's begin button, then the pager's. */
    private static ExercisesViewPagerFragment begin(WorkoutActivity session) {
        click(session.findViewById(R.id.action_button));
        ExercisesViewPagerFragment pager = (ExercisesViewPagerFragment) screen(session);
        click(pager.requireView().findViewById(R.id.magic_button).findViewById(R.id.action_button));
        return pager;
    }

    private static Fragment screen(WorkoutActivity session) {
        return session.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets the main looper run (frames included) until the condition holds, 10 s at most: other threads post to it. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A tap, then a frame's time: a new window's layout holds the looper's messages until its frame. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** A finger's tap, which a disabled view takes without a click; then a frame's time. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The page showing (FragmentPagerAdapter's tag of the pager's item). */
    private static View page(ExercisesViewPagerFragment pager) {
        ViewPager viewPager = pager.requireView().findViewById(R.id.view_pager);
        return pager.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + viewPager.getCurrentItem()).requireView();
    }

    /** The set rows of the page showing, in order. */
    private static List<View> rows(ExercisesViewPagerFragment pager) {
        List<View> rows = new ArrayList<>();
        collect(page(pager).findViewById(R.id.sets_layout), rows);
        return rows;
    }

    private static void collect(View view, List<View> rows) {
        if (view.getId() == R.id.row) {
            rows.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    private static String title(ExercisesViewPagerFragment pager) {
        return ((TextView) page(pager).findViewById(R.id.exercise_title)).getText().toString();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** A set's editor: the picker set to the value, then saved. */
    private static void enter(View row, int pickerId, int value) {
        click(row);
        AlertDialog editor = dialog();
        ((NumberPicker) editor.findViewById(pickerId)).setValue(value);
        click(editor.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** The rest timer shown after a set (the user's rest time, 1 minute), counting down, then run out. */
    private static void rest() {
        Dialog timer = ShadowDialog.getLatestDialog();
        assertTrue(timer instanceof RestTimerDialog && timer.isShowing());
        wait(30);
        assertTrue(timer.isShowing());
        assertTrue(((TextView) timer.findViewById(R.id.timer_tv)).getText().toString().startsWith("00:"));
        wait(31);
        assertFalse(timer.isShowing());
        ShadowDialog.reset();
    }

    /** One round of the circuit "Morning Mobility": Cat-Cow, timed (a minute after the count), then the stretch. */
    private static void goRound(View circuit) {
        click(circuit.findViewById(R.id.done_button));
        wait(62);
        click(circuit.findViewById(R.id.done_button));
        wait(1);
    }

    /** Holding the end button as long as it takes (800 ms). */
    private static void hold(View button) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
    }

    private String savedSets(long exerciseId) {
        return UserExerciseRepository.findExercise(exerciseId).realmGet$completeSets();
    }

    private UserWorkout completed(int workoutId) {
        for (UserWorkout workout : user.getAllCompletedWorkouts()) {
            if (workout.getWorkoutId() == workoutId) {
                return workout;
            }
        }
        return null;
    }

    // J51, J52
    @Test
    public void theNextWorkoutOpensOnItsExercisesInOrder() throws Exception {
        WorkoutActivity session = openNextWorkout();
        RecyclerView list = session.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.exercise_name)).getText().toString());
        }
        assertEquals(List.of("Push-ups", "Dumbbell Bench Press", "Plank"), names);

        // A tap on an exercise opens the exercises at it.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        ExercisesViewPagerFragment pager = (ExercisesViewPagerFragment) screen(session);
        assertEquals("Dumbbell Bench Press", title(pager));

        // J65: a long tap previews it.
        click(pager.requireView().findViewById(R.id.x));
        list = session.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        idle();
        View preview = ((DialogFragment) session.getSupportFragmentManager().findFragmentByTag("ExercisePreview")).requireView();
        assertEquals("Plank", ((TextView) preview.findViewById(R.id.exercise_name)).getText().toString());
        assertTrue(((TextView) preview.findViewById(R.id.exercise_tips)).getText().toString().contains("Keep your core tight"));
    }

    // J53, J61
    @Test
    public void beginningStartsTheWorkoutAndXLeavesTheExercises() throws Exception {
        WorkoutActivity session = openNextWorkout();
        ExercisesViewPagerFragment pager = begin(session);
        assertEquals(1001, user.getOngoingWorkoutId());
        assertEquals("1 of 3", ((TextView) pager.requireView().findViewById(R.id.exercise_of)).getText().toString());
        assertEquals("Push-ups", title(pager));

        click(pager.requireView().findViewById(R.id.x));
        assertTrue(screen(session) instanceof WorkoutOverviewFragment);
    }

    // J54, J56, J58, J63, J55, J60, J118: the "done when" scenario
    @Test
    public void aWorkoutIsDoneSetBySetHeldToEndRecordedAndRated() throws Exception {
        WorkoutActivity session = openNextWorkout();
        ExercisesViewPagerFragment pager = begin(session);

        // Push-ups: a reps set, a rest, then the two other sets filled as the set before (this session's value first).
        enter(rows(pager).get(0), R.id.reps_picker, 11);
        rest();
        click(rows(pager).get(1).findViewById(R.id.set_redo_button));
        rest();
        click(rows(pager).get(2).findViewById(R.id.set_redo_button));
        assertEquals("0|0|11 r|\n0|1|11 r|\n0|2|11 r|\n", savedSets(1));
        // All sets done: the page moves on by itself.
        wait(2);
        assertEquals("Dumbbell Bench Press", title(pager));

        // Dumbbell bench press: weight and reps.
        click(rows(pager).get(0));
        AlertDialog editor = dialog();
        NumberPicker weight = editor.findViewById(R.id.weight_picker);
        weight.setValue(weight.getValue() + 2);
        String weightText = weight.getDisplayedValues()[weight.getValue()];
        ((NumberPicker) editor.findViewById(R.id.reps_picker)).setValue(9);
        click(editor.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(weightText, ((TextView) rows(pager).get(0).findViewById(R.id.weight)).getText().toString());
        assertTrue(savedSets(2).startsWith("0|0|9 r|"));
        rest();

        // Plank (timed) left as it is: the last page.
        ((ViewPager) pager.requireView().findViewById(R.id.view_pager)).setCurrentItem(2);
        idle();

        // Held on the last page: the workout is sent, the plan moves on, the reward follows.
        HoldToEndWorkoutButton end = pager.requireView().findViewById(R.id.hold_to_end_workout_button);
        assertEquals(View.VISIBLE, end.getVisibility());
        hold(end);
        UserWorkout done = completed(1001);
        assertNotNull(done);
        List<String> recorded = new ArrayList<>();
        for (UserExercise exercise : user.getCompletedExercisesForWorkout(done.getId())) {
            recorded.add(exercise.getExerciseId() + ":" + exercise.exerciseData.size());
        }
        String sent = String.join(";", recorded);
        // The server keeps each sent set (completedSets): the three push-up sets, the bench press.
        assertTrue(sent, recorded.contains("1:3") && sent.contains("2:"));
        assertEquals(1002, (int) user.getNextWorkoutId());
        assertFalse(user.hasOngoingWorkout());
        assertTrue(session.isFinishing());

        Intent reward = shadowOf(session).getNextStartedActivity();
        assertEquals(RewardActivity.class.getName(), reward.getComponent().getClassName());
        RewardActivity rewardScreen = Robolectric.buildActivity(RewardActivity.class, reward).setup().get();
        idle();
        Fragment rating = rewardScreen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(rating instanceof WorkoutRewardFragment);
        click(rewardScreen.findViewById(R.id.rating_4));
        click(rewardScreen.findViewById(R.id.submit_button));
        // The legacy hub's rated_plan event, with the plan's fields, reaches Facebook's app events.
        assertTrue(AnalyticsStartTest.loggedAppEvents().stream().anyMatch(e -> e.startsWith("rated_plan")
                && e.contains("rating=4") && e.contains("plan=Shred in a Week") && e.contains("plan_id=101")));
        assertTrue(rewardScreen.isFinishing());
    }

    // J120: the reward's picture (the workout's, fetched from the backend stand-in) shows the
    // share button, which shares the reward rendered as a picture
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRewardIsSharedAsAPictureOnceItsPictureLoads() throws Exception {
        Start.loadPicturesOnJavaMemory();
        WorkoutActivity session = openNextWorkout();
        ExercisesViewPagerFragment pager = begin(session);
        enter(rows(pager).get(0), R.id.reps_picker, 11);
        ShadowDialog.reset();
        ((ViewPager) pager.requireView().findViewById(R.id.view_pager)).setCurrentItem(2);
        idle();
        hold(pager.requireView().findViewById(R.id.hold_to_end_workout_button));
        RewardActivity rewardScreen = Robolectric.buildActivity(RewardActivity.class,
                shadowOf(session).getNextStartedActivity()).setup().get();
        shadowOf(rewardScreen).clearNextStartedActivities(); // the first workout's referral prompt
        View share = rewardScreen.findViewById(R.id.share_button);
        waitFor(() -> share.getVisibility() == View.VISIBLE);

        click(share);
        waitFor(() -> shadowOf(rewardScreen).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(rewardScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/png", sent.getType());
        assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    // J60: held with nothing done, the workout is given up
    @Test
    public void holdingTheEndOfAWorkoutWithNoSetsCancelsIt() throws Exception {
        WorkoutActivity session = openNextWorkout();
        ExercisesViewPagerFragment pager = begin(session);
        ((ViewPager) pager.requireView().findViewById(R.id.view_pager)).setCurrentItem(2);
        idle();
        HoldToEndWorkoutButton end = pager.requireView().findViewById(R.id.hold_to_end_workout_button);
        hold(end);
        assertFalse(user.hasOngoingWorkout());
        assertEquals(null, completed(1001));
        assertTrue(session.isFinishing());
        assertEquals(null, shadowOf(session).getNextStartedActivity());
    }

    // J57: the plank's timer (the view reads System.currentTimeMillis, which Robolectric turns
    // into the looper's clock only in instrumented packages, see @Config), after the count
    @Test
    public void aTimedSetRunsOutAndIsSaved() throws Exception {
        ExercisesViewPagerFragment pager = begin(openNextWorkout());
        ((ViewPager) pager.requireView().findViewById(R.id.view_pager)).setCurrentItem(2);
        idle();
        // Left with back while running, the timer stops and saves nothing.
        click(rows(pager).get(0));
        click(dialog().findViewById(R.id.start_time_button));
        wait(4 + 10);
        dialog().onBackPressed();
        wait(45);
        assertEquals(null, UserExerciseRepository.findExercise(3));

        click(rows(pager).get(0));
        AlertDialog timer = dialog();
        click(timer.findViewById(R.id.start_time_button));
        wait(4 + 30);
        assertEquals("00:15", ((TextView) timer.findViewById(R.id.time_label)).getText().toString());
        wait(15);
        assertFalse(timer.isShowing());
        assertTrue(savedSets(3).startsWith("0|0|45 s|\n"));
        // Opened again, the recorded set's editor stays open.
        click(rows(pager).get(0));
        assertTrue(dialog().isShowing());

        // J60: the set counts, though it is the workout's first: held, the end button ends the workout.
        hold(pager.requireView().findViewById(R.id.hold_to_end_workout_button));
        UserWorkout done = completed(1001);
        assertNotNull(done);
        assertEquals(3, user.getCompletedExercisesForWorkout(done.getId()).get(0).getExerciseId());
    }

    // J59, J64
    @Test
    public void aSupersetOpensAndClosesFromItsHeader() throws Exception {
        user.startOngoingWorkout(101, 1001, false);
        UserExerciseRepository.saveExerciseForWorkout(1001, new ServerUserExercise(1, "0|0|12 r|\n"));
        DalreVan.getApi().completeWorkout(UserExerciseRepository.createCompleteWorkoutRequest(1001)).toBlocking().single();
        user.clearOngoingWorkout();
        ExercisesViewPagerFragment pager = begin(openNextWorkout());
        assertEquals("Squat and Lunge Superset", title(pager));
        ViewGroup supersets = page(pager).findViewById(R.id.sets_layout);
        assertTrue(((SuperSetView) supersets.getChildAt(0)).isExpanded());
        SuperSetView second = (SuperSetView) supersets.getChildAt(1);
        assertFalse(second.isExpanded());
        click(second.findViewById(R.id.expand_super_set));
        assertTrue(second.isExpanded());
        click(second.findViewById(R.id.expand_super_set));
        assertFalse(second.isExpanded());

        // J54: a set entered in the first superset is kept with that superset alone.
        enter(rows(pager).get(1), R.id.reps_picker, 10);
        assertEquals("0|0|\n0|1|10 r|\n1|0|\n1|1|\n", savedSets(4));
        // J64: the rest follows a superset's last set, but not the exercise's last.
        rest();
        for (int row : new int[] {0, 2, 3}) {
            enter(rows(pager).get(row), R.id.reps_picker, 10);
        }
        assertFalse(ShadowDialog.getLatestDialog() instanceof RestTimerDialog);
    }

    // J66, J64: an exercise's information shows its tips and sets the rest timer
    @Test
    public void anExercisesInformationShowsItsTipsAndSetsTheRestTimer() throws Exception {
        ExercisesViewPagerFragment pager = begin(openNextWorkout());
        click(page(pager).findViewById(R.id.information_button));
        Dialog settings = ShadowDialog.getLatestDialog();
        assertEquals("Push-ups", ((TextView) settings.findViewById(R.id.exercise_name)).getText().toString());
        assertTrue(((TextView) settings.findViewById(R.id.content)).getText().toString().contains("Keep your core tight"));

        click(settings.findViewById(R.id.active_rest_timer_change_btn));
        Dialog duration = ShadowDialog.getLatestDialog();
        ((NumberPicker) duration.findViewById(R.id.pick_seconds)).setValue(30);
        click(duration.findViewById(R.id.btn_apply));
        assertEquals(30, user.getRestTimer().getSeconds());
        assertEquals("01:30 min", ((TextView) settings.findViewById(R.id.active_rest_timer_time)).getText().toString());

        click(settings.findViewById(R.id.rest_timer_switch));
        assertFalse(user.getRestTimer().isEnabled());
        click(settings.findViewById(R.id.close_button));
        enter(rows(pager).get(0), R.id.reps_picker, 11);
        assertFalse(ShadowDialog.getLatestDialog() instanceof RestTimerDialog);
    }

    // J62, J136: a circuit single (begun from Discover) goes round its exercises (rest timer off
    // in its settings) and is recorded once; the reminder it sets fires its notification
    @Test
    public void aCircuitGoesRoundItsExercisesAndItsReminderFires() throws Exception {
        WorkoutActivity session = beginMorningMobilityFromDiscover();
        CircuitViewPagerFragment circuit = (CircuitViewPagerFragment) screen(session);
        View view = circuit.requireView();
        click(view.findViewById(R.id.rest_timer));
        Dialog settings = ShadowDialog.getLatestDialog();
        // J64: a new rest time (0:40) is kept when the timer is then switched off.
        click(settings.findViewById(R.id.edit_rest_timer));
        Dialog duration = ShadowDialog.getLatestDialog();
        ((NumberPicker) duration.findViewById(R.id.pick_minutes)).setValue(0);
        ((NumberPicker) duration.findViewById(R.id.pick_seconds)).setValue(40);
        click(duration.findViewById(R.id.btn_apply));
        click(settings.findViewById(R.id.circuit_rest_timer));
        assertFalse(user.getRestTimer().isEnabled());
        assertEquals(0, user.getRestTimer().getMinutes());
        assertEquals(40, user.getRestTimer().getSeconds());
        settings.dismiss();

        List<String> pages = new ArrayList<>();
        TestScheduler io = new TestScheduler();
        for (int step = 0; step < 4; step++) {
            pages.add(((TextView) view.findViewById(R.id.exercise_title)).getText().toString());
            if (step == 3) {
                // The server's answer to the session's end comes later, as a real one's does.
                RxJavaHooks.setOnIOScheduler(scheduler -> io);
            }
            click(view.findViewById(R.id.done_button));
            wait(step % 2 == 0 ? 62 : 1);
        }
        // Done tapped again before that answer.
        tap(view.findViewById(R.id.done_button));
        wait(1);
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        io.triggerActions();
        wait(1);
        assertEquals(List.of("Cat-Cow", "World's Greatest Stretch", "Cat-Cow", "World's Greatest Stretch"), pages);
        assertEquals(1, user.getAllCompletedWorkouts().stream().filter(w -> w.getWorkoutId() == 1006).count());
        assertTrue(session.isFinishing());

        AlarmManager alarms = (AlarmManager) session.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm reminder = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(90 * 60 * 1000, reminder.getTriggerAtMs() - System.currentTimeMillis(), 60_000);
        reminder.operation.send();
        idle();
        NotificationManager notifications = (NotificationManager) session.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    // J62: a circuit left in its second round goes on in that round when begun again, and keeps
    // the first round's sets
    @Test
    public void aCircuitLeftMidWayGoesOnInTheRoundItWasLeftIn() throws Exception {
        assertTrue(user.subscribeToPlan(103).toBlocking().single().getResult() > 0);
        WorkoutActivity session = openNextWorkout();
        click(session.findViewById(R.id.action_button));
        goRound(screen(session).requireView());
        session.onBackPressed();
        assertTrue(session.isFinishing());

        session = openNextWorkout();
        click(session.findViewById(R.id.action_button));
        goRound(screen(session).requireView());
        UserWorkout done = completed(1006);
        assertNotNull(done);
        for (UserExercise exercise : user.getCompletedExercisesForWorkout(done.getId())) {
            assertEquals(2, exercise.exerciseData.size());
        }
    }

    // J62, J41: a circuit done, then begun again once its plan is repeated, starts at its first round
    @Test
    public void aCircuitDoneAndBegunAgainStartsAtItsFirstRound() throws Exception {
        assertTrue(user.subscribeToPlan(103).toBlocking().single().getResult() > 0);
        WorkoutActivity session = openNextWorkout();
        click(session.findViewById(R.id.action_button));
        goRound(screen(session).requireView());
        goRound(screen(session).requireView());
        assertNotNull(completed(1006));

        MainActivity main = trainTab();
        click(main.getCurrentTab().requireView().findViewById(R.id.repeat_button));
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        session = openNextWorkout();
        click(session.findViewById(R.id.action_button));
        assertEquals("Circuit 1", ((TextView) screen(session).requireView().findViewById(R.id.circle1)).getText().toString());
    }

    // J119: a single workout (begun from its guided page, played in the guided player) ends on its plan's rating
    @Test
    public void aSingleWorkoutEndsOnItsPlansRating() throws Exception {
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        Activity launcher = Start.launch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        idle();
        main.onSelectSingleWorkoutZumba(104);
        ZumbaWorkoutDetailActivity guided = Robolectric.buildActivity(ZumbaWorkoutDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        click(guided.findViewById(R.id.workout_button));
        WorkoutActivity session = Robolectric.buildActivity(WorkoutActivity.class,
                shadowOf(guided).getNextStartedActivity()).setup().get();
        idle();
        // Its guided video played through (VideoTest): the player's result comes back to the session.
        shadowOf(session).receiveResult(shadowOf(session).getNextStartedActivity(), Activity.RESULT_OK, null);

        RewardActivity rewardScreen = Robolectric.buildActivity(RewardActivity.class,
                shadowOf(session).getNextStartedActivity()).setup().get();
        idle();
        assertTrue(rewardScreen.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof GeneralRewardFragment);
        click(rewardScreen.findViewById(R.id.rating_4));
        click(rewardScreen.findViewById(R.id.submit_button));
        assertTrue(AnalyticsStartTest.loggedAppEvents().stream().anyMatch(e -> e.startsWith("rated_plan")
                && e.contains("rating=4") && e.contains("plan=Barbell Strength")));
    }
}
