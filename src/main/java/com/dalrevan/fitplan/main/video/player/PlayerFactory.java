/*
 * Contract for creating a new video player whenever one is needed.
 */
package com.dalrevan.fitplan.main.video.player;

import com.dalrevan.fitplan.widget.player.AbstractVideoPlayer;

public interface PlayerFactory {
    AbstractVideoPlayer createPlayer();

}
