package com.dalrevan.fitplan.main.feed.listener;

import com.dalrevan.fitplan.domain.feed.Post;

/**
 * Told when the user likes or takes back the like of a post in the feed list; the post has already
 * changed its own like state.
 */
public interface LikeListener {
    void like(Post post);

    void unlike(Post post);
}
