/*
 * Plays one Zumba workout video full screen and reports completion to the caller through the
 * activity result. onCreate reads the workout id and video URL from the intent, builds a
 * VideoPlayer whose time and state listeners drive the time labels, seek bar and completion logic,
 * then starts a WorkoutTimer and playback. When playback reaches END, or the user ends the workout
 * from the exit dialog, the workout time is saved, a completion request goes to the API, and the
 * activity finishes with RESULT_OK, even after an error dialog. An exit within two minutes
 * finishes with RESULT_CANCELED. Controls appear on a tap and hide after 2.5 seconds.
 */
package com.dalrevan.fitplan.main.zumba;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTouch;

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
import com.dalrevan.fitplan.widget.playback.PlaybackState;
import com.dalrevan.fitplan.widget.playback.PlaybackStateListener;
import com.dalrevan.fitplan.widget.playback.TimeListener;
import com.dalrevan.fitplan.widget.playback.WorkoutTimer;
import com.heapanalytics.android.internal.HeapInternal;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Full screen video player for Zumba workouts
 */
public class ZumbaFullScreenVideoActivity extends BaseActivity {

  /**
   * Passed to startActivityForResult in start, so the launching activity can match this screen's
   * result.
   */
  private static final int ZUMBA_PLAYER_REQ_CODE = 116;

  /**
   * Set from the intent extras by ZumbaIntents.bindExtras in onCreate and onNewIntent.
   */
  int workoutId;
  String videoUrl;

  @BindView(R.id.surfaceView)
  SurfaceView surfaceView;

  @BindView(R.id.controlContainer)
  ViewGroup controlContainer;

  @BindView(R.id.playBtn)
  ToggleButton playBtn;

  @BindView(R.id.timeSeekBar)
  SeekBar timeSeekBar;

  @BindView(R.id.timeLeftTv)
  TextView timeLeftTv;

  @BindView(R.id.timeTotalTv)
  TextView timeTotalTv;

  /**
   * Built on first use in showExitDialog and reused for later exits.
   */
  private AlertDialog exitDialog;
  private VideoPlayer player;
  private WorkoutTimer workoutTimer;

  /**
   * Guards the END branch against sending a second completion request. It becomes true only once
   * the request answers, with success or error.
   */
  private boolean workoutCompleted = false;

  /**
   * Kept so onDestroy can unsubscribe, which stops callbacks of a pending completion request from
   * reaching a destroyed activity.
   */
  private Subscriber<ResponseBody> completeSubscriber;

  /**
   * The listeners are held in fields so that the same instances passed to addTimeListener and
   * addStateListener can later be removed.
   */
  private TimeListener timeListener = this::updateTimeViews;
  private PlaybackStateListener stateListener = this::onPlaybackStateChanged;
  private ScopeProvider<ZumbaFullScreenVideoActivity> scopeHolder = new ScopeProviderImpl<>();

  // Runnable to hide controllers after a while
  private Runnable hideControlsRunnable = new Runnable() {
    @Override
    public void run() {
      controlContainer.setVisibility(View.GONE);
    }
  };

  /**
   * The intent comes from ZumbaNavigator.Player.createIntent, which takes the URL before the id.
   * The caller later gets RESULT_OK or RESULT_CANCELED as set in finishWithResult.
   */
  public static void start(Activity activity, int workoutId, String videoUrl) {
    Intent intent = ZumbaNavigator.Player.createIntent(activity, videoUrl, workoutId);
    activity.startActivityForResult(intent, ZUMBA_PLAYER_REQ_CODE);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_zumba_video_player;
  }

  @Override
  protected int getMenuResId() {
    return 0;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // requestWindowFeature fails once a content view exists, so the extras, the no-title feature
    // and the full-screen flags are all set before super.onCreate.
    ZumbaIntents.bindExtras(this, getIntent());
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);

    player = VideoPlayerFactory.getInstance().create(scopeHolder.getScope(this),
        new VideoPlayerModule(this, new DefaultPlayerEngine()));

    // Listeners and the surface are attached before setSource and play, so the first time updates
    // and state changes are already observed.
    player.addTimeListener(timeListener);
    player.addStateListener(stateListener);
    player.attachSurface(surfaceView);

    // The timer's elapsed time later decides in onExitWorkoutClicked whether leaving needs
    // confirmation.
    workoutTimer = new WorkoutTimer(player, 3000L);
    workoutTimer.start();

    player.setSource(videoUrl);
    player.play();

    timeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // no-op
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        // no-op
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress is a percentage. Example: a duration of 600000 ms and progress 25 seek to
        // 600000 / 100 * 25 = 150000 ms. Before the player is ready, a drag does not seek.
        if (player.isReady()) {
          long duration = player.getDuration();
          long newPosition = (long) (duration / 100f * seekBar.getProgress());
          player.seekTo(newPosition);
        }
      }
    });

    // When the layout starts with the controls hidden, this shows them and schedules the hide.
    // When they start visible, it hides them.
    toggleControls();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Every pause stops playback. Only when the activity is finishing are the surface, listeners
    // and timer released; workoutTimer is then null, so onDestroy skips its own timer and listener
    // removal.
    player.pause();

    if (isFinishing()) {
      player.pause();
      player.detachSurface(surfaceView);
      player.removeStateListener(stateListener);
      player.removeTimeListener(timeListener);

      workoutTimer.stop();
      workoutTimer = null;
      timeListener = null;
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // IMMERSIVE flags are cleared when the system bars are revealed, so they are applied again
    // each time the window regains focus.
    if (hasFocus) {
      final View decoView = getWindow().getDecorView();
      decoView.setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_IMMERSIVE
              | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
              | View.SYSTEM_UI_FLAG_FULLSCREEN
      );
    }
  }

  @Override
  protected void onDestroy() {
    // Teardown order: cancel the pending hide and request callbacks, remove the listeners if
    // onPause has not, then release the player.
    DalreVan.getWorkoutManager().clearOngoingWorkout();
    controlContainer.removeCallbacks(hideControlsRunnable);
    if (completeSubscriber != null) {
      completeSubscriber.unsubscribe();
    }
    if (workoutTimer != null) {
      workoutTimer.stop();
      player.removeStateListener(stateListener);
      player.removeTimeListener(timeListener);
    }
    player.release();
    player = null;
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // Back goes through the same two-minute rule and confirmation dialog as the exit control.
    onExitWorkoutClicked();
  }

  /**
   * Example: millis 125000 and a duration of 600000 give 2 minutes and 125 % 60 = 5 seconds on the
   * left label, 10:00 in total, and progress (125000 / 600000) * 100 = 20. A duration of 0 or
   * less, meaning the length is unknown yet, leaves every view unchanged.
   */
  private void updateTimeViews(long millis) {
    long totalMillis = player.getDuration();
    if (totalMillis > 0) {
      timeLeftTv.setText(getString(R.string.player_time_holder,
          TimeUnit.MILLISECONDS.toMinutes(millis),
          TimeUnit.MILLISECONDS.toSeconds(millis) %
              TimeUnit.MINUTES.toSeconds(1)));

      timeTotalTv.setText(getString(R.string.player_time_holder,
          TimeUnit.MILLISECONDS.toMinutes(totalMillis),
          TimeUnit.MILLISECONDS.toSeconds(totalMillis) %
              TimeUnit.MINUTES.toSeconds(1)));
      timeSeekBar.setProgress((int) (((float) millis / totalMillis) * 100));
    }
  }

  private void onPlaybackStateChanged(PlaybackState state) {
    switch (state) {
      case END:
        // Saves the elapsed workout time and builds the request from the stored session for
        // workoutId. The subscriber is kept in completeSubscriber for onDestroy.
        if (!workoutCompleted) {
          WorkoutSession.saveWorkoutTime(workoutId, DalreVan.getWorkoutManager().calculateWorkoutTime());
          CompleteWorkoutRequest request = WorkoutSession.buildCompleteRequest(workoutId);
          DalreVan.getApi()
              .completeWorkout(request)
              .b(Schedulers.io())
              .a(AndroidSchedulers.mainThread())
              .b(completeSubscriber = new Subscriber<ResponseBody>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {
                  Timber.b(throwable, "Failed to setOngoingZumbaWorkoutComplete");
                  // After a failed upload the flag still blocks a retry. The dialog cannot be
                  // cancelled, so its OK button, which finishes with true, is the only way on.
                  workoutCompleted = true;
                  new AlertDialog.Builder(ZumbaFullScreenVideoActivity.this)
                      .setTitle(getString(R.string.error))
                      .setMessage(getString(R.string.failed_to_set_ongoing_workout_complete))
                      .setPositiveButton(android.R.string.ok, (di, i) -> onErrorDismissed(di, i))
                      .setCancelable(false)
                      .show();
                }

                @Override
                public void onNext(ResponseBody o) {
                  onWorkoutUploaded(o);
                }

                private void onErrorDismissed(DialogInterface di, int i) {
                  finishWithResult(true);
                }

                // On success the stored session for workoutId is cleared before the activity
                // finishes with RESULT_OK.
                public void onWorkoutUploaded(ResponseBody responseBody) {
                  WorkoutSession.clearWorkout(workoutId);
                  workoutCompleted = true;
                  finishWithResult(true);
                }
              });
        }
        break;

      default:
        // no-op
    }
  }

  @OnTouch(R.id.surfaceView)
  boolean onTouchSurfaceView(View view, MotionEvent motionEvent) {
    // Every touch toggles the controls. The view's own onTouchEvent result decides whether the
    // touch is consumed.
    toggleControls();
    return view.onTouchEvent(motionEvent);
  }

  @OnClick(R.id.exitWorkoutTv)
  void onExitWorkoutClicked() {
    // elapsed time is in milliseconds. Unchecking playBtn fires onPlayStopClicked(false) through
    // the check-change listener, so playback pauses while the dialog is open.
    if (workoutTimer.getElapsedTime() <= 120000) {
      // Two minutes or less elapsed: leave without confirmation.
      finishWithResult(false);
    } else {
      // Otherwise pause and confirm exiting.
      playBtn.setChecked(false);
      showExitDialog();
    }
  }

  @OnClick(R.id.moveBackwardBtn)
  void onMoveBackwardClicked() {
    // Steps back 15 seconds; the forward button below skips the same amount.
    player.rewind(15000L);
  }

  @OnClick(R.id.moveForwardBtn)
  void onMoveForwardClicked() {
    player.fastForward(15000L);
  }

  /**
   * Runs for changes made in code by setChecked as well as for taps, which is how the exit dialog
   * pauses and resumes playback.
   */
  @OnCheckedChanged(R.id.playBtn)
  void onPlayStopClicked(boolean playing) {
    if (playing) {
      player.play();
    } else {
      player.pause();
    }
  }

  private void showExitDialog() {
    if (exitDialog == null) {
      View dialogView = LayoutInflater.from(this).inflate(R.layout.view_zumba_exit_dialog, null);
      // End workout uploads the session. Close calls cancel(), which runs the cancel listener, as
      // does dismissing the dialog with back or an outside tap.
      dialogView.findViewById(R.id.endWorkoutBtn).setOnClickListener(v -> uploadCompletedWorkout(v));
      dialogView.findViewById(R.id.closeBtn).setOnClickListener(v -> onCloseDialogClicked(v));

      exitDialog = new AlertDialog.Builder(this)
          .setView(dialogView)
          .setOnCancelListener(dialogInterface -> onExitDialogCancelled(dialogInterface))
          .create();
    }

    exitDialog.show();
  }

  /**
   * Same save and request as the END path. On success it clears the session, finishes with
   * RESULT_OK and dismisses the exit dialog. On error it dismisses the exit dialog and shows a
   * non-cancelable error whose OK also finishes with true.
   */
  private void uploadCompletedWorkout(View view) {
    WorkoutSession.saveWorkoutTime(workoutId, DalreVan.getWorkoutManager().calculateWorkoutTime());
    CompleteWorkoutRequest request = WorkoutSession.buildCompleteRequest(workoutId);
    DalreVan.getApi()
        .completeWorkout(request)
        .b(Schedulers.io())
        .a(AndroidSchedulers.mainThread())
        .b(new Subscriber<ResponseBody>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable throwable) {
            Timber.b(throwable, "Failed to upload OngoingZumbaWorkout");
            exitDialog.dismiss();
            new AlertDialog.Builder(ZumbaFullScreenVideoActivity.this)
                .setTitle(getString(R.string.error))
                .setMessage(getString(R.string.failed_to_set_ongoing_workout_complete))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialogInterface, int i) {
                    HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                    finishWithResult(true);
                  }
                })
                .setCancelable(false)
                .show();
          }

          @Override
          public void onNext(ResponseBody o) {
            onWorkoutUploaded(o);
          }

          public void onWorkoutUploaded(ResponseBody responseBody) {
            WorkoutSession.clearWorkout(workoutId);
            finishWithResult(true);
            exitDialog.dismiss();
          }
        });
  }

  private void onCloseDialogClicked(View view) {
    // Cancelling rather than dismissing triggers onExitDialogCancelled, which resumes playback.
    exitDialog.cancel();
  }

  private void onExitDialogCancelled(DialogInterface dialogInterface) {
    // Checking the toggle calls onPlayStopClicked(true), so the video plays again.
    playBtn.setChecked(true);
  }

  private void toggleControls() {
    final boolean isShown = controlContainer.getVisibility() == View.VISIBLE;
    // Removing the pending hide first keeps an earlier schedule from cutting short the fresh 2.5
    // second window.
    controlContainer.removeCallbacks(hideControlsRunnable);

    if (!isShown) {
      controlContainer.setVisibility(View.VISIBLE);
      controlContainer.postDelayed(hideControlsRunnable, 2500L);
    } else {
      controlContainer.setVisibility(View.GONE);
    }
  }

  public void finishWithResult(boolean result) {
    // The ongoing workout is cancelled in the workout manager before the result is set. true maps
    // to RESULT_OK and false maps to RESULT_CANCELED.
    DalreVan.getWorkoutManager().cancelOngoingWorkout();
    setResult(result ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
    finish();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // Refreshes workoutId and videoUrl from the new intent before the base class handles it.
    ZumbaIntents.bindExtras(this, intent);
    super.onNewIntent(intent);
  }
}
