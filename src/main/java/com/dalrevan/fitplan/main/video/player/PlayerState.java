/*
 * Serializable snapshot of a model, a playback position and whether it was playing. Serializing it
 * works only if the model value is serializable too.
 */
package com.dalrevan.fitplan.main.video.player;

import java.io.Serializable;

public class PlayerState<T> implements Serializable {
    public final T model;
    public final long position;
    public final boolean isWasPlaying;

    public PlayerState(T model, long position, boolean isWasPlaying) {
        this.model = model;
        this.position = position;
        this.isWasPlaying = isWasPlaying;
    }
}
