/*
 * Common contract for the app's video players: set a source by Uri or string, bind a TextureView
 * for output, control playback, seeking, looping and muting, and query position, duration, video
 * size and readiness.
 */
package com.dalrevan.fitplan.widget.player;

import android.net.Uri;
import android.view.TextureView;

public interface VideoPlayer {
    void init(Uri uri);

    void init(String uri);

    void attachSurfaceView(TextureView surface);

    void detachSurfaceView(TextureView view);

    void setPlayWhenReady(boolean ready);

    void pause();

    void play();

    void stop();

    void release();

    boolean isReleased();

    boolean isPrepared();

    boolean isPlaying();

    void setLoop(boolean shouldLoop);

    void moveForward(long seekTime);

    void moveBackward(long seekTime);

    long getCurrentPosition();

    long getDuration();

    void setMuted(boolean muted);

    boolean isMuted();

    int getVideoWidth();

    int getVideoHeight();

    boolean isSeekable();

    boolean isBuffering();
}
