package com.dalrevan.fitplan.main.video.orientation;

/**
 * The screen a VideoOrientationListener tells that the device turned to landscape, to play its
 * video fullscreen. Its hosts know it under two names (the exercise pager: playVideo, the exercise
 * popup: onFullscreenRequested); a host implements one of them.
 */
public interface VideoPlayListener {

    default void playVideo(int orientation) {
        onFullscreenRequested(orientation);
    }

    default void onFullscreenRequested(int orientation) {
        playVideo(orientation);
    }
}
