/*
 * Builds AudioFocusRequests tagged as media playback of movie content, using a focus-gain type
 * fixed by the subclass constructor. Each call to getAudioFocusRequest creates a new request bound
 * to the listener passed in, so callers that must abandon focus later need to keep the returned
 * object.
 */
package com.dalrevan.fitplan.main.video.player.audio.focus;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class AudioFocusAbstract implements AudioFocus {
    private int focusGain;

    public AudioFocusAbstract(int focusGain) {
        this.focusGain = focusGain;
    }

    @Override
    public AudioFocusRequest getAudioFocusRequest(AudioManager.OnAudioFocusChangeListener listener) {
        // Media usage with movie content type tells the system this is video playback audio.
        AudioAttributes mPlaybackAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build();

        // The stored focus-gain constant becomes the focus type of the request.
        return new AudioFocusRequest.Builder(focusGain)
                .setAudioAttributes(mPlaybackAttributes)
                .setOnAudioFocusChangeListener(listener)
                .build();
    }

    @Override
    public int getFocusGain() {
        return focusGain;
    }
}
