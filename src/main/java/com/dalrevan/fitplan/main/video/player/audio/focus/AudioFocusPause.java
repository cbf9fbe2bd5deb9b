/*
 * Requests transient focus gain, identical to what AudioFocusGain requests.
 */
package com.dalrevan.fitplan.main.video.player.audio.focus;

import android.media.AudioManager;

public class AudioFocusPause extends AudioFocusAbstract {
    public AudioFocusPause() {
        super(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }
}
