/*
 * Inflates its own layout into this view, copies the bound views into the inherited fields and
 * sends each control's clicks to an inherited handler, except the sound button, which goes to
 * onMute. The view's outline is a rounded rectangle sized on demand. The sound icon is set from
 * the player itself, both when playback enters PLAY and after each toggle, so it follows the
 * player's own setting rather than a flag kept here.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.CoreVideoSurfaceViewBinding;
import com.dalrevan.fitplan.widget.player.State;

/**
 * The surface of an exercise or workout video (CoreVideoFragment): VideoSurfaceView's surface and
 * controls, with a sound on/off button, in rounded corners when the fragment clips to them.
 */
public class CoreVideoSurfaceView extends VideoSurfaceView {

    AppCompatImageView muteIcon;

    public CoreVideoSurfaceView(Context context) {
        super(context);
    }

    public CoreVideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoreVideoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    void initialize(Context context) {
        // Passing true attaches the inflated layout to this view, so the binding's views are
        // children of this surface.
        CoreVideoSurfaceViewBinding binding = CoreVideoSurfaceViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.moveBackwardBtn.setOnClickListener(v -> onMoveBackwardClicked());
        binding.moveForwardBtn.setOnClickListener(v -> onMoveForwardClicked());
        binding.videoControlsPauseButton.setOnClickListener(v -> onPause());
        binding.videoControlsPlayButton.setOnClickListener(v -> onPlay());
        binding.muteIcon.setOnClickListener(v -> onMute());
        binding.surfaceView.setOnTouchListener(this::onTouchSurfaceView);
        // The inherited fields are given the bound views here, after inflation, so they point at
        // this layout's views.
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
        muteIcon = binding.muteIcon;
        // Clipped to these corners when the fragment asks for it (setClipToOutline).
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Width and height are read each time the outline is asked for, so a resized view
                // gets a matching shape; getDimension gives the radius in pixels.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        getResources().getDimension(R.dimen.video_round_corner_radius));
            }
        });
    }

    @Override
    public void onStateChanged(State state) {
        super.onStateChanged(state);
        // Only PLAY updates the icon; other states leave it as it was.
        if (state == State.PLAY) {
            showMuted(videoPlayer.isMuted());
        }
    }

    /** Turns the sound off, or on again. */
    void onMute() {
        // The icon is set from what the player reports after the toggle, not from the negated
        // value: muted false becomes setMuted(true), and isMuted() then chooses ic_volume_mute.
        videoPlayer.setMuted(!videoPlayer.isMuted());
        showMuted(videoPlayer.isMuted());
    }

    private void showMuted(boolean muted) {
        muteIcon.setImageResource(muted ? R.drawable.ic_volume_mute : R.drawable.ic_volume_on);
    }
}
