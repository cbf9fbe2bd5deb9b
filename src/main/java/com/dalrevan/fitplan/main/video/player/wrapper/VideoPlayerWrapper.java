/*
 * Forwards every PlayerController call to the player it wraps and adds the core.VideoPlayer names
 * on top. setSource, load and setVideoUrl send an address through the optional source factory,
 * which may swap in a saved copy, before calling prepare. prepare(String) and prepare(Uri) pass
 * the address straight through. seekTo maps to rewind. The remaining methods forward their
 * arguments and results unchanged.
 */
package com.dalrevan.fitplan.main.video.player.wrapper;

import android.net.Uri;
import android.view.TextureView;

import com.dalrevan.fitplan.main.video.player.config.source.VideoDataSourceFactory;
import com.dalrevan.fitplan.main.video.player.core.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;
import com.dalrevan.fitplan.widget.player.AbstractVideoPlayer;
import com.dalrevan.fitplan.widget.player.PlayTimeListener;
import com.dalrevan.fitplan.widget.player.PlayerStateObserver;

/**
 * A player controller under the names of core.VideoPlayer (and load for setSource). Given a source
 * factory, a video plays from what the factory makes of its address (its saved copy first).
 */
public class VideoPlayerWrapper implements VideoPlayer {

    private final PlayerController player;
    /**
     * This is null when the one-argument constructor is used. Addresses then reach the player
     * unchanged.
     */
    private final VideoDataSourceFactory sourceFactory;

    public VideoPlayerWrapper(PlayerController player) {
        this(player, null);
    }

    public VideoPlayerWrapper(PlayerController player, VideoDataSourceFactory sourceFactory) {
        this.player = player;
        this.sourceFactory = sourceFactory;
    }

    public void load(String url) {
        setSource(url);
    }

    @Override
    public void setSource(String url) {
        // This is the only path through the source factory; load and setVideoUrl both end up here.
        // A caller that uses prepare(String) directly skips the saved-copy lookup.
        player.prepare(sourceFactory != null ? sourceFactory.createSource(url) : url);
    }

    @Override
    public void setVideoUrl(String url) {
        setSource(url);
    }

    @Override
    public void seekTo(long position) {
        // seekTo is the player's rewind given an absolute position in milliseconds.
        player.rewind(position);
    }

    @Override
    public void play() {
        player.play();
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
        // Passes the address on as given, without the source factory.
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

    @Override
    public void release() {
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
        // Returns the underlying AbstractVideoPlayer, for callers that need the player itself.
        return player.getPlayer();
    }
}
