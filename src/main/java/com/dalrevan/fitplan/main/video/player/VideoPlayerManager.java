package com.dalrevan.fitplan.main.video.player;

/**
 * VideoPlayerProvider under the name the exercise pager uses.
 */
public class VideoPlayerManager extends VideoPlayerProvider {

    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }
}
