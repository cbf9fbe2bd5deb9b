/*
 * Contract for asking for and giving up audio focus and for hearing about losing it.
 */
package com.dalrevan.fitplan.main.video.player.audio;

public interface BackgroundAudioManager {
    int requestAudioFocus();

    void abandonAudioFocus();

    boolean isFocusRequestGranted(int result);

    void setFocusChangeListener(FocusChangeListener listener);
}
