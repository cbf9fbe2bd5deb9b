package com.dalrevan.fitplan.main.feed;

import android.view.View;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.data.net.response.models.feed.PostModel;
import com.dalrevan.fitplan.domain.feed.ImagePost;
import com.dalrevan.fitplan.domain.feed.Post;
import com.dalrevan.fitplan.main.feed.cell.header.HeaderCell;

import io.realm.Realm;
import io.techery.celladapter.CellAdapter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The posts of Fitplan's own feed (the REST feed) above the community. */
public class FitplanFeedTest extends FeedScreens {

    private static boolean likedOnTheServer(int postId) {
        for (PostModel post : DalreVan.getApi().getUserFeed().toBlocking().first().getFeedList()) {
            if (post.getPostId() == postId) {
                return post.isLiked();
            }
        }
        throw new AssertionError("no post " + postId);
    }

    private static boolean viewed(int postId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            PostModel post = realm.where(PostModel.class).equalTo("postId", postId).findFirst();
            return post != null && post.isViewed();
        }
    }

    // J98
    @Test
    public void theFitplanPostsShowNewestFirstAreLikedAndUnlikedAndMarkedViewed() throws Exception {
        logIn();
        openFeed();
        CellAdapter posts = (CellAdapter) feed().rvPosts.getAdapter();
        waitFor(() -> posts.getItemCount() == 4);
        assertTrue(posts.getItem(0) instanceof HeaderCell.Header);
        assertEquals(2, ((Post) posts.getItem(1)).postId);
        assertEquals(3, ((Post) posts.getItem(2)).postId);
        assertEquals(1, ((Post) posts.getItem(3)).postId);

        feed().rvPosts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        feed().rvPosts.layout(0, 0, 1080, 1200);
        ImagePost homeTone = (ImagePost) posts.getItem(1);
        int likes = homeTone.likesCount;
        com.dalrevan.fitplan.main.feed.LikeView like = feed().rvPosts.getChildAt(1).findViewById(com.dalrevan.fitplan.R.id.like);
        like.performClick();
        idle();
        assertTrue(homeTone.liked);
        assertEquals(likes + 1, homeTone.likesCount);
        assertTrue(likedOnTheServer(2));
        like.performClick();
        idle();
        assertFalse(likedOnTheServer(2));

        // A post scrolled past has been seen.
        feed().rvPosts.scrollBy(3000, 0);
        waitFor(() -> viewed(2));
    }
}
