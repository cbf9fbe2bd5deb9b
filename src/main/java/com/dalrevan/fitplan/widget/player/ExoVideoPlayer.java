/*
 * Wraps one ExoPlayer instance, built in the constructor, behind the AbstractVideoPlayer calls and
 * turns its callbacks into the app's notifications. Playback-state and is-playing callbacks both
 * go through currentState, and lastState suppresses repeats, so observers hear each distinct State
 * once. Errors and video sizes are forwarded as they arrive. While the player plays, a main-looper
 * handler runs timeTicker, which reports the position every 500 ms. init chooses a DASH or a
 * progressive source and prepares it. The prepared and released flags follow init, stop and
 * release rather than the player's own state.
 */
package com.dalrevan.fitplan.widget.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.video.VideoSize;

import timber.log.Timber;

/**
 * AbstractVideoPlayer on ExoPlayer 2. Plays raw resources, files and http(s) URLs, DASH manifests
 * (.mpd) included, and reports its state, its position every TIME_INTERVAL_MS while playing and
 * the video's size.
 */
public class ExoVideoPlayer extends AbstractVideoPlayer {

    /**
     * Delay between position reports; ten seconds of playback gives about 20 notifyTime calls.
     */
    private static final long TIME_INTERVAL_MS = 500;

    private final SimpleExoPlayer player;
    private final DataSource.Factory dataSourceFactory;
    /**
     * Bound to the main looper, so the ticker and its reads of the player run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean prepared;
    private boolean released;
    private int videoWidth;
    private int videoHeight;
    /** The state last told, so that one change is told once (both callbacks report the end). */
    private State lastState;

    /**
     * Reports once, then reposts itself only while the player still plays, so the chain ends by
     * itself on pause or end even if no callback removes it.
     */
    private final Runnable timeTicker = new Runnable() {
        @Override
        public void run() {
            notifyTime(getCurrentPosition());
            if (isPlaying()) {
                handler.postDelayed(this, TIME_INTERVAL_MS);
            }
        }
    };

    public ExoVideoPlayer(Context context) {
        player = new SimpleExoPlayer.Builder(context).build();
        dataSourceFactory = new DefaultDataSourceFactory(context, "fitplan");
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                notifyStateChange();
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                notifyStateChange();
                // Removing before posting keeps at most one chain pending; without it, a pause and
                // a play within 500 ms would leave two chains and double the reports.
                handler.removeCallbacks(timeTicker);
                if (isPlaying) {
                    handler.post(timeTicker);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Timber.w(error, "Playback failed");
                // Recording ERROR as lastState means a later change that maps to another State,
                // such as IDLE, is reported instead of being suppressed.
                lastState = State.ERROR;
                notifyState(State.ERROR);
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                // Cached so getVideoWidth and getVideoHeight answer without asking the player;
                // both stay 0 until the first size callback.
                videoWidth = videoSize.width;
                videoHeight = videoSize.height;
                notifyRatio(videoWidth, videoHeight);
            }
        });
    }

    private void notifyStateChange() {
        State state = currentState();
        if (state != lastState) {
            lastState = state;
            notifyState(state);
        }
    }

    /**
     * READY is split by playWhenReady: READY with playWhenReady false maps to PAUSE, and READY
     * with true maps to PLAY.
     */
    private State currentState() {
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                return State.BUFFERING;
            case Player.STATE_READY:
                return player.getPlayWhenReady() ? State.PLAY : State.PAUSE;
            case Player.STATE_ENDED:
                return State.END;
            case Player.STATE_IDLE:
                return State.IDLE;
            default:
                return State.UNKNOWN;
        }
    }

    @Override
    public void init(Uri uri) {
        MediaItem item = MediaItem.fromUri(uri);
        MediaSource source = uri.getLastPathSegment() != null && uri.getLastPathSegment().endsWith(".mpd")
                ? new DashMediaSource.Factory(dataSourceFactory).createMediaSource(item)
                : new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(item);
        player.setMediaSource(source);
        player.prepare();
        // Set as soon as prepare is called, before anything loads; it does not mean the player has
        // reached READY.
        prepared = true;
    }

    @Override
    public void init(String uri) {
        init(Uri.parse(uri));
    }

    @Override
    public void attachSurfaceView(TextureView surface) {
        player.setVideoTextureView(surface);
    }

    @Override
    public void detachSurfaceView(TextureView view) {
        player.clearVideoTextureView(view);
    }

    @Override
    public void setPlayWhenReady(boolean ready) {
        player.setPlayWhenReady(ready);
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    @Override
    public void play() {
        player.setPlayWhenReady(true);
    }

    @Override
    public void stop() {
        player.stop();
        // released stays false, so a later init can prepare the same player again.
        prepared = false;
    }

    @Override
    public void release() {
        // The ticker is cancelled first so that no queued tick reads the player after release.
        handler.removeCallbacks(timeTicker);
        player.release();
        released = true;
        prepared = false;
    }

    @Override
    public boolean isReleased() {
        return released;
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void setLoop(boolean shouldLoop) {
        player.setRepeatMode(shouldLoop ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    @Override
    public void moveForward(long seekTime) {
        // Only the lower end is clamped in moveBackward; here the sum goes to seekTo unchanged,
        // for example 58 000 + 5 000 asks for 63 000.
        player.seekTo(player.getCurrentPosition() + seekTime);
    }

    @Override
    public void moveBackward(long seekTime) {
        // Clamped at 0: at 3 000 ms, moving back 5 000 seeks to 0 rather than -2 000.
        player.seekTo(Math.max(0, player.getCurrentPosition() - seekTime));
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        long duration = player.getDuration();
        // Before the source reports a duration, the player gives C.TIME_UNSET; callers get 0
        // instead.
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    @Override
    public void setMuted(boolean muted) {
        player.setVolume(muted ? 0f : 1f);
    }

    @Override
    public boolean isMuted() {
        // Only a volume of exactly 0 counts as muted; setMuted sets either 0 or 1.
        return player.getVolume() == 0f;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public boolean isSeekable() {
        return player.isCurrentWindowSeekable();
    }

    @Override
    public boolean isBuffering() {
        return player.getPlaybackState() == Player.STATE_BUFFERING;
    }
}
