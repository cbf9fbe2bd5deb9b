package com.dalrevan.fitplan.main.video.player.session;

/**
 * Names the player of an owner (a page or popup): the key the shared players are kept under, which
 * VideoActivity is given to play the same player fullscreen.
 */
public interface VideoSessionRegistry<T> {

    String getSessionKey(T owner);

    /** getSessionKey under its other name. */
    String getSessionId(T owner);
}
