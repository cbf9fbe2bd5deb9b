/*
 * Decorator that makes playback conditional on audio focus and pauses when focus is lost. play
 * asks the audio manager for focus and starts the wrapped controller only if the request is
 * granted. A state observer abandons focus when the player reaches END or PAUSE. Unlike
 * CorePlayerController, focus loss pauses instead of muting, and setMuted passes straight through.
 * release abandons focus first.
 */
package com.dalrevan.fitplan.main.video.player.proxy;

import android.net.Uri;
import android.view.TextureView;

import com.dalrevan.fitplan.main.video.player.audio.BackgroundAudioManager;
import com.dalrevan.fitplan.widget.player.AbstractVideoPlayer;
import com.dalrevan.fitplan.widget.player.PlayTimeListener;
import com.dalrevan.fitplan.widget.player.PlayerStateObserver;
import com.dalrevan.fitplan.widget.player.State;

public class FocusPlayerController implements PlayerController {
    private PlayerController player;
    private BackgroundAudioManager audioManager;

    /**
     * Adds an observer to the wrapped, possibly shared, player and replaces the audio manager's
     * current focus listener.
     */
    public FocusPlayerController(PlayerController player, BackgroundAudioManager audioManager) {
        this.player = player;
        this.audioManager = audioManager;
        // PLAY is not handled here because play() requests focus before starting.
        this.player.addStateObserver(state -> {
            if (state == State.END || state == State.PAUSE) {
                audioManager.abandonAudioFocus();
            }
        });
        // Both loss kinds pause the wrapped controller unless it is already released.
        audioManager.setFocusChangeListener(state -> {
            switch (state) {
                case LOSS:
                case LOSS_TRANSIENT:
                    if (player != null && !player.isReleased()) {
                        player.pause();
                    }
                    break;
            }
        });
    }

    /**
     * If focus is not granted, the call returns without playing and without reporting anything.
     */
    @Override
    public void play() {
        int result = audioManager.requestAudioFocus();
        if (audioManager.isFocusRequestGranted(result)) {
            player.play();
        }
    }

    @Override
    public void prepare(Uri url) {
        player.prepare(url);
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void prepare(String url) {
        player.prepare(url);
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public boolean isPrepared() {
        return player.isPrepared();
    }

    @Override
    public boolean isSeekable() {
        return player.isSeekable();
    }

    @Override
    public boolean isMuted() {
        return player.isMuted();
    }

    @Override
    public void rewind(long endPosition) {
        player.rewind(endPosition);
    }

    @Override
    public void moveBackward(long distance) {
        player.moveBackward(distance);
    }

    @Override
    public void moveForward(long distance) {
        player.moveForward(distance);
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    /**
     * Mute state does not affect focus here, unlike CorePlayerController.
     */
    @Override
    public void setMuted(boolean isMuted) {
        player.setMuted(isMuted);
    }

    @Override
    public void attachSurfaceView(TextureView textureView) {
        player.attachSurfaceView(textureView);
    }

    @Override
    public void detachSurfaceView(TextureView textureView) {
        player.detachSurfaceView(textureView);
    }

    @Override
    public void addTimeListener(PlayTimeListener playTimeListener) {
        player.addTimeListener(playTimeListener);
    }

    @Override
    public void removeTimeListener(PlayTimeListener playTimeListener) {
        player.removeTimeListener(playTimeListener);
    }

    @Override
    public void addStateObserver(PlayerStateObserver playerStateObserver) {
        player.addStateObserver(playerStateObserver);
    }

    @Override
    public void removeStateObserver(PlayerStateObserver playerStateObserver) {
        player.removeStateObserver(playerStateObserver);
    }

    /**
     * Focus is given up before the player is released.
     */
    @Override
    public void release() {
        audioManager.abandonAudioFocus();
        player.release();
    }

    @Override
    public boolean isReleased() {
        return player.isReleased();
    }

    @Override
    public int getHeight() {
        return player.getHeight();
    }

    @Override
    public int getWidth() {
        return player.getWidth();
    }

    @Override
    public void addRatioListener(AbstractVideoPlayer.RatioListener listener) {
        player.addRatioListener(listener);
    }

    @Override
    public AbstractVideoPlayer getPlayer() {
        return player.getPlayer();
    }

}
