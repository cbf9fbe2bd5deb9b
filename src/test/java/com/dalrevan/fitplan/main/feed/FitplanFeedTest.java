/*
 * Checks the app's own REST feed list shown above the community posts, working through its
 * CellAdapter and laid-out cells. The first test checks the list order and checks that a like
 * reaches the server. It also reads the local Realm store to check that a post scrolled past is
 * marked viewed. The second adds a video post that cannot be played and rebinds its cell to
 * another post before the error arrives, then checks the error view stays hidden.
 */
package com.dalrevan.fitplan.main.feed;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.net.response.models.feed.PostModel;
import com.dalrevan.fitplan.domain.feed.ImagePost;
import com.dalrevan.fitplan.domain.feed.Post;
import com.dalrevan.fitplan.domain.feed.VideoPost;
import com.dalrevan.fitplan.main.feed.cell.header.HeaderCell;
import com.dalrevan.fitplan.main.feed.cell.video.PostVideoCell;
import com.dalrevan.fitplan.main.video.player.VideoPlayer;
import com.dalrevan.fitplan.widget.player.State;

import io.realm.Realm;
import io.techery.celladapter.CellAdapter;

import org.junit.Test;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The posts of Fitplan's own feed (the REST feed) above the community. */
public class FitplanFeedTest extends FeedScreens {

    /**
     * Fetches the whole user feed from the API and returns the liked flag of the post with this
     * id, failing the test if the post is absent.
     */
    private static boolean likedOnTheServer(int postId) {
        for (PostModel post : DalreVan.getApi().getUserFeed().toBlocking().first().getFeedList()) {
            if (post.getPostId() == postId) {
                return post.isLiked();
            }
        }
        throw new AssertionError("no post " + postId);
    }

    /**
     * Reads the local Realm copy of the post, where a missing record counts as not viewed;
     * try-with-resources closes the Realm instance.
     */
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
        // Four items are expected: a header, then posts with ids 2, 3 and 1 in this order.
        waitFor(() -> posts.getItemCount() == 4);
        assertTrue(posts.getItem(0) instanceof HeaderCell.Header);
        assertEquals(2, ((Post) posts.getItem(1)).postId);
        assertEquals(3, ((Post) posts.getItem(2)).postId);
        assertEquals(1, ((Post) posts.getItem(3)).postId);

        feed().rvPosts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        feed().rvPosts.layout(0, 0, 1080, 1200);
        // Child index 1 is the cell of adapter item 1 only because the freshly laid-out list
        // starts unscrolled.
        ImagePost homeTone = (ImagePost) posts.getItem(1);
        int likes = homeTone.likesCount;
        com.dalrevan.fitplan.main.feed.LikeView like = feed().rvPosts.getChildAt(1).findViewById(com.dalrevan.fitplan.R.id.like);
        // A tap must update the post object in place, marking it liked with a count one higher,
        // and the server's copy.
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

    // J98: a video cell recycled for another video post
    @Test
    public void aVideoCellRecycledForAnotherPostTakesNoErrorOfTheFirst() throws Exception {
        logIn();
        openFeed();
        CellAdapter posts = (CellAdapter) feed().rvPosts.getAdapter();
        waitFor(() -> posts.getItemCount() == 4);
        // A video post whose video is a text file, so that it cannot be played.
        VideoPost broken = new VideoPost();
        // Id 30 matches the player key feed-post-30 that the observer below watches.
        broken.postId = 30;
        broken.videoUrl = Uri.fromFile(new File("stubs/com/dalrevan/fitplan/backend/seed.json")).toString();
        posts.addItem(broken);
        boolean[] failed = new boolean[1];
        // failed becomes true once any reported state is ERROR and then stays true.
        VideoPlayer.get().getSafePlayer("feed-post-30").addStateObserver(state -> failed[0] |= state == State.ERROR);

        // Position 4 is the post just added after the four seeded items; after layout its holder
        // is a PostVideoCell.
        feed().rvPosts.scrollToPosition(4);
        feed().rvPosts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        feed().rvPosts.layout(0, 0, 1080, 1200);
        PostVideoCell cell = (PostVideoCell) feed().rvPosts.findViewHolderForAdapterPosition(4);
        cell.itemView.findViewById(R.id.play_button).performClick();
        // Scrolled away before the video fails, the cell is bound to post 3, the seed's video post.
        posts.onBindViewHolder(cell, 2);
        // The player's clock moves only as the main looper's does.
        waitFor(() -> {
            // Each round advances the main looper by 100 ms so the player's failure can arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return failed[0];
        });
        // The error belonged to post 30, so the cell now showing post 3 must keep its error layout
        // hidden.
        assertEquals(View.GONE, cell.itemView.findViewById(R.id.video_error_layout).getVisibility());
    }
}
