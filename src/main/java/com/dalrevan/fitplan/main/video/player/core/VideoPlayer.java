package com.dalrevan.fitplan.main.video.player.core;

import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;

/**
 * A shared player (main.video.player.VideoPlayer's) under the names the exercise and guided
 * workout screens use; VideoPlayerProvider, VideoPlayerManager and VideoPlayerFactory hand it out.
 */
public interface VideoPlayer extends PlayerController {

    /** Prepares the video at url (its saved copy where the player was given one). */
    void setSource(String url);

    /** setSource under its other name. */
    void setVideoUrl(String url);

    /** Goes to the position, in milliseconds from the start. */
    void seekTo(long position);
}
