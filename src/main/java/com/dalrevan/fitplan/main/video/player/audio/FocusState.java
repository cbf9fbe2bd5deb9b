/*
 * The two kinds of focus loss that BackgroundAudioManagerImpl forwards.
 */
package com.dalrevan.fitplan.main.video.player.audio;

public enum FocusState {
    LOSS,
    LOSS_TRANSIENT;
}
