package com.dalrevan.fitplan.main.video.player.scope;

/**
 * Names the player of an owner (a screen), as VideoSessionRegistry does, for VideoPlayerFactory.
 */
public interface ScopeProvider<T> {

    String getScope(T owner);
}
