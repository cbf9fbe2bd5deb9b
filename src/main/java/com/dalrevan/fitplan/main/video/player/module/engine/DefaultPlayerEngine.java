package com.dalrevan.fitplan.main.video.player.module.engine;

import android.content.Context;

import com.dalrevan.fitplan.widget.player.AbstractVideoPlayer;
import com.dalrevan.fitplan.widget.player.ExoVideoPlayer;

/**
 * The engine under the players: ExoPlayer (ExoVideoPlayer), as PlayerFactoryImpl makes them.
 */
public class DefaultPlayerEngine {

    public AbstractVideoPlayer createPlayer(Context context) {
        return new ExoVideoPlayer(context);
    }
}
