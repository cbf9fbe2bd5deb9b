/*
 * Requests transient focus gain that lets other audio keep playing at lowered volume.
 */
package com.dalrevan.fitplan.main.video.player.audio.focus;

import android.media.AudioManager;

public class AudioFocusLowSound extends AudioFocusAbstract {
    public AudioFocusLowSound() {
        super(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
    }
}
