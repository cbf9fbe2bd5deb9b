/*
 * Enumerates the playback states a video player can report.
 */
package com.dalrevan.fitplan.widget.player;

public enum State {
    IDLE, BUFFERING, END, PLAY, PAUSE, ERROR, UNKNOWN, REPEAT
}
