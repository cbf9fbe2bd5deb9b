/*
 * Adapts Android's AudioManager to BackgroundAudioManager. The constructor builds one
 * AudioFocusRequest from the given AudioFocus, and both requestAudioFocus and abandonAudioFocus
 * pass that same request to the system. System focus callbacks arrive on audioFocusListener, which
 * turns the two loss cases into FocusState values. Those values go to the single registered
 * FocusChangeListener, if any.
 */
package com.dalrevan.fitplan.main.video.player.audio;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.dalrevan.fitplan.main.video.player.audio.focus.AudioFocus;

public class BackgroundAudioManagerImpl implements BackgroundAudioManager {
    private AudioFocus audioFocus;
    private AudioFocusRequest focusRequest;
    /**
     * Holds at most one listener; setFocusChangeListener replaces the previous one, and null means
     * changes are dropped.
     */
    private FocusChangeListener focusChangeListeners;
    private AudioManager audioManager;
    /**
     * Only permanent and transient loss are forwarded. Gain and can-duck callbacks fall through
     * the switch and are ignored.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                notifyAudioFocusChanged(FocusState.LOSS_TRANSIENT);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                notifyAudioFocusChanged(FocusState.LOSS);
                break;
        }
    };

    public BackgroundAudioManagerImpl(Context context, AudioFocus audioFocus) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.audioFocus = audioFocus;
        // The request is built once so that abandonAudioFocus hands the system the same request
        // object that requestAudioFocus used.
        focusRequest = this.audioFocus.getAudioFocusRequest(audioFocusListener);
    }

    @Override
    public int requestAudioFocus() {
        return audioManager.requestAudioFocus(focusRequest);
    }

    @Override
    public void abandonAudioFocus() {
        audioManager.abandonAudioFocusRequest(focusRequest);
    }

    private void notifyAudioFocusChanged(FocusState state) {
        if (focusChangeListeners != null) {
            focusChangeListeners.onChange(state);
        }
    }

    @Override
    public boolean isFocusRequestGranted(int result) {
        // Only a granted result counts. Failed or delayed results from requestAudioFocus give
        // false.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    @Override
    public void setFocusChangeListener(FocusChangeListener listener) {
        focusChangeListeners = listener;
    }
}
