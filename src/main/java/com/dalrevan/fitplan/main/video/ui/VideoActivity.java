/*
 * Takes an inline player's key and the device angle, locks the screen to landscape or reverse
 * landscape by that angle, and gets the player registered under that key with a background audio
 * manager. onResume attaches the surface and starts listening for turns; onPause stops listening,
 * then detaches, so that another surface can attach to the player. A turn back, reported to
 * onOrientationSwitch, or onClose finishes the activity.
 */
package com.dalrevan.fitplan.main.video.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dalrevan.fitplan.BaseActivity;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.lifecycle.LifecycleEvent;
import com.dalrevan.fitplan.main.video.orientation.FullScreenOrientationStrategy;
import com.dalrevan.fitplan.main.video.orientation.OrientationListener;
import com.dalrevan.fitplan.main.video.orientation.OrientationSwitchCallback;
import com.dalrevan.fitplan.main.video.player.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.audio.BackgroundAudioManagerImpl;
import com.dalrevan.fitplan.main.video.player.audio.focus.AudioFocusPause;
import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;
import com.dalrevan.fitplan.utils.OrientationUtil;

import eu.f3rog.blade.core.BundleWrapper;

/**
 * Plays fullscreen, in landscape, the video that an inline player (named by playerKey) is playing:
 * the same player goes on from where it was. Turning the device back to portrait, or close, returns
 * to the inline player, which takes the player back.
 */
public class VideoActivity extends BaseActivity implements OrientationSwitchCallback {

    String playerKey;
    /** The angle (OrientationEventListener's degrees) the device was turned to. */
    int orientation;

    VideoSurfaceView videoView;

    private PlayerController player;
    private OrientationListener orientationListener;

    public static void startActivity(Context context, String playerKey, int orientation) {
        Bundle extras = new Bundle();
        // The extras carry playerKey and orientation to onCreate, where they are read back into
        // the fields.
        BundleWrapper.from(extras).put("<Extra-playerKey>", playerKey);
        BundleWrapper.from(extras).put("<Extra-orientation>", orientation);
        context.startActivity(new Intent(context, VideoActivity.class).putExtras(extras));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both calls run before super.onCreate and before the fields are used; restoreState runs
        // second, so saved values replace the extras when the activity is recreated.
        VideoActivity_Helper.inject(this, getIntent());
        VideoActivity_Helper.restoreState(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // An angle that OrientationUtil.isReverseLandscape accepts locks to reverse landscape; any
        // other angle locks to plain landscape.
        setRequestedOrientation(OrientationUtil.isReverseLandscape(orientation)
                ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The same key gives back the inline player, so playback goes on where it was instead of
        // starting over.
        player = VideoPlayer.get().getFocusablePlayer(playerKey, new BackgroundAudioManagerImpl(this, new AudioFocusPause()));
        videoView.setVideoPlayer(player);
        orientationListener = new OrientationListener(this, this, new FullScreenOrientationStrategy());
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.getLifecycleListener().onStateChanged(LifecycleEvent.ON_ATTACH);
        orientationListener.enable();
    }

    @Override
    protected void onPause() {
        // The reverse of onResume's order: turns stop being reported before the surface detaches.
        orientationListener.disable();
        videoView.getLifecycleListener().onStateChanged(LifecycleEvent.ON_DETACH);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        VideoActivity_Helper.saveState(this, outState);
    }

    /** Back in portrait: the inline player goes on. */
    @Override
    public void onOrientationSwitch(int orientation) {
        // Turning the listener off first keeps further turns from reaching this callback while the
        // activity finishes.
        orientationListener.disable();
        finish();
    }

    void onClose() {
        finish();
    }
}
