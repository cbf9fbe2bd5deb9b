/*
 * Passes like and unlike events from PostSimpleCell unchanged to the LikeListener given at
 * construction; clicks use the inherited empty handler.
 */
package com.dalrevan.fitplan.main.feed.cell.simple;

import com.dalrevan.fitplan.domain.feed.Post;
import com.dalrevan.fitplan.domain.feed.SimplePost;
import com.dalrevan.fitplan.main.feed.cell.BaseListener;
import com.dalrevan.fitplan.main.feed.listener.LikeListener;

public class PostSimpleCellListener extends BaseListener<SimplePost> implements LikeListener {

    private LikeListener likeListener;

    /**
     * The handler is stored as given and used by both callbacks.
     */
    public PostSimpleCellListener(LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    @Override
    public void like(Post post) {
        likeListener.like(post);
    }

    @Override
    public void unlike(Post post) {
        likeListener.unlike(post);
    }
}
