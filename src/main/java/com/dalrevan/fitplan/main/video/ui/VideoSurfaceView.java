/*
 * Custom video surface with an overlay of play/pause buttons, skip buttons, a seek bar, time
 * labels and a loading spinner, driven by a PlayerController supplied through setVideoPlayer. The
 * player's surface and this view's observers are connected and removed only through the listener
 * returned by getLifecycleListener, which the host registers. Player state changes and timeline
 * ticks update the overlay. The control panel hides itself after a delay through a Handler
 * runnable, and showing it cancels any pending hide. Seek-bar progress is a percentage of duration
 * in both directions.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.VideoSurfaceViewBinding;
import com.dalrevan.fitplan.lifecycle.LifecycleListener;
import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;
import com.dalrevan.fitplan.utils.TimeUtils;
import com.dalrevan.fitplan.widget.player.PlayTimeListener;
import com.dalrevan.fitplan.widget.player.PlayerStateObserver;
import com.dalrevan.fitplan.widget.player.State;

public class VideoSurfaceView extends FrameLayout implements PlayerStateObserver, PlayTimeListener {

    /**
     * Delay in milliseconds passed to postDelayed before the control panel hides.
     */
    private static final long CONTROL_HIDE_TIME_IN_MILLS = 2500;
    /**
     * Passed unchanged to moveForward and moveBackward by the skip buttons.
     */
    private static final long SEEK_STEP = 15000;

    private VideoSurfaceViewBinding binding;
    PlayerController videoPlayer;

    ConstraintLayout controlsLayout;
    AppCompatSeekBar timeSeekBar;
    TextView timeLeftTv;
    TextView timeTotalTv;
    View pauseButton;
    View playButton;
    View loadingSpinner;
    View moveForwardBtn;
    View moveBackwardBtn;
    LinearLayout seekBarLayout;
    TextureView surfaceView;

    /**
     * new Handler() binds to the looper of the thread constructing the view, so hideControls runs
     * on that thread.
     */
    private final Handler handler = new Handler();

    /**
     * removeCallbacks drops every still-queued posting of this runnable, so repeated
     * hideControlPanel calls collapse into this single hide.
     */
    private final Runnable hideControls = new Runnable() {
        @Override
        public void run() {
            controlsLayout.setVisibility(GONE);
            handler.removeCallbacks(hideControls);
        }
    };

    /**
     * ON_ATTACH connects the surface and registers this view for state and time updates. It then
     * sets the buttons from isPlaying, so they match a player that was already playing before
     * attach. ON_DETACH undoes the registrations.
     */
    private final LifecycleListener lifecycleListener = event -> {
        switch (event) {
            case ON_ATTACH:
                videoPlayer.attachSurfaceView(surfaceView);
                videoPlayer.addStateObserver(VideoSurfaceView.this);
                videoPlayer.addTimeListener(VideoSurfaceView.this);
                triggerPlay(videoPlayer.isPlaying());
                hideLoading();
                break;
            case ON_DETACH:
                // Inside a lambda, this is the enclosing VideoSurfaceView, the same object
                // registered on attach.
                videoPlayer.removeStateObserver(this);
                videoPlayer.removeTimeListener(this);
                videoPlayer.detachSurfaceView(surfaceView);
                break;
            default:
                break;
        }
    };

    public VideoSurfaceView(Context context) {
        super(context);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        timeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Drags on a released or non-seekable player are ignored. Example: with duration
                // 200000 and progress 30, the seek target is 200000 / 100 * 30 = 60000.
                if (!videoPlayer.isReleased() && videoPlayer.isSeekable()) {
                    long duration = videoPlayer.getDuration();
                    long time = (long) (duration / 100f * seekBar.getProgress());
                    videoPlayer.rewind(time);
                }
            }
        });
    }

    boolean onTouchSurfaceView(View view, MotionEvent event) {
        // A touch on a hidden panel shows it and schedules the next hide. A touch while the panel
        // is visible passes through without resetting the timer.
        if (controlsLayout.getVisibility() == GONE) {
            handler.removeCallbacks(hideControls);
            showControlPanel();
            hideControlPanel();
        }
        // Returns the surface's own touch result, so this listener does not consume the event by
        // itself.
        return view.onTouchEvent(event);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Becoming visible during playback schedules the panel to hide. The null check covers
        // visibility changes before setVideoPlayer is called.
        if (visibility == VISIBLE && videoPlayer != null && videoPlayer.isPlaying()) {
            hideControlPanel();
        }
    }

    @Override
    public void onStateChanged(State state) {
        switch (state) {
            case PLAY:
                // On PLAY the skip buttons and seek bar appear, and the panel stays shown until
                // the delayed hide fires.
                showSeekControls();
                hideLoading();
                hideControlPanel();
                triggerPlay(true);
                break;
            case PAUSE:
                hideLoading();
                // Zero progress is taken as never started, so the panel hides at once. Otherwise
                // it is shown, and showControlPanel cancels any pending hide so it stays up while
                // paused.
                if (timeSeekBar.getProgress() == 0) {
                    hideControlPanelImmediately();
                } else {
                    showControlPanel();
                }
                triggerPlay(false);
                break;
            case BUFFERING:
                showLoading();
                showControlPanel();
                // While buffering, the panel and spinner stay visible, and the play/pause button
                // follows the player's own playing flag.
                triggerPlay(videoPlayer.isPlaying());
                break;
            case END:
                // At the end the player is reset and the panel hides without waiting for the
                // delay.
                videoPlayer.reset();
                hideControlPanelImmediately();
                break;
        }
    }

    @Override
    public void onTimelineChanged(long currentPosition) {
        // A zero position is skipped, so the labels and seek bar keep their previous values. A
        // negative duration means the length is not known yet.
        if (currentPosition == 0) return;
        // if we don't know duration of video
        long duration = videoPlayer.getDuration();
        if (duration < 0) return;
        long mLeft = TimeUtils.convertToMinutes(currentPosition);
        long sLeft = TimeUtils.convertToSeconds(currentPosition);
        long mTotal = TimeUtils.convertToMinutes(duration);
        long sTotal = TimeUtils.convertToSeconds(duration);
        String minLeftString = getContext().getString(R.string.player_time_holder, mLeft, sLeft);
        String minTotalString = getContext().getString(R.string.player_time_holder, mTotal, sTotal);
        timeLeftTv.setText(minLeftString);
        timeTotalTv.setText(minTotalString);
        // Example: at position 45000 of 180000, progress = 0.25 * 100 = 25, the same percentage
        // scale onStopTrackingTouch reads back.
        timeSeekBar.setProgress((int) (((float) currentPosition / duration) * 100f));
    }

    /**
     * The buttons are flipped right away instead of waiting for the player's state callback.
     */
    public void onPlay() {
        videoPlayer.play();
        triggerPlay(true);
    }

    public void onPause() {
        videoPlayer.pause();
        triggerPlay(false);
    }

    public void onMoveForwardClicked() {
        videoPlayer.moveForward(SEEK_STEP);
    }

    public void onMoveBackwardClicked() {
        videoPlayer.moveBackward(SEEK_STEP);
    }

    public void showSeekControls() {
        moveBackwardBtn.setVisibility(VISIBLE);
        moveForwardBtn.setVisibility(VISIBLE);
        seekBarLayout.setVisibility(VISIBLE);
    }

    /**
     * INVISIBLE keeps each button's layout space, so play and pause swap in place without shifting
     * the controls.
     */
    private void triggerPlay(boolean isPlaying) {
        playButton.setVisibility(isPlaying ? INVISIBLE : VISIBLE);
        pauseButton.setVisibility(isPlaying ? VISIBLE : INVISIBLE);
    }

    private void showLoading() {
        loadingSpinner.setVisibility(VISIBLE);
    }

    private void hideLoading() {
        loadingSpinner.setVisibility(INVISIBLE);
    }

    /**
     * Cancelling first keeps the panel up until the next hideControlPanel call.
     */
    private void showControlPanel() {
        handler.removeCallbacks(hideControls);
        controlsLayout.setVisibility(VISIBLE);
    }

    /**
     * Does not cancel earlier postings; any extra queued hides are removed when the first one
     * runs.
     */
    private void hideControlPanel() {
        handler.postDelayed(hideControls, CONTROL_HIDE_TIME_IN_MILLS);
    }

    private void hideControlPanelImmediately() {
        controlsLayout.setVisibility(GONE);
    }

    /** Inflates the surface and its controls; CoreVideoSurfaceView inflates its own layout. */
    void initialize(Context context) {
        // attachToRoot is true, so the layout's children are added directly into this FrameLayout.
        binding = VideoSurfaceViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.moveBackwardBtn.setOnClickListener(v -> onMoveBackwardClicked());
        binding.moveForwardBtn.setOnClickListener(v -> onMoveForwardClicked());
        binding.videoControlsPauseButton.setOnClickListener(v -> onPause());
        binding.videoControlsPlayButton.setOnClickListener(v -> onPlay());
        binding.surfaceView.setOnTouchListener(this::onTouchSurfaceView);
        timeSeekBar = binding.timeSeekBar;
        timeTotalTv = binding.timeTotalTv;
        timeLeftTv = binding.timeLeftTv;
        pauseButton = binding.videoControlsPauseButton;
        playButton = binding.videoControlsPlayButton;
        loadingSpinner = binding.videoControlsLoadingSpinner;
        moveForwardBtn = binding.moveForwardBtn;
        moveBackwardBtn = binding.moveBackwardBtn;
        seekBarLayout = binding.seekBarContainer;
        controlsLayout = binding.videoControlsLayout;
        surfaceView = binding.surfaceView;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The outline is computed from the view's size at outline time. Disabling only stops clipping
     * and leaves the provider in place.
     */
    public void setRoundCorners(boolean enable) {
        if (enable) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(
                            0, 0, view.getWidth(), view.getHeight(), getResources().getDimension(R.dimen.video_round_corner_radius)
                    );
                }
            });
            setClipToOutline(true);
        } else {
            setClipToOutline(false);
        }
    }

    public LifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    /**
     * Must be called before the lifecycle listener fires or the seek bar is used, since both call
     * the player without a null check.
     */
    public void setVideoPlayer(PlayerController videoPlayer) {
        this.videoPlayer = videoPlayer;
    }
}
