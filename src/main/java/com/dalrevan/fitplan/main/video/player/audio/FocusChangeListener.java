/*
 * Callback receiving focus-loss notifications from a BackgroundAudioManager.
 */
package com.dalrevan.fitplan.main.video.player.audio;

public interface FocusChangeListener {
    void onChange(FocusState state);
}
