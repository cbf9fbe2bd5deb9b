/*
 * Drives the app's video screens through Robolectric as a freshly signed-up, logged-in user, from
 * the launcher to the plan video, the exercise and card players, the guided workout player and the
 * video download settings. The setup registers the user, adds an accelerometer, enables
 * auto-rotation and starts MainActivity; each test then reaches its screen through helpers that
 * click as a user would. The fields are shared across helpers: main and mainScreen come from
 * setup, and session is set only by startGuidedWorkout, so a test must call that first before
 * reading it. ExoPlayer runs on its own thread, so assertions on playback go through until, which
 * advances the main looper's clock and sleeps until the condition holds. The find and texts
 * helpers walk the shown view tree to click by label and compare visible text.
 */
package com.dalrevan.fitplan.main.video;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.data.models.user.UserWorkout;
import com.dalrevan.fitplan.data.models.workouts.VideoModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.MainActivity;
import com.dalrevan.fitplan.main.downloads.DownloadedWorkoutsFragment;
import com.dalrevan.fitplan.main.profile.status.SingleWorkoutStatusFragment;
import com.dalrevan.fitplan.main.settings.ManageVideoActivity;
import com.dalrevan.fitplan.main.video.paged.VideoPreviewModel;
import com.dalrevan.fitplan.main.video.paged.VideoTwoPagedFragment;
import com.dalrevan.fitplan.main.video.player.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;
import com.dalrevan.fitplan.main.video.preload.VideoPreloader;
import com.dalrevan.fitplan.main.video.ui.CoreVideoFragment;
import com.dalrevan.fitplan.main.video.ui.VideoActivity;
import com.dalrevan.fitplan.main.video.ui.VideoFragment;
import com.dalrevan.fitplan.main.workout.WorkoutActivity;
import com.dalrevan.fitplan.main.zumba.GuidedWorkoutFullScreenVideoActivity;
import com.dalrevan.fitplan.main.zumba.RewardActivity;
import com.dalrevan.fitplan.main.zumba.ZumbaWorkoutDetailActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video screens of a logged-in user, from the app's start, against the backend stand-in, whose
 * videos are all one two-second clip. ExoPlayer plays it for real here (no decoder renders its
 * picture, so its position runs on the clock): the tests advance the main looper's clock and wait
 * for ExoPlayer's thread.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * The app's user manager. Tests use it to change settings, subscribe to plans and check the
     * ongoing workout.
     */
    private UserManager user;
    /**
     * Drives MainActivity's lifecycle. The fullscreen and download tests pause and resume it
     * around other activities.
     */
    private ActivityController<MainActivity> mainScreen;
    private MainActivity main;
    /** The guided workout's session (WorkoutActivity), which starts its player. */
    private WorkoutActivity session;

    /**
     * Order matters here. The Rx hook goes first so the sign-up and log-in calls run inline. The
     * sensor and rotation setting are added before launch, so MainActivity sees them when it
     * starts.
     */
    @Before
    public void startTheAppLoggedIn() throws Exception {
        // ButterKnife's click debouncer waits for the main looper to let the next click through; a
        // test that ended on a click left it waiting on a looper that was reset since.
        Field debounced = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static, hence setAccessible and the null target of setBoolean.
        debounced.setAccessible(true);
        debounced.setBoolean(null, true);
        // IO work runs on the calling thread, so toBlocking calls and UI subscriptions finish
        // before the next line. The hook is global, so resetHooks undoes it.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Start.backend();
        user = DalreVan.getUserManager();
        // A random address per run, so each sign-up uses an address no earlier run used.
        String email = "user-" + UUID.randomUUID() + "@example.com";
        assertTrue(user.signUp("", "Ann", "Lee", email, "secret-42", true, Gender.Female).toBlocking().value());
        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
        // The device can turn: an accelerometer, and rotation not locked.
        Context context = DalreVan.getContext();
        // Without this sensor, getDefaultSensor in turnDevice would find no accelerometer to send
        // events for.
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // A value of 1 turns auto-rotation on.
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        Activity launcher = Start.launch();
        // The launcher only starts MainActivity by intent. The activity is built from that intent,
        // and setup() runs it through create, start and resume.
        mainScreen = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        main = mainScreen.get();
        idle();
    }

    @After
    public void resetHooks() {
        // Also clears the new-thread hook that startGuidedWorkout sets.
        RxJavaHooks.reset();
    }

    // J68
    @Test
    public void aPlansVideoPlaysInlineWithItsControls() throws Exception {
        VideoFragment video = playPlanVideo();
        PlayerController player = player(video.getPlayerKey());
        // Playback starts on ExoPlayer's thread, so the state is polled rather than read once.
        until(player::isPlaying);
        assertTrue(video.getView().findViewById(R.id.video_surface_view).isShown());
        assertFalse(video.getView().findViewById(R.id.play_button).isShown());

        // Pause, then play, each awaited, because the player changes state asynchronously.
        video.getView().findViewById(R.id.video_controls_pause_button).performClick();
        until(() -> !player.isPlaying());
        video.getView().findViewById(R.id.video_controls_play_button).performClick();
        until(player::isPlaying);
    }

    // J69
    @Test
    public void turnedToLandscapeThePlayingVideoGoesFullscreenAndComesBackInPortrait() throws Exception {
        VideoFragment video = playPlanVideo();
        PlayerController player = player(video.getPlayerKey());
        until(player::isPlaying);

        // Gravity along x only, about 9.8 m/s², reads as landscape. The playing inline video then
        // starts VideoActivity.
        turnDevice(9.8f, 0f);
        Intent fullscreen = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), fullscreen.getComponent().getClassName());
        // Pauses main as a real activity switch would before the fullscreen screen comes up.
        mainScreen.pause();
        ActivityController<VideoActivity> videoScreen = Robolectric.buildActivity(VideoActivity.class, fullscreen).setup();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, videoScreen.get().getRequestedOrientation());
        // The same player plays on.
        assertTrue(player.isPlaying());
        assertTrue(videoScreen.get().findViewById(R.id.video_controls_pause_button).getVisibility() == View.VISIBLE);

        // Gravity mostly along y: the magnitude is sqrt(1.7² + 9.65²), about 9.8, so the device
        // reads as upright again and VideoActivity finishes itself.
        turnDevice(-1.7f, 9.65f);
        assertTrue(videoScreen.get().isFinishing());
        // Finishing only flags the activity; the controller runs its teardown before main resumes.
        videoScreen.pause().stop().destroy();
        mainScreen.resume();
        idle();
        assertTrue(player.isPlaying());
        assertTrue(video.getView().findViewById(R.id.video_surface_view).isShown());
    }

    // J70
    @Test
    public void anExerciseVideoAutoplaysOnlyWithTheSettingOn() throws Exception {
        // Subscribes to plan 101 first, then takes its first workout's first exercise video.
        VideoModel exerciseVideo = currentPlanWorkouts().get(0).getExercises().get(0).getVideo();

        user.setVideoAutoplay(false);
        CoreVideoFragment still = show(CoreVideoFragment.createFragment(exerciseVideo, null));
        // show() adds the fragment directly, not through a pager, so visibility is set by hand.
        still.setFragmentVisible(true);
        PlayerController stillPlayer = player(still.getPlayerKey());
        // Waiting for a seekable player means the clip has loaded. Without this wait, the
        // not-playing check could pass before loading had even begun.
        until(stillPlayer::isSeekable);
        assertFalse(stillPlayer.isPlaying());

        user.setVideoAutoplay(true);
        CoreVideoFragment playing = show(CoreVideoFragment.createFragment(exerciseVideo, null));
        playing.setFragmentVisible(true);
        until(player(playing.getPlayerKey())::isPlaying);
        assertTrue(playing.getView().findViewById(R.id.video_surface_view).isShown());
    }

    // J71
    @Test
    public void theTwoPageCardShowsTheDetailsAndPlaysTheVideo() throws Exception {
        WorkoutModel workout = currentPlanWorkouts().get(0);
        // The preview model carries the workout's screenshot, its optimal URL and the texts the
        // two pages show.
        VideoTwoPagedFragment card = show(VideoTwoPagedFragment.createFragment(new VideoPreviewModel(
                workout.getVideo().getScreenshot(), workout.getVideo().getOptimalVideoUrl(), "",
                "Mark", workout.getName(), workout.getDescription())));
        ViewPager pages = card.getView().findViewById(R.id.view_pager);
        // Only shown views count, so this checks the first page alone.
        assertTrue(texts(pages).containsAll(List.of("Mark", workout.getName())));

        // The second page holds the description. idle lets the pager lay it out before texts reads
        // it.
        pages.setCurrentItem(1);
        idle();
        assertTrue(texts(pages).contains(workout.getDescription()));

        pages.setCurrentItem(0);
        idle();
        pages.findViewById(R.id.play_button).performClick();
        assertFalse(card.getView().findViewById(R.id.header).isShown());
        assertTrue(card.getView().findViewById(R.id.video_surface_view).isShown());
        // The card's player key is not exposed, so any registered player that is playing satisfies
        // the wait.
        until(() -> VideoPlayer.get().getAllPlayers().stream().anyMatch(PlayerController::isPlaying));
    }

    // J72
    @Test
    public void aGuidedWorkoutPlayedToItsEndIsDoneOnTheServer() throws Exception {
        ActivityController<GuidedWorkoutFullScreenVideoActivity> guided = startGuidedWorkout();
        // The clip is two seconds long, so the guided player finishes itself once ExoPlayer
        // reaches the end.
        until(guided.get()::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(guided.get()).getResultCode());
        assertFalse(user.hasOngoingWorkout());
        List<Integer> done = new ArrayList<>();
        // Reads the server's list, not local state: only workout 1007 should be recorded.
        for (UserWorkout workout : DalreVan.getApi().getUserWorkouts().toBlocking().single().getResult().getUserWorkouts()) {
            done.add(workout.getWorkoutId());
        }
        assertEquals(List.of(1007), done);

        // Hands the guided player's result back to the session, which reacts by starting the
        // reward screen.
        shadowOf(session).receiveResult(guided.get().getIntent(), Activity.RESULT_OK, null);
        assertEquals(RewardActivity.class.getName(), shadowOf(session).getNextStartedActivity().getComponent().getClassName());
        // Done again from its page, it counts on its one entry.
        guided = startGuidedWorkout();
        until(guided.get()::isFinishing);

        // The profile lists the single: its row opens its card, a delete takes the second time off
        // (here and on the server), the next drops it.
        user.setViewedPhysioSurvey();
        // Marks the survey viewed first, as openSettings does, before opening the profile tab.
        main.findViewById(R.id.nav_profile).performClick();
        idle();
        assertTrue(texts(main.getCurrentTab().getView()).contains("Completed 2x"));
        // Clicks the row by its shown title. click climbs to the nearest clickable ancestor.
        click(main.getCurrentTab().getView(), "Barbell Strength");
        assertTrue(main.getCurrentTab().getContentFragment() instanceof SingleWorkoutStatusFragment);
        main.onBackPressed();
        idle();
        // The first delete (deletes = 2) leaves 1 previous plan and the row reads "Completed 1x".
        // The second (deletes = 1) leaves 0, and that text is gone.
        for (int deletes = 2; deletes > 0; deletes--) {
            // Each delete asks for confirmation; the positive button of the latest dialog confirms
            // it.
            main.findViewById(R.id.delete_layout).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(deletes - 1, DalreVan.getApi().getPreviousPlans().toBlocking().single().getResult().size());
            assertEquals(deletes > 1, texts(main.getCurrentTab().getView()).contains("Completed 1x"));
        }
        assertFalse(texts(main.getCurrentTab().getView()).contains("Barbell Strength"));
    }

    // J73
    @Test
    public void theGuidedPlayerPausesAndLeftEarlyCancelsTheWorkout() throws Exception {
        ActivityController<GuidedWorkoutFullScreenVideoActivity> guided = startGuidedWorkout();
        // The guided activity exposes no key, so the test takes the first registered player.
        PlayerController player = VideoPlayer.get().getAllPlayers().get(0);
        until(player::isPlaying);
        // The same button toggles pause.
        guided.get().findViewById(R.id.playBtn).performClick();
        until(() -> !player.isPlaying());

        guided.get().findViewById(R.id.exitWorkoutTv).performClick();
        assertTrue(guided.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(guided.get()).getResultCode());
        // Leaving early asks nothing: no confirmation dialog may appear, yet the activity finishes
        // as cancelled.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(user.hasOngoingWorkout());
    }

    // J74
    @Test
    public void theInlinePlayerPausesWhenAnotherAppTakesTheSound() throws Exception {
        VideoFragment video = playPlanVideo();
        PlayerController player = player(video.getPlayerKey());
        until(player::isPlaying);
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // Calls the listener from the player's own focus request, as the system would when another
        // app takes the sound.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        until(() -> !player.isPlaying());
    }

    // J128
    @Test
    public void theSettingsPreloadTheCurrentPlansVideosAndDeleteThem() throws Exception {
        // Subscribing first makes the settings act on plan 101's workouts.
        List<WorkoutModel> workouts = currentPlanWorkouts();
        openSettings();
        ((android.widget.Switch) main.findViewById(R.id.download_off_wifi_switch)).setChecked(false);
        TextView action = main.findViewById(R.id.preload_current_plan);
        // The same row toggles between preloading and clearing; its label shows which action comes
        // next.
        assertEquals(main.getString(R.string.preload_video), action.getText().toString());

        action.performClick();
        // With IO immediate, the preload completes within this idle.
        idle();
        VideoPreloader preloader = DalreVan.getVideoPreloader();
        for (WorkoutModel workout : workouts) {
            assertTrue(workout.getName(), preloader.isDownloaded(workout));
        }
        // The count row must match the preloader's own cached count.
        assertEquals(String.valueOf(preloader.getCachedCount()),
                ((TextView) main.findViewById(R.id.settings_videos_count_value)).getText().toString());
        assertEquals(main.getString(R.string.action_clear_downloads), action.getText().toString());

        // Clearing asks for confirmation before deleting anything.
        action.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, preloader.getCachedCount());
        assertEquals("0", ((TextView) main.findViewById(R.id.settings_videos_count_value)).getText().toString());
    }

    // J129
    @Test
    public void theVideoSettingsTurnWifiOnlyOffAndOpenTheDownloads() {
        ManageVideoActivity settings = openVideoSettings();
        VideoPreloader preloader = DalreVan.getVideoPreloader();
        // Wifi-only is on at first. A tap on the row turns it off.
        assertTrue(preloader.isDownloadOnWifiOnly());
        settings.findViewById(R.id.wifi).performClick();
        idle();
        assertFalse(preloader.isDownloadOnWifiOnly());

        settings.findViewById(R.id.downloads).performClick();
        idle();
        // The downloads row swaps its list into content_frame.
        assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DownloadedWorkoutsFragment);
    }

    // J130
    @Test
    public void downloadedWorkoutsAreListedAndDeleted() throws Exception {
        List<WorkoutModel> workouts = currentPlanWorkouts();
        VideoPreloader preloader = DalreVan.getVideoPreloader();
        List<String> videos = new ArrayList<>(VideoPreloader.videoUrls(workouts.get(0)));
        videos.addAll(VideoPreloader.videoUrls(workouts.get(1)));
        // last() blocks until every URL of the first two workouts is fetched.
        preloader.preload(videos).toBlocking().last();

        ManageVideoActivity settings = openVideoSettings();
        settings.findViewById(R.id.downloads).performClick();
        idle();
        View list = settings.findViewById(R.id.workouts);
        // Both workouts are listed, in this order, as texts walks rows top to bottom.
        assertEquals(List.of("Day 1: Upper Body", "Day 3: Leg Supersets"), texts(list));

        ((CheckBox) settings.findViewById(R.id.all)).setChecked(true);
        idle();
        assertTrue(texts(settings.findViewById(R.id.content_frame)).contains("2 selected"));
        settings.findViewById(R.id.delete).performClick();
        // The delete finishes asynchronously, so the test waits for the list to empty.
        until(() -> texts(list).isEmpty());
        assertTrue(texts(settings.findViewById(R.id.content_frame)).contains("0 selected"));
        assertFalse(((CheckBox) settings.findViewById(R.id.all)).isChecked());
        assertFalse(preloader.isDownloaded(workouts.get(0)));
        assertEquals(0, preloader.getCachedCount());

        // Back on Settings, its video cache shows none.
        mainScreen.pause().resume();
        // Reads the count row again once main has been paused and resumed.
        assertEquals("0", ((TextView) main.findViewById(R.id.settings_videos_count_value)).getText().toString());
    }

    // ---- the user's way there

    /** Discover, the first plan, its video's play button, then the player's. */
    private VideoFragment playPlanVideo() {
        // The first plan's card on Discover, clicked by its shown title.
        click(main.getCurrentTab().getView(), "Shred in a Week");
        Fragment overview = main.getCurrentTab().getContentFragment();
        // The overview's play button puts a VideoFragment into video_container, which has its own
        // play button.
        overview.getView().findViewById(R.id.play_button).performClick();
        idle();
        VideoFragment video = (VideoFragment) overview.getChildFragmentManager().findFragmentById(R.id.video_container);
        video.getView().findViewById(R.id.play_button).performClick();
        idle();
        return video;
    }

    /** The profile tab's settings (its toolbar's button). */
    private void openSettings() {
        user.setViewedPhysioSurvey();
        main.findViewById(R.id.nav_profile).performClick();
        idle();
        // The profile toolbar's home item opens settings.
        shadowOf(main).clickMenuItem(android.R.id.home);
        idle();
    }

    /** Settings' row of the video downloads: their settings screen. */
    private ManageVideoActivity openVideoSettings() {
        openSettings();
        main.findViewById(R.id.manage_videos_row).performClick();
        // The row starts ManageVideoActivity by intent; the test builds that activity from the
        // intent.
        return Robolectric.buildActivity(ManageVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The workouts of the plan the user started (the first of Discover's). */
    private List<WorkoutModel> currentPlanWorkouts() {
        // Blocks until subscribed, so the workout list below is plan 101's.
        user.subscribeToPlan(101).toBlocking().single();
        return user.getWorkoutsForCurrentPlan();
    }

    /**
     * The guided workout "Barbell Strength" (plan 104, its workout 1007) as Discover's guided row
     * opens it: its page's Begin, its session, then the guided player the session starts.
     */
    private ActivityController<GuidedWorkoutFullScreenVideoActivity> startGuidedWorkout() {
        // Work these screens start on new threads runs inline instead, so each activity's intent
        // exists when the next line reads it.
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        // Each step builds the activity the previous one started: detail page, session, guided
        // player.
        main.onSelectSingleWorkoutZumba(104);
        ZumbaWorkoutDetailActivity page = Robolectric.buildActivity(ZumbaWorkoutDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        page.findViewById(R.id.workout_button).performClick();
        // Kept in the field so a test can deliver the guided player's result back to the session.
        session = Robolectric.buildActivity(WorkoutActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        return Robolectric.buildActivity(GuidedWorkoutFullScreenVideoActivity.class, shadowOf(session).getNextStartedActivity()).setup();
    }

    private <T extends Fragment> T show(T fragment) {
        // commitNow attaches the fragment at once, over the whole content. idle then runs what it
        // posted.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static PlayerController player(String key) {
        // Looks a player up by the key a fragment reports.
        return VideoPlayer.get().getSafePlayer(key);
    }

    /** The accelerometer tells where gravity pulls (x, y): the device's turn. */
    private static void turnDevice(float x, float y) {
        SensorManager sensors = (SensorManager) DalreVan.getContext().getSystemService(Context.SENSOR_SERVICE);
        // Values are m/s² on x, y and z. z is 0, so the device lies upright in the screen plane.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{x, y, 0f})
                .build());
        // Lets the listeners' posted rotation work run.
        idle();
    }

    /** Lets time run (the main looper's clock) until the condition holds, at most 10 s of real time. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // The deadline is in real time, since ExoPlayer's thread runs on real time, not on the
        // looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round moves the looper 100 ms, then sleeps 10 ms of real time so other threads
            // can post to it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Runs what is due on the main thread, and a frame (layout). */
    private static void idle() {
        // Only 20 ms pass, so anything delayed longer than that stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void click(View within, String text) {
        View view = find(within, text);
        // Climbs to the nearest ancestor with a click listener. The labelled text must be shown,
        // and some ancestor must handle clicks.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches its
        // plain string.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first in child order: the first match wins, and views that are not shown are
        // skipped.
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

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Empty texts are skipped, so an empty list means no visible text at all.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Pre-order, so the list follows the on-screen order of the tree.
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
