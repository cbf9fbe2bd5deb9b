/*
 * Keeps player instances in a map keyed by string and logs the count after each put and remove.
 * get returns null for a null key, and getAll hands back a new list of the stored players in key
 * order.
 */
package com.dalrevan.fitplan.main.video.player.store;

import android.util.Log;

import com.dalrevan.fitplan.widget.player.AbstractVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class VideoPlayerInstanceStore implements PlayerStore {

    private static final String TAG = "VideoInstanceStore";

    /**
     * TreeMap orders the keys, so getAll lists players in key order; with natural ordering a null
     * key throws, which is why get checks for null first. A put with an existing key replaces the
     * stored player.
     */
    private final TreeMap<String, AbstractVideoPlayer> map = new TreeMap<>();


    public final void put(String key, AbstractVideoPlayer player) {
        map.put(key, player);
        Log.d(TAG, "Create instance for " + key + " total count - " + map.size());
    }

    public final AbstractVideoPlayer get(String key) {
        if (key != null) {
            return map.get(key);
        }
        return null;
    }

    @Override
    public final List<AbstractVideoPlayer> getAll() {
        // A new list is returned each time, so callers can iterate it while players are added or
        // removed.
        return new ArrayList<>(map.values());
    }

    public final void remove(String key) {
        map.remove(key);
        Log.d(TAG, "Removed instance for " + key + " total count - " + map.size());
    }

}
