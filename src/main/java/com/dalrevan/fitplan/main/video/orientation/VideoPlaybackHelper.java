package com.dalrevan.fitplan.main.video.orientation;

import android.content.Context;

import com.dalrevan.fitplan.main.video.ui.VideoActivity;

/**
 * The rule of the inline players (a landscape turn plays the video fullscreen) and the way there:
 * VideoActivity with the player kept under the given key.
 */
public class VideoPlaybackHelper extends InlineOrientationStrategy {

    public static void showFullscreen(Context context, String sessionKey, int orientation) {
        VideoActivity.startActivity(context, sessionKey, orientation);
    }

    /** showFullscreen under the name the exercise pager uses. */
    public static void playFullscreen(Context context, String playerId, int orientation) {
        showFullscreen(context, playerId, orientation);
    }
}
