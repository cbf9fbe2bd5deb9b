package com.dalrevan.fitplan.main.video.orientation;

import android.content.Context;

/**
 * OrientationListener under the names the exercise screens use: a landscape turn (the helper's
 * rule) asks the listener to play the video fullscreen.
 */
public class VideoOrientationListener extends OrientationListener {

    public VideoOrientationListener(Context context, VideoPlayListener listener, VideoPlaybackHelper helper) {
        super(context, listener::playVideo, helper);
    }
}
