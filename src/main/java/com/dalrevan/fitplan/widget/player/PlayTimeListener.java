package com.dalrevan.fitplan.widget.player;

/**
 * Told the playback position, in milliseconds, while a player plays.
 */
public interface PlayTimeListener {
    void onTimelineChanged(long position);
}
