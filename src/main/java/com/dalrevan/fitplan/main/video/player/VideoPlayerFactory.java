package com.dalrevan.fitplan.main.video.player;

import com.dalrevan.fitplan.main.video.player.audio.BackgroundAudioManagerImpl;
import com.dalrevan.fitplan.main.video.player.audio.focus.AudioFocusPause;
import com.dalrevan.fitplan.main.video.player.config.source.VideoDataSourceFactory;
import com.dalrevan.fitplan.main.video.player.core.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.module.VideoPlayerModule;
import com.dalrevan.fitplan.main.video.player.proxy.FocusPlayerController;
import com.dalrevan.fitplan.main.video.player.wrapper.VideoPlayerWrapper;

/**
 * The shared players of main.video.player.VideoPlayer under the names the guided workout uses: a
 * player kept under the screen's scope, made by the screen's module.
 */
public class VideoPlayerFactory {

    private static final VideoPlayerFactory INSTANCE = new VideoPlayerFactory();

    public static VideoPlayerFactory getInstance() {
        return INSTANCE;
    }

    /** Pauses when another app takes the audio; plays the saved copy of a video first. */
    public VideoPlayer create(String scope, VideoPlayerModule module) {
        return new VideoPlayerWrapper(new FocusPlayerController(
                com.dalrevan.fitplan.main.video.player.VideoPlayer.get().getSafePlayer(scope, module),
                new BackgroundAudioManagerImpl(module.getContext(), new AudioFocusPause())),
                new VideoDataSourceFactory());
    }
}
