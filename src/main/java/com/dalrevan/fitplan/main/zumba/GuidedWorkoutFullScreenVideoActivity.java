package com.dalrevan.fitplan.main.zumba;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;

import com.dalrevan.fitplan.BaseActivity;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.WorkoutSession;
import com.dalrevan.fitplan.data.net.request.CompleteWorkoutRequest;
import com.dalrevan.fitplan.main.video.player.VideoPlayerFactory;
import com.dalrevan.fitplan.main.video.player.core.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.module.VideoPlayerModule;
import com.dalrevan.fitplan.main.video.player.module.engine.DefaultPlayerEngine;
import com.dalrevan.fitplan.main.video.player.scope.ScopeProvider;
import com.dalrevan.fitplan.main.video.player.scope.ScopeProviderImpl;
import com.dalrevan.fitplan.widget.player.PlayTimeListener;
import com.dalrevan.fitplan.widget.player.PlayerStateObserver;
import com.dalrevan.fitplan.widget.player.RealWatchedTimeTracker;
import com.dalrevan.fitplan.widget.player.State;

import java.util.concurrent.TimeUnit;

import eu.f3rog.blade.core.BundleWrapper;
import okhttp3.ResponseBody;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Full screen video player of a guided (Zumba) workout: the workout is its video. Played to the
 * end, the workout is done (sent to the server); left within two minutes of watching, it is
 * cancelled; left later, after a confirmation, what was done is sent.
 */
public class GuidedWorkoutFullScreenVideoActivity extends BaseActivity {

    /**
     * Callers match this code in their result handling. RESULT_OK means the workout ended or its
     * upload was attempted. RESULT_CANCELED means the user left within two minutes.
     */
    public static final int GUIDED_PLAYER_REQ_CODE = 116;

    private static final long EXIT_WITHOUT_CONFIRMATION_MS = 120000;
    private static final long SEEK_STEP_MS = 15000L;

    /** Both filled from the launch intent by the helper. */
    String videoUrl;
    long workoutId;

    TextureView surfaceView;
    ViewGroup controlContainer;
    ToggleButton playBtn;
    SeekBar timeSeekBar;
    TextView timeLeftTv;
    TextView timeTotalTv;

    private AlertDialog exitDialog;
    private VideoPlayer player;
    /** The time the video was watched (seeks not counted), which decides whether exiting needs confirmation. */
    private RealWatchedTimeTracker workoutTimer;

    /**
     * Set once the completion upload at video end returns, whether it succeeded or failed. Later END
     * states then send nothing.
     */
    private boolean workoutCompleted = false;

    private Subscription uploadSubscription;

    private PlayTimeListener timeListener = this::updateTimeViews;
    private PlayerStateObserver stateListener = this::onPlaybackStateChanged;
    private ScopeProvider<GuidedWorkoutFullScreenVideoActivity> scopeHolder = new ScopeProviderImpl<>();

    private Runnable hideControlsRunnable = () -> controlContainer.setVisibility(View.GONE);

    public static void start(Activity activity, long workoutId, String videoUrl) {
        Bundle extras = new Bundle();
        BundleWrapper.from(extras).put("<Extra-videoUrl>", videoUrl);
        BundleWrapper.from(extras).put("<Extra-workoutId>", workoutId);
        activity.startActivityForResult(new Intent(activity, GuidedWorkoutFullScreenVideoActivity.class).putExtras(extras),
                GUIDED_PLAYER_REQ_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zumba_video_player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before the content view exists.
        GuidedWorkoutFullScreenVideoActivity_Helper.inject(this, getIntent());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        player = VideoPlayerFactory.getInstance().create(scopeHolder.getScope(this),
                new VideoPlayerModule(this, new DefaultPlayerEngine()));

        player.addTimeListener(timeListener);
        player.addStateObserver(stateListener);
        player.attachSurfaceView(surfaceView);

        workoutTimer = new RealWatchedTimeTracker(player, 3000L);
        workoutTimer.startTrack();

        player.setSource(videoUrl);
        player.play();

        timeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is a percentage of the duration; seeks before the video can seek are
                // dropped.
                if (player.isSeekable()) {
                    player.seekTo((long) (player.getDuration() / 100f * seekBar.getProgress()));
                }
            }
        });

        // Shows the controls, which hide again after 2.5 s.
        toggleControls();
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.pause();

        // Listeners are detached and the timer stopped only when the activity is finishing.
        if (isFinishing()) {
            player.detachSurfaceView(surfaceView);
            player.removeStateObserver(stateListener);
            player.removeTimeListener(timeListener);
            workoutTimer.stopTrack();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Back to full screen after dialogs or other windows.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onDestroy() {
        DalreVan.getWorkoutManager().clearOngoingWorkout();
        controlContainer.removeCallbacks(hideControlsRunnable);
        if (uploadSubscription != null) {
            uploadSubscription.unsubscribe();
        }
        player.release();
        player = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same two-minute rule as the exit button.
        onExitWorkoutClicked();
    }

    private void updateTimeViews(long millis) {
        long totalMillis = player.getDuration();
        // Until the duration is known nothing is updated.
        if (totalMillis > 0) {
            timeLeftTv.setText(getString(R.string.player_time_holder,
                    TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)));
            timeTotalTv.setText(getString(R.string.player_time_holder,
                    TimeUnit.MILLISECONDS.toMinutes(totalMillis),
                    TimeUnit.MILLISECONDS.toSeconds(totalMillis) % TimeUnit.MINUTES.toSeconds(1)));
            timeSeekBar.setProgress((int) (((float) millis / totalMillis) * 100));
        }
    }

    /** The end of the video completes the workout: its time is saved and the workout sent. */
    private void onPlaybackStateChanged(State state) {
        if (state == State.END && !workoutCompleted) {
            uploadWorkout(true);
        }
    }

    /**
     * Sends the workout done so far. Success clears its saved data; both outcomes finish with
     * RESULT_OK, a failure after the user has acknowledged it. atEnd: the video played to its end
     * (rather than the user ending the workout from the exit dialog).
     */
    private void uploadWorkout(boolean atEnd) {
        int id = (int) workoutId;
        WorkoutSession.saveWorkoutTime(id, DalreVan.getWorkoutManager().calculateWorkoutTime());
        CompleteWorkoutRequest request = WorkoutSession.buildCompleteRequest(id);
        uploadSubscription = DalreVan.getApi()
                .completeWorkout(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable, "Failed to complete the guided workout");
                        // A failed upload still counts as done, so another END does not send again.
                        workoutCompleted = true;
                        if (exitDialog != null) {
                            exitDialog.dismiss();
                        }
                        new AlertDialog.Builder(GuidedWorkoutFullScreenVideoActivity.this)
                                .setTitle(getString(R.string.error))
                                .setMessage(getString(R.string.failed_to_set_ongoing_workout_complete))
                                .setPositiveButton(android.R.string.ok, (dialog, which) -> finishWithResult(true))
                                .setCancelable(false)
                                .show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        WorkoutSession.clearWorkout(id);
                        workoutCompleted = true;
                        finishWithResult(true);
                        if (!atEnd && exitDialog != null) {
                            exitDialog.dismiss();
                        }
                    }
                });
    }

    boolean onTouchSurfaceView(View view, MotionEvent motionEvent) {
        toggleControls();
        return view.onTouchEvent(motionEvent);
    }

    void onExitWorkoutClicked() {
        if (workoutTimer.getTrackingTimeMilis() <= EXIT_WITHOUT_CONFIRMATION_MS) {
            // Two minutes or less watched: leave without confirmation.
            finishWithResult(false);
        } else {
            // Unchecking the toggle pauses the video (its change listener) while the dialog shows.
            playBtn.setChecked(false);
            showExitDialog();
        }
    }

    void onMoveBackwardClicked() {
        player.moveBackward(SEEK_STEP_MS);
    }

    void onMoveForwardClicked() {
        player.moveForward(SEEK_STEP_MS);
    }

    void onPlayStopClicked(boolean playing) {
        if (playing) {
            player.play();
        } else {
            player.pause();
        }
    }

    private void showExitDialog() {
        // Built on first use and reused for later exits.
        if (exitDialog == null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.view_zumba_exit_dialog, null);
            dialogView.findViewById(R.id.endWorkoutBtn).setOnClickListener(v -> uploadWorkout(false));
            dialogView.findViewById(R.id.closeBtn).setOnClickListener(v -> exitDialog.cancel());
            exitDialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    // Cancelling (close or back) plays on: the toggle's listener resumes the video.
                    .setOnCancelListener(dialog -> playBtn.setChecked(true))
                    .create();
        }
        exitDialog.show();
    }

    private void toggleControls() {
        final boolean isShown = controlContainer.getVisibility() == View.VISIBLE;
        // A pending hide is removed first, so it cannot hide controls that were just shown.
        controlContainer.removeCallbacks(hideControlsRunnable);
        if (!isShown) {
            controlContainer.setVisibility(View.VISIBLE);
            controlContainer.postDelayed(hideControlsRunnable, 2500L);
        } else {
            controlContainer.setVisibility(View.GONE);
        }
    }

    /** Every way out passes here, so the ongoing workout is always cancelled before the result is set. */
    public void finishWithResult(boolean result) {
        DalreVan.getWorkoutManager().cancelOngoingWorkout();
        setResult(result ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        GuidedWorkoutFullScreenVideoActivity_Helper.inject(this, intent);
        super.onNewIntent(intent);
    }
}
