/*
 * Drives the Feed tab end to end on Robolectric, using the sign-in, launch and polling helpers it
 * inherits. Each test logs a user in and lets other members post through the community SDK. It
 * then opens the tab and checks what the feed's adapters and views hold. Asynchronous results are
 * awaited with waitFor, so assertions read state only after the polled condition holds. Lists
 * whose children are looked up are measured and laid out by hand at fixed sizes. The error-page
 * test overwrites the REST endpoint preference, so it reads the old value first and restores it
 * before reloading.
 */
package com.dalrevan.fitplan.main.feed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.databinding.FragmentNewPostBinding;
import com.dalrevan.fitplan.databinding.ViewHolderFeedSelectBinding;
import com.dalrevan.fitplan.databinding.ViewHolderFeedTitleBinding;
import com.dalrevan.fitplan.main.MainActivity;
import com.dalrevan.fitplan.utils.ExtensionsKt;
import com.google.android.exoplayer2.Player;

import im.getsocial.sdk.Communities;
import im.getsocial.sdk.communities.ActivityContent;
import im.getsocial.sdk.communities.GetSocialActivity;
import im.getsocial.sdk.communities.InMemoryCommunity;
import im.getsocial.sdk.communities.PostActivityTarget;
import im.getsocial.sdk.media.MediaAttachment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Feed tab: reading, feeds, likes, new posts, the introduction, the error page. */
public class CommunityFeedTest extends FeedScreens {

    /**
     * Measures the feed strip at 4000 by 200 pixels and lays it out so its adapter binds chips
     * into child views; without this layout getChildCount would be zero. The titles come from the
     * laid-out children in child order, so only chips that fit in that width are returned.
     */
    private List<String> feedTitles() {
        RecyclerView feeds = feedBinding().feeds;
        feeds.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        feeds.layout(0, 0, 4000, 200);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < feeds.getChildCount(); i++) {
            ViewHolderFeedTitleBinding chip = DataBindingUtil.getBinding(feeds.getChildAt(i));
            titles.add(chip.getData().getTitle());
        }
        return titles;
    }

    /**
     * Searches only children that already exist, so it relies on an earlier feedTitles call having
     * laid out the strip; when no chip matches it fails the test instead of returning null.
     */
    private View chip(String title) {
        RecyclerView feeds = feedBinding().feeds;
        for (int i = 0; i < feeds.getChildCount(); i++) {
            ViewHolderFeedTitleBinding chip = DataBindingUtil.getBinding(feeds.getChildAt(i));
            if (title.equals(chip.getData().getTitle())) {
                return chip.getRoot();
            }
        }
        throw new AssertionError("no feed " + title);
    }

    /**
     * Polls until the current tab's content fragment is a NewPostFragment, then returns the
     * binding attached to that fragment's root view.
     */
    private FragmentNewPostBinding newPost() throws Exception {
        feedBinding().create.performClick();
        waitFor(() -> main.getCurrentTab().getContentFragment() instanceof NewPostFragment);
        return DataBindingUtil.getBinding(main.getCurrentTab().getContentFragment().getView());
    }

    // J79
    @Test
    public void theFeedShowsTheAnnouncementsThenThePostsOfTheFeedPicked() throws Exception {
        // The user is logged in first so that myId is set, which as() needs to switch back to this
        // user.
        logIn();
        // As member 701, posts once to the global topic and once to that member's timeline; the
        // returned community id is kept for befriending later.
        String bob = as("701", "Bob", () -> {
            post("global", "Morning run done");
            post((String) null, "On my timeline");
        });
        // The announcement is posted after the member's post, yet the list must show it first.
        InMemoryCommunity.postAnnouncement("global", "Welcome week");
        openFeed();

        // Exactly two items are expected in Global: the announcement and the topic post, without
        // the timeline post.
        waitFor(() -> shownPosts().size() == 2);
        assertEquals("Welcome week", shownPosts().get(0).getText());
        assertEquals("Morning run done", shownPosts().get(1).getText());
        // Laid out on the screen, the posts show under the strip of Fitplan posts.
        waitFor(() -> feedBinding().posts.getChildCount() > 0);
        assertTrue(feedBinding().posts.getHeight() > 0 && feed().rvPosts.getHeight() > 0);
        assertEquals("Global", feedBinding().feed.getText().toString());

        // Friends is the timeline of the user and their friends: Bob's timeline post once he is one.
        befriend(bob);
        // The friend is added as the logged-in user after the Global checks, so Friends then holds
        // just the timeline post.
        chip("Friends").performClick();
        waitFor(() -> shownPosts().size() == 1);
        assertEquals("On my timeline", shownPosts().get(0).getText());
        assertEquals("Friends", feedBinding().feed.getText().toString());
    }

    // J80
    @Test
    public void aFeedBesideGlobalAndFriendsCanBeHidden() throws Exception {
        // With this account the strip is expected to gain a feed titled Testers besides Global and
        // Friends.
        logIn("tester01@test.example");
        openFeed();
        waitFor(() -> feedTitles().contains("Testers"));

        feedBinding().feedSettings.performClick();
        // The dialog's list is found by walking its decor view, then laid out at 800 by 800 so its
        // rows exist as children; it must hold exactly one row, Testers, checked.
        RecyclerView list = findRecycler(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        assertEquals(1, list.getChildCount());
        ViewHolderFeedSelectBinding testers = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Testers", testers.check.getText().toString());
        assertTrue(testers.check.isChecked());
        // Unchecking and confirming hides the feed; the strip must then hold exactly Global then
        // Friends, in that order.
        testers.check.performClick();
        confirm();

        waitFor(() -> !feedTitles().contains("Testers"));
        assertEquals(List.of("Global", "Friends"), feedTitles());
    }

    /**
     * Depth-first search that returns the first RecyclerView met, trying children in index order;
     * returns null when the tree holds none.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // J81
    @Test
    public void likingAPostCountsItAndLikingItAgainTakesItBack() throws Exception {
        logIn();
        as("702", "Bob", () -> post("global", "Leg day"));
        openFeed();

        // row() waits until a laid-out row shows this text; the first tap likes the post, so the
        // count goes from 0 to 1 on both the post data and the row's text.
        row("Leg day").bump.performClick();
        waitFor(() -> ExtensionsKt.likedByMe(shownPosts().get(0)));
        assertEquals(1, ExtensionsKt.getLikeCount(shownPosts().get(0)));
        assertEquals("1", row("Leg day").bumpCount.getText().toString());

        // A second tap on the same row takes the like back and the shown count returns to 0.
        row("Leg day").bump.performClick();
        waitFor(() -> !ExtensionsKt.likedByMe(shownPosts().get(0)));
        assertEquals("0", row("Leg day").bumpCount.getText().toString());
    }

    // J82
    @Test
    public void aTextPostGoesToTheFeedPickedAndShowsInIt() throws Exception {
        logIn();
        openFeed();

        FragmentNewPostBinding newPost = newPost();
        // The new-post screen names the feed it posts to, here Global, the feed shown by default.
        assertTrue(texts(newPost.getRoot()).contains("Post to Global"));
        // With nothing typed and no picture, Send sends nothing and the screen stays.
        newPost.send.performClick();
        // The looper is run before checking, so any reaction to the empty send has happened.
        idle();
        assertTrue(main.getCurrentTab().getContentFragment() instanceof NewPostFragment);
        newPost.text.setText("First post!");
        newPost.send.performClick();

        // After sending, feed() stays null until the FeedFragment is the tab content again, so it
        // is checked before shownPosts.
        waitFor(() -> feed() != null && shownPosts().size() == 1);
        assertEquals("First post!", shownPosts().get(0).getText());
        // The author is the display name given at sign-up.
        assertEquals("Ann Lee", shownPosts().get(0).getAuthor().getDisplayName());
    }

    // J83
    @Test
    public void aPhotoPostIsUploadedInTheBackgroundAndShowsInTheFeed() throws Exception {
        logIn();
        openFeed();
        // A 40 by 30 JPEG written into the app cache gives the picker result a real file with
        // nonzero size.
        File photo = File.createTempFile("photo", ".jpg", main.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        FragmentNewPostBinding newPost = newPost();
        newPost.photo.performClick();
        // The photo button starts a chooser for a result; the test answers it with the file's Uri
        // as if the user had picked it.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The preview loads asynchronously, so the text is set and sent only once the image view
        // has a drawable.
        waitFor(() -> newPost.image.getDrawable() != null);
        newPost.text.setText("New PR");
        newPost.send.performClick();

        // The post screen closes at once; the upload goes on in the background.
        waitFor(() -> feed() != null);
        // The post is polled for through a pulled refresh until the list holds one item.
        refreshFeed(() -> shownPosts().size() == 1);
        GetSocialActivity posted = shownPosts().get(0);
        assertEquals("New PR", posted.getText());
        assertTrue(ExtensionsKt.hasImage(posted));
        // The stored image reference is parsed as a Uri whose file must exist and be nonempty.
        assertTrue(new File(Uri.parse(ExtensionsKt.getImage(posted)).getPath()).length() > 0);
    }

    // J79 with a video post
    @Test
    public void aVideoPostShowsItsVideoInTheFeed() throws Exception {
        logIn();
        // The clip is read from a file under stubs and attached as a video to a global post by
        // member 703; both posting callbacks ignore their result.
        byte[] clip = Files.readAllBytes(Paths.get("stubs/com/dalrevan/fitplan/backend/placeholder.mp4"));
        as("703", "Bob", () -> Communities.postActivity(ActivityContent.createWithText("Box jumps")
                .addAttachment(MediaAttachment.video(clip)), PostActivityTarget.topic("global"), posted -> { }, error -> { }));
        openFeed();

        // row() lays the list out, which binds the row and attaches a player to its video view.
        assertNotNull(row("Box jumps").video.getPlayer());
        // Prepared: the player loads the clip rather than staying idle.
        assertNotEquals(Player.STATE_IDLE, row("Box jumps").video.getPlayer().getPlaybackState());
    }

    // J79: a trainer signed in has a feed of their own
    @Test
    public void aTrainerReadsTheirOwnFeed() throws Exception {
        // This account logs in directly through the user manager instead of logIn(), so no sign-up
        // runs and myId is not set; the post then goes to the topic named after the trainer.
        assertTrue(DalreVan.getUserManager().logIn("mark.stone@fitplan.example", "trainer-9001").toBlocking().value());
        idle();
        post("mark-stone", "Week 1 starts Monday");
        openFeed();

        // A chip titled Your Feed must appear; picking it lists exactly the one post made to that
        // topic.
        waitFor(() -> feedTitles().contains("Your Feed"));
        chip("Your Feed").performClick();
        waitFor(() -> shownPosts().size() == 1);
        assertEquals("Week 1 starts Monday", shownPosts().get(0).getText());
    }

    // J96
    @Test
    public void theIntroductionShowsTheFirstTimeAndEndsOnTheFeed() throws Exception {
        logIn();
        // The intro has not been marked seen here, so opening the Feed tab starts the
        // introduction, which is read from the recorded intents and built by hand.
        startAppOnTheFeed();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedIntroActivity.class.getName(), started.getComponent().getClassName());

        FeedIntroActivity intro = Robolectric.buildActivity(FeedIntroActivity.class, started).setup().get();
        idle();
        assertTrue(texts(intro.getWindow().getDecorView()).contains("Welcome to the community"));
        // Page index 2 is the one on which the done button must be visible.
        intro.viewPager.setCurrentItem(2);
        idle();
        assertEquals(View.VISIBLE, intro.doneBtn.getVisibility());
        // Done must start the main screen with the show-feed action and finish the introduction.
        intro.doneBtn.performClick();
        Intent back = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(MainActivity.ACTION_SHOW_FEED, back.getAction());
        assertTrue(intro.isFinishing());

        // Once seen, the tour does not come again.
        startAppOnTheFeed();
        // getNextStartedActivity returning null means the newly built main screen started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // J97
    @Test
    public void whenTheFeedCannotBeLoadedTheErrorPageReloadsIt() throws Exception {
        logIn();
        // The working endpoint is read before openFeedExpectingError overwrites the preference, so
        // it can be restored for the reload.
        String endpoint = Start.backend().getBaseUrl();
        openFeedExpectingError();
        assertTrue(main.getCurrentTab().getContentFragment() instanceof FeedErrorFragment);
        assertTrue(texts(main.getWindow().getDecorView()).contains("The community could not be loaded."));

        // The endpoint is restored before the tap; the wait then needs the app's own post list to
        // hold more than one item.
        setEndpoint(endpoint);
        main.findViewById(R.id.reload_btn).performClick();
        waitFor(() -> feed() != null && feed().rvPosts != null && feed().rvPosts.getAdapter().getItemCount() > 1);
        assertFalse(main.getCurrentTab().getContentFragment() instanceof FeedErrorFragment);
    }

    /**
     * Follows openFeed but sets a failing endpoint after the main screen is built and before the
     * Feed tab is tapped. It then waits for the error fragment instead of the feed.
     */
    private void openFeedExpectingError() throws Exception {
        DalreVan.getUserManager().setFeedIntroViewed();
        Activity launcher = Start.launch();
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        setEndpoint("http://127.0.0.1:9/");
        main.findViewById(R.id.nav_feed).performClick();
        waitFor(() -> main.getCurrentTab().getContentFragment() instanceof FeedErrorFragment);
    }

    /**
     * commit() writes synchronously, so the value is stored before the caller's next step runs.
     */
    private static void setEndpoint(String endpoint) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(RestClient.ENDPOINT_PREFERENCE, endpoint).commit();
    }
}
