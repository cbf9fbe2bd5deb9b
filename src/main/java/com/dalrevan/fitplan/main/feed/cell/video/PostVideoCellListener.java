/*
 * Combines three separate listeners into the single listener type a PostVideoCell expects,
 * forwarding each call unchanged to its delegate. Likes and unlikes go to the like listener,
 * expand and collapse to the read-more listener, and player lookups to the video listener.
 */
package com.dalrevan.fitplan.main.feed.cell.video;

import android.view.View;

import com.dalrevan.fitplan.domain.feed.Post;
import com.dalrevan.fitplan.domain.feed.VideoPost;
import com.dalrevan.fitplan.main.feed.cell.BaseListener;
import com.dalrevan.fitplan.main.feed.listener.LikeListener;
import com.dalrevan.fitplan.main.feed.listener.ReadMoreListener;
import com.dalrevan.fitplan.main.feed.listener.VideoPostListener;
import com.dalrevan.fitplan.main.video.player.proxy.PlayerController;

public class PostVideoCellListener extends BaseListener<VideoPost> implements LikeListener, ReadMoreListener,
        VideoPostListener {
    /**
     * Delegates supplied once through the constructor and never replaced.
     */
    private LikeListener likeListener;
    private VideoPostListener videoListener;
    private ReadMoreListener readMoreListener;

    /**
     * The parameter order (like, read-more, video) differs from the field order. Delegates are not
     * checked for null, so a null one fails only when its first call is forwarded.
     */
    public PostVideoCellListener(LikeListener likeListener, ReadMoreListener readMoreListener,
                                 VideoPostListener videoListener) {

        this.likeListener = likeListener;
        this.videoListener = videoListener;
        this.readMoreListener = readMoreListener;
    }

    @Override
    public PlayerController getPlayerForPost(VideoPost post) {
        return videoListener.getPlayerForPost(post);
    }

    @Override
    public void like(Post post) {
        likeListener.like(post);
    }

    @Override
    public void onExpanded(View itemView) {
        readMoreListener.onExpanded(itemView);
    }

    @Override
    public void onCollapsed(View itemView) {
        readMoreListener.onCollapsed(itemView);
    }

    @Override
    public void unlike(Post post) {
        likeListener.unlike(post);
    }
}
