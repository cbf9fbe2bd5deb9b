/*
 * Adapts an AbstractVideoPlayer to PlayerController, mostly by direct delegation. The seek methods
 * differ: rewind turns an absolute target position into a relative move, and moveBackward and
 * moveForward clamp their distance so the move stops at the start or the end. Both moves do
 * nothing when the player is not seekable.
 */
package com.dalrevan.fitplan.main.video.player.proxy;

import android.net.Uri;
import android.view.TextureView;

import com.dalrevan.fitplan.widget.player.AbstractVideoPlayer;
import com.dalrevan.fitplan.widget.player.PlayTimeListener;
import com.dalrevan.fitplan.widget.player.PlayerStateObserver;

public final class BasePlayerController implements PlayerController {
    private AbstractVideoPlayer videoPlayer;

    public BasePlayerController(AbstractVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void play() {
        videoPlayer.play();
    }

    @Override
    public void pause() {
        videoPlayer.pause();
    }

    @Override
    public void stop() {
        videoPlayer.stop();
    }

    @Override
    public void prepare(String url) {
        videoPlayer.init(url);
    }

    @Override
    public void prepare(Uri url) {
        videoPlayer.init(url);
    }

    @Override
    public boolean isPlaying() {
        return videoPlayer.isPlaying();
    }

    @Override
    public boolean isPrepared() {
        return videoPlayer.isPrepared();
    }

    @Override
    public boolean isSeekable() {
        return videoPlayer.isSeekable();
    }

    @Override
    public boolean isMuted() {
        return videoPlayer.isMuted();
    }

    /**
     * Turns an absolute target into a relative step. At 10000, target 4000 gives distance -6000
     * and moveBackward(6000); target 12000 gives moveForward(2000). It calls the player directly,
     * so the clamping and seekable check of this class's moveBackward and moveForward are skipped.
     */
    @Override
    public void rewind(long position) {
        long distance = position - getCurrentPosition();
        if (distance < 0) {
            videoPlayer.moveBackward(-distance);
        } else {
            videoPlayer.moveForward(distance);
        }
    }

    /**
     * Steps back by current position minus one and pauses. From 5000 it moves back 4999, leaving
     * position 1.
     */
    @Override
    public void reset() {
        videoPlayer.moveBackward(getCurrentPosition() - 1);
        videoPlayer.pause();
    }

    /**
     * If the step would reach zero or below, the distance is cut to the current position. At 3000,
     * moving back 5000 gives 3000-5000 ≤ 0, so it moves back 3000. At 8000 it moves back the full
     * 5000.
     */
    @Override
    public void moveBackward(long distance) {
        if (!videoPlayer.isSeekable()) {
            return;
        }
        long position;
        if (videoPlayer.getCurrentPosition() - distance <= 0) {
            position = videoPlayer.getCurrentPosition();
        } else {
            position = distance;
        }
        videoPlayer.moveBackward(position);
    }

    /**
     * If the step would reach or pass the duration, the distance is cut to the time left. At 55000
     * of 60000, moving forward 10000 moves 5000.
     */
    @Override
    public void moveForward(long distance) {
        if (!videoPlayer.isSeekable()) {
            return;
        }
        long position;
        if (videoPlayer.getCurrentPosition() + distance >= videoPlayer.getDuration()) {
            position = videoPlayer.getDuration() - videoPlayer.getCurrentPosition();
        } else {
            position = distance;
        }
        videoPlayer.moveForward(position);
    }


    @Override
    public long getDuration() {
        return videoPlayer.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return videoPlayer.getCurrentPosition();
    }

    @Override
    public void setMuted(boolean isMuted) {
        videoPlayer.setMuted(isMuted);
    }

    @Override
    public void attachSurfaceView(TextureView textureView) {
        videoPlayer.attachSurfaceView(textureView);
    }

    @Override
    public void detachSurfaceView(TextureView textureView) {
        videoPlayer.detachSurfaceView(textureView);
    }

    @Override
    public void addTimeListener(PlayTimeListener playTimeListener) {
        videoPlayer.addTimeListener(playTimeListener);
    }

    @Override
    public void removeTimeListener(PlayTimeListener playTimeListener) {
        videoPlayer.removeTimeListener(playTimeListener);
    }

    @Override
    public void addStateObserver(PlayerStateObserver playerStateObserver) {
        videoPlayer.addStateObserver(playerStateObserver);
    }

    @Override
    public void removeStateObserver(PlayerStateObserver playerStateObserver) {
        videoPlayer.removeStateObserver(playerStateObserver);
    }

    @Override
    public void release() {
        videoPlayer.release();
    }

    @Override
    public boolean isReleased() {
        return videoPlayer.isReleased();
    }

    @Override
    public int getHeight() {
        return videoPlayer.getVideoHeight();
    }

    @Override
    public int getWidth() {
        return videoPlayer.getVideoWidth();
    }

    @Override
    public void addRatioListener(AbstractVideoPlayer.RatioListener listener) {
        videoPlayer.addRatioListener(listener);
    }

    /**
     * Returns the wrapped player itself; calls made on it bypass this controller.
     */
    @Override
    public AbstractVideoPlayer getPlayer() {
        return videoPlayer;
    }
}
