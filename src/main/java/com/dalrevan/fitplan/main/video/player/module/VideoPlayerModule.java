/*
 * Holds one screen's context and a DefaultPlayerEngine. getContext hands out the context, which
 * VideoPlayerFactory uses for audio focus. createPlayer asks the engine for a new player with that
 * context on each call.
 */
package com.dalrevan.fitplan.main.video.player.module;

import android.content.Context;

import com.dalrevan.fitplan.main.video.player.PlayerFactory;
import com.dalrevan.fitplan.main.video.player.module.engine.DefaultPlayerEngine;
import com.dalrevan.fitplan.widget.player.AbstractVideoPlayer;

/**
 * The player factory of one screen: its context and the engine that makes the players.
 */
public class VideoPlayerModule implements PlayerFactory {

    private final Context context;
    private final DefaultPlayerEngine engine;

    public VideoPlayerModule(Context context, DefaultPlayerEngine engine) {
        this.context = context;
        this.engine = engine;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public AbstractVideoPlayer createPlayer() {
        return engine.createPlayer(context);
    }
}
