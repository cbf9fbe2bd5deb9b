/*
 * Maps a model to the string key used to look up its player.
 */
package com.dalrevan.fitplan.main.video.player.key;

public interface KeyGenerator<T> {
    String generate(T model);
}
