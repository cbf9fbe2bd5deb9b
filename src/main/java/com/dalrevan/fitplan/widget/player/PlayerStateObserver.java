package com.dalrevan.fitplan.widget.player;

/**
 * Told each change of a player's State.
 */
public interface PlayerStateObserver {
    void onStateChanged(State state);
}
