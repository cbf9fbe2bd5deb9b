/*
 * Exercises the single-post screen, FeedPostActivity, opened from a feed row through openPostFrom
 * or from a deep link. Each test seeds posts and comments as other members through as and post,
 * and the lambdas store the created ids in one-element arrays. The test then waits for the
 * screen's binding to hold its data before clicking. Menu actions go through menuItems,
 * pickFromMenu and confirm, and their effects are checked against the community's state: comments,
 * likes, reports, whether a post exists, and the shared invite link.
 */
package com.dalrevan.fitplan.main.feed;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.dalrevan.fitplan.databinding.ViewHolderCommentBinding;
import com.dalrevan.fitplan.utils.ExtensionsKt;

import im.getsocial.sdk.communities.GetSocialActivity;
import im.getsocial.sdk.communities.InMemoryCommunity;
import im.getsocial.sdk.communities.PostActivityTarget;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post's own screen: its comments, commenting, the "more" menu (delete, report, share). */
public class PostScreenTest extends FeedScreens {

    /**
     * A one-element array, so the lambdas passed to as can assign the id they create. JUnit makes
     * a new instance for each test method, so no id carries over from one test to the next.
     */
    private final String[] postId = new String[1];

    /**
     * Comment rows are the direct children of the screen's views container, in order, and each one
     * carries a ViewHolderCommentBinding.
     */
    private ViewHolderCommentBinding commentRow(FeedPostActivity screen, int index) {
        return DataBindingUtil.getBinding(screen.binding.views.getChildAt(index));
    }

    // J84, with a comment's replies: the newest shows, the rest behind "Show all" (a screen tall enough)
    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    public void openingAPostShowsItWithItsComments() throws Exception {
        logIn();
        as("711", "Bob", () -> postId[0] = post("global", "Hill sprints").getId());
        String[] comment = new String[1];
        // This comment's id is the target of the two replies that follow, so they become its
        // replies and not top-level comments.
        as("712", "Cleo", () -> comment[0] = post(PostActivityTarget.comment(postId[0]), "Great pace").getId());
        as("718", "Dan", () -> post(PostActivityTarget.comment(comment[0]), "Thanks Cleo"));
        as("719", "Eve", () -> post(PostActivityTarget.comment(comment[0]), "Same here"));
        openFeed();

        FeedPostActivity screen = openPostFrom(row("Hill sprints").getRoot());
        // Only the one top-level comment becomes a child of views; the replies are placed inside
        // its row.
        waitFor(() -> screen.binding.views.getChildCount() == 1);
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Bob"));
        assertTrue(shown.contains("Hill sprints"));
        assertTrue(shown.contains("COMMENTS (1)"));
        assertEquals("Cleo", commentRow(screen, 0).name.getText().toString());
        assertEquals("Great pace", commentRow(screen, 0).comment.getText().toString().trim());
        // The assertions below show what the two inner children hold: a "Show all 2 replies" link
        // and the newest reply, with the older reply left out.
        waitFor(() -> commentRow(screen, 0).inner.getChildCount() == 2);
        // One more second of looper time lets delayed work inside the row run before its texts are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shown = texts(commentRow(screen, 0).getRoot());
        assertTrue(shown.toString(), shown.containsAll(List.of("Show all 2 replies", "Eve", "Same here")));
        assertFalse(shown.contains("Thanks Cleo"));
    }

    // J85 (and J81 on a comment)
    @Test
    public void aCommentIsSentShowsUnderThePostAndCanBeLiked() throws Exception {
        logIn();
        as("713", "Bob", () -> postId[0] = post("global", "Rowing 5k").getId());
        openFeed();

        // Opened from the row's comment view rather than the row root; sending then goes through
        // the screen's own input.
        FeedPostActivity screen = openPostFrom(row("Rowing 5k").comment);
        screen.binding.comment.setText("Strong!");
        screen.binding.send.performClick();
        waitFor(() -> screen.binding.views.getChildCount() == 1);
        // After a send, the input is emptied and the comment shows as its row's text, compared
        // after trimming.
        assertEquals("", screen.binding.comment.getText().toString());
        assertEquals("Strong!", commentRow(screen, 0).comment.getText().toString().trim());
        // The stored comment carries the logged-in user as its author.
        List<GetSocialActivity> comments = commentsOf(postId[0]);
        assertEquals("Ann Lee", comments.get(0).getAuthor().getDisplayName());

        commentRow(screen, 0).bump.performClick();
        // likedByMe reads the activity bound to the row, so this waits until the like's result is
        // bound; the count then reads 1.
        waitFor(() -> ExtensionsKt.likedByMe(commentRow(screen, 0).getData()));
        assertEquals("1", commentRow(screen, 0).bumpCount.getText().toString());
    }

    // J86
    @Test
    public void onlyTheAuthorMayDeleteAPostAndDeletingItRemovesIt() throws Exception {
        logIn();
        as("714", "Bob", () -> post("global", "Not mine"));
        String mine = post("global", "Mine").getId();
        openFeed();

        FeedPostActivity others = openPostFrom(row("Not mine").getRoot());
        waitFor(() -> others.binding.getData() != null);
        others.binding.more.performClick();
        // On another member's post the menu offers only Report and Share, without Delete.
        assertEquals(List.of("Report", "Share"), menuItems());

        FeedPostActivity own = openPostFrom(row("Mine").getRoot());
        waitFor(() -> own.binding.getData() != null);
        own.binding.more.performClick();
        pickFromMenu("Delete");
        confirm();
        // Deleting finishes the post screen, and afterwards the post no longer exists in the
        // community.
        waitFor(own::isFinishing);
        assertFalse(exists(mine));
    }

    // J87
    @Test
    public void aPostIsReportedFromItsMenu() throws Exception {
        logIn();
        as("715", "Bob", () -> postId[0] = post("global", "Spam?").getId());
        openFeed();

        FeedPostActivity screen = openPostFrom(row("Spam?").getRoot());
        waitFor(() -> screen.binding.getData() != null);
        screen.binding.more.performClick();
        pickFromMenu("Report");
        // Picking Report needs no confirm step, and it records exactly one report, with reason
        // INAPPROPRIATE_CONTENT.
        assertEquals(List.of("INAPPROPRIATE_CONTENT"), InMemoryCommunity.reportsOf(postId[0]));
    }

    // J88
    @Test
    public void sharingAPostOffersItsInviteLink() throws Exception {
        logIn();
        as("716", "Bob", () -> postId[0] = post("global", "Look at this").getId());
        openFeed();

        FeedPostActivity screen = openPostFrom(row("Look at this").getRoot());
        waitFor(() -> screen.binding.getData() != null);
        screen.binding.more.performClick();
        pickFromMenu("Share");
        // Share starts a chooser whose wrapped EXTRA_INTENT carries the invite link as EXTRA_TEXT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.startsWith("getsocial://invite?"));
        assertTrue(link, link.contains("postId=" + postId[0]));
        // The link's $title query parameter names the post's author.
        assertTrue(link, android.net.Uri.parse(link).getQueryParameter("$title").equals("Check out what Bob posted!"));
    }

    // J141
    @Test
    public void aPostsLinkOpensThePost() throws Exception {
        logIn();
        as("717", "Bob", () -> postId[0] = post("global", "Trail run").getId());
        openFeed();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("fitplan://post?id=" + postId[0]));
        ResolveInfo handler = main.getPackageManager().resolveActivity(link, 0);
        assertEquals(FeedPostActivity.class.getName(), handler.activityInfo.name);
        FeedPostActivity screen = Robolectric.buildActivity(FeedPostActivity.class,
                link.setClassName(main, handler.activityInfo.name)).setup().get();
        waitFor(() -> screen.binding.getData() != null);
        assertEquals(postId[0], screen.binding.getData().getId());
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Trail run"));
    }
}
