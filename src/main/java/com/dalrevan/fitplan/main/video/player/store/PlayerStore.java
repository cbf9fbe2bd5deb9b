/*
 * Contract for keeping video player instances under string keys, with put, lookup, removal and a
 * list of all of them.
 */
package com.dalrevan.fitplan.main.video.player.store;

import com.dalrevan.fitplan.widget.player.AbstractVideoPlayer;

import java.util.List;

/**
 * Storage instances for player
 */
public interface PlayerStore {


    void put(String key, AbstractVideoPlayer player);

    AbstractVideoPlayer get(String key);


    void remove(String key);

    List<AbstractVideoPlayer> getAll();
}
