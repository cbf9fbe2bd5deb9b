package com.dalrevan.fitplan.main.feed.listener;

import com.dalrevan.fitplan.domain.feed.VideoPost;
import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;

/**
 * Hands a video post of the feed list the player that plays it.
 */
public interface VideoPostListener {
    PlayerController getPlayerForPost(VideoPost post);
}
