/*
 * Operations a caller uses to drive one video player: loading a URL, play and pause, seeking,
 * muting, surface binding, listeners, release and video size. BasePlayerController implements it
 * over an AbstractVideoPlayer, and the focus-aware classes wrap another PlayerController and add
 * audio focus handling around selected calls.
 */
package com.dalrevan.fitplan.main.video.player.proxy;

import android.net.Uri;
import android.view.TextureView;

import com.dalrevan.fitplan.widget.player.AbstractVideoPlayer;
import com.dalrevan.fitplan.widget.player.PlayTimeListener;
import com.dalrevan.fitplan.widget.player.PlayerStateObserver;

public interface PlayerController {

    void play();

    void prepare(Uri url);

    void pause();

    void stop();

    void prepare(String url);

    /**
     * In BasePlayerController this seeks back to position 1 and pauses.
     */
    void reset();

    boolean isPlaying();

    boolean isPrepared();

    boolean isSeekable();

    boolean isMuted();

    /**
     * In BasePlayerController the argument is an absolute position, unlike the relative distances
     * of moveBackward and moveForward.
     */
    void rewind(long endPosition);

    void moveBackward(long distance);

    void moveForward(long distance);

    long getDuration();

    long getCurrentPosition();

    void setMuted(boolean isMuted);

    void attachSurfaceView(TextureView textureView);

    void detachSurfaceView(TextureView textureView);

    void addTimeListener(PlayTimeListener playTimeListener);

    void removeTimeListener(PlayTimeListener playTimeListener);

    void addStateObserver(PlayerStateObserver playerStateObserver);

    void removeStateObserver(PlayerStateObserver playerStateObserver);

    void release();

    boolean isReleased();

    int getHeight();

    int getWidth();

    void addRatioListener(AbstractVideoPlayer.RatioListener listener);

    /**
     * Gives access to the underlying player, bypassing every wrapper.
     */
    AbstractVideoPlayer getPlayer();

}
