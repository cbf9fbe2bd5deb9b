/*
 * Adapts separate read-more and like handlers into the single listener type PostImageCell expects,
 * forwarding each callback unchanged to the matching handler; clicks fall through to the inherited
 * empty handler.
 */
package com.dalrevan.fitplan.main.feed.cell.image;

import android.view.View;

import com.dalrevan.fitplan.domain.feed.ImagePost;
import com.dalrevan.fitplan.domain.feed.Post;
import com.dalrevan.fitplan.main.feed.cell.BaseListener;
import com.dalrevan.fitplan.main.feed.listener.LikeListener;
import com.dalrevan.fitplan.main.feed.listener.ReadMoreListener;

public class PostImageCellListener extends BaseListener<ImagePost> implements ReadMoreListener, LikeListener {

    private ReadMoreListener readMoreListener;
    private LikeListener likeListener;

    /**
     * Both handlers are held for the listener's lifetime, and each callback calls straight through
     * to one of them.
     */
    public PostImageCellListener(LikeListener likeListener, ReadMoreListener readMoreListener) {
        this.likeListener = likeListener;
        this.readMoreListener = readMoreListener;
    }

    @Override
    public void onExpanded(View view) {
        readMoreListener.onExpanded(view);
    }

    @Override
    public void onCollapsed(View view) {
        readMoreListener.onCollapsed(view);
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
