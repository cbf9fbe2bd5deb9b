/*
 * Produces a new ExoVideoPlayer on every createPlayer call, each built with the same Context given
 * at construction.
 */
package com.dalrevan.fitplan.main.video.player;

import android.content.Context;

import com.dalrevan.fitplan.widget.player.AbstractVideoPlayer;
import com.dalrevan.fitplan.widget.player.ExoVideoPlayer;

public class PlayerFactoryImpl implements PlayerFactory {
    /**
     * Kept for the object's whole life and passed to every player this factory creates.
     */
    private Context context;

    public PlayerFactoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public AbstractVideoPlayer createPlayer() {
        return new ExoVideoPlayer(context);
    }
}
