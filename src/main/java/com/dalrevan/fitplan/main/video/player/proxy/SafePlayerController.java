/*
 * Wraps another PlayerController and forwards each call to it, so a caller can hold one reference
 * even when no underlying controller was supplied. Most methods first check the wrapped controller
 * for null; if it is missing they log through Timber and return a neutral value (false, 0, or true
 * for isMuted) instead of throwing. release also skips the call when the wrapped controller
 * reports it is already released. isReleased, getHeight, getWidth, addRatioListener and getPlayer
 * forward directly and expect a wrapped controller to be present.
 */
package com.dalrevan.fitplan.main.video.player.proxy;

import android.net.Uri;
import android.view.TextureView;

import com.dalrevan.fitplan.widget.player.AbstractVideoPlayer;
import com.dalrevan.fitplan.widget.player.PlayTimeListener;
import com.dalrevan.fitplan.widget.player.PlayerStateObserver;

import timber.log.Timber;

/**
 * Safe wrapper for player that checks some invalid actions with player
 */

public final class SafePlayerController implements PlayerController {

    /**
     * The wrapped controller, set once in the constructor and possibly null; the guarded methods
     * below test it before every forward.
     */
    private PlayerController player;

    public SafePlayerController(PlayerController controller) {
        this.player = controller;
    }

    public void play() {
        if (player == null) {
            Timber.i("Play error.PlayerProxyController is null");
            return;
        }

        player.play();
    }

    public void pause() {
        if (player == null) {
            Timber.i("Pause error.PlayerProxyController is null");
            return;
        }

        player.pause();
    }

    @Override
    public void stop() {
        if (player == null) {
            Timber.i("Stop error.PlayerProxyController is null");
            return;
        }

        player.stop();
    }

    /**
     * Only the player is checked here; the Uri is passed on as given, null included.
     */
    public void prepare(Uri playBackUri) {
        if (player == null) {
            Timber.i("Prepare error.Player is null");
            return;
        }

        player.prepare(playBackUri);
    }

    public void prepare(String videoUrl) {
        // The URL is checked before the player, so with both missing only the URL message is
        // logged.
        if (videoUrl == null) {
            Timber.i("Prepare error.Url is null");
            return;
        }
        if (player == null) {
            Timber.i("Prepare error.Player is null");
            return;
        }

        player.prepare(videoUrl);
    }

    @Override
    public void release() {
        if (player == null) {
            Timber.i("Release error.Player is null");
            return;
        }

        // Skips a second release of the same wrapped controller, so repeated release calls from
        // different owners do nothing after the first.
        if (player.isReleased()) {
            Timber.i("Release error.Player is already released");
            return;
        }

        player.release();
    }

    @Override
    public void reset() {
        if (player == null) {
            Timber.i("Reset error.Player is null");
            return;
        }

        player.reset();
    }

    @Override
    public boolean isPlaying() {
        if (player == null) {
            Timber.i("Is playing error.Player is null");
            return false;
        }

        return player.isPlaying();
    }

    @Override
    public boolean isPrepared() {
        // With no player this reports not prepared and logs nothing, unlike the other getters.
        return player != null && player.isPrepared();
    }

    @Override
    public void setMuted(boolean muted) {
        if (player == null) {
            Timber.i("Set muted error.Player is null");
            return;
        }

        player.setMuted(muted);
    }

    @Override
    public boolean isSeekable() {
        if (player == null) {
            Timber.i("Is seekable error.Player is null");
            return false;
        }

        return player.isSeekable();
    }

    @Override
    public boolean isMuted() {
        // A missing player counts as muted, so callers that read the mute state see silence rather
        // than sound.
        if (player != null) {
            return player.isMuted();
        }
        return true;
    }

    @Override
    public void rewind(long position) {
        if (player == null) {
            Timber.i("Rewind error.Player is null");
            return;
        }

        player.rewind(position);
    }

    @Override
    public void moveBackward(long millis) {
        if (player == null) {
            Timber.i("Move backward error.Player is null");
            return;
        }

        player.moveBackward(millis);
    }

    @Override
    public void moveForward(long millis) {
        if (player == null) {
            Timber.i("Move forward error.Player is null");
            return;
        }

        player.moveForward(millis);
    }

    @Override
    public long getDuration() {
        // Duration and position both fall back to 0 when there is no player, which callers get as
        // a plain start-of-video value.
        if (player == null) {
            Timber.i("Get duration error.Player is null");
            return 0;
        }

        return player.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        if (player == null) {
            Timber.i("Get current position error.Player is null");
            return 0;
        }

        return player.getCurrentPosition();
    }

    @Override
    public void attachSurfaceView(TextureView surfaceView) {
        if (player == null) {
            Timber.i("Attach to SurfaceView error.Player is null");
            return;
        }

        player.attachSurfaceView(surfaceView);
    }

    @Override
    public void detachSurfaceView(TextureView surfaceView) {
        if (player == null) {
            Timber.i("Detach to SurfaceView error.Player is null");
            return;
        }

        player.detachSurfaceView(surfaceView);
    }

    @Override
    public void addTimeListener(PlayTimeListener listener) {
        if (player == null) {
            Timber.i("Add time listener error.Player is null");
            return;
        }

        player.addTimeListener(listener);
    }

    @Override
    public void removeTimeListener(PlayTimeListener listener) {
        if (player == null) {
            Timber.i("Remove time listener error.Player is null");
            return;
        }

        player.removeTimeListener(listener);
    }

    @Override
    public void addStateObserver(PlayerStateObserver playerStateObserver) {
        if (player == null) {
            Timber.i("Add state observer error.Player is null");
            return;
        }

        player.addStateObserver(playerStateObserver);
    }

    @Override
    public void removeStateObserver(PlayerStateObserver playerStateObserver) {
        if (player == null) {
            Timber.i("Remove state observer error.Player is null");
            return;
        }

        player.removeStateObserver(playerStateObserver);
    }

    /**
     * From here on the calls forward without a null check, so these need a wrapped controller.
     */
    public boolean isReleased() {
        return player.isReleased();
    }

    public int getHeight() {
        return player.getHeight();
    }

    public int getWidth() {
        return player.getWidth();
    }

    public void addRatioListener(AbstractVideoPlayer.RatioListener ratioListener) {
        player.addRatioListener(ratioListener);
    }

    @Override
    public AbstractVideoPlayer getPlayer() {
        return player.getPlayer();
    }
}
