/*
 * Supplies an audio focus request, with its focus-gain type, for a given change listener.
 */
package com.dalrevan.fitplan.main.video.player.audio.focus;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public interface AudioFocus {

    AudioFocusRequest getAudioFocusRequest(AudioManager.OnAudioFocusChangeListener listener);

    int getFocusGain();
}
