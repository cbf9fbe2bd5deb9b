package com.dalrevan.fitplan.main.video.player;

import com.dalrevan.fitplan.main.video.player.audio.BackgroundAudioManagerImpl;
import com.dalrevan.fitplan.main.video.player.audio.focus.AudioFocusPause;
import com.dalrevan.fitplan.main.video.player.config.VideoPlayerConfig;
import com.dalrevan.fitplan.main.video.player.core.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.wrapper.VideoPlayerWrapper;

/**
 * The shared players of main.video.player.VideoPlayer under the names the exercise screens use.
 */
public class VideoPlayerProvider {

    private static final VideoPlayerProvider INSTANCE = new VideoPlayerProvider();

    public static VideoPlayerProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The player kept under sessionKey (a new one if there is none), which pauses when another app
     * takes the audio and plays the saved copy of a video first.
     */
    public VideoPlayer getPlayer(String sessionKey, VideoPlayerConfig config) {
        return new VideoPlayerWrapper(com.dalrevan.fitplan.main.video.player.VideoPlayer.get().getFocusablePlayer(
                sessionKey, new BackgroundAudioManagerImpl(config.getContext(), new AudioFocusPause())),
                config.getSourceFactory());
    }

    /** The player kept under sessionKey, as it is. */
    public VideoPlayer getPlayer(String sessionKey) {
        return new VideoPlayerWrapper(com.dalrevan.fitplan.main.video.player.VideoPlayer.get().getSafePlayer(sessionKey));
    }
}
