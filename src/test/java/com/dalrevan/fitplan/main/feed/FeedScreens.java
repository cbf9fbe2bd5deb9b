/*
 * Base class shared by the feed tests: it runs them on Robolectric, signs a user in through the
 * app's user manager, starts the app and opens the Feed tab. It also offers helpers that read the
 * feed's adapters and laid-out rows. Other members act by switching the community SDK's current
 * user to their identity, running the given actions and switching back to the app user.
 * Asynchronous steps finish by idling the main looper, and RxJava IO work is forced onto the
 * calling thread before each test. main and myId are per-test state set by the start and logIn
 * helpers, which must run before anything that reads them.
 */
package com.dalrevan.fitplan.main.feed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.backend.FitplanBackend;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.databinding.FragmentFeedBinding;
import com.dalrevan.fitplan.databinding.ViewHolderFeedPostBinding;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.MainActivity;
import com.dalrevan.fitplan.main.feed.profile.FeedProfileFragment;

import im.getsocial.sdk.Communities;
import im.getsocial.sdk.GetSocial;
import im.getsocial.sdk.common.PagingQuery;
import im.getsocial.sdk.communities.ActivitiesQuery;
import im.getsocial.sdk.communities.ActivityContent;
import im.getsocial.sdk.communities.GetSocialActivity;
import im.getsocial.sdk.communities.Identity;
import im.getsocial.sdk.communities.InMemoryCommunity;
import im.getsocial.sdk.communities.PostActivityTarget;
import im.getsocial.sdk.communities.UserIdList;
import im.getsocial.sdk.communities.UserUpdate;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community feed's screens as a user reaches them from the app's start: logged in through the
 * user manager (backend stand-in), the main screen, the Feed tab. Other members act through the
 * GetSocial stand-in, signed in with their own Fitplan identity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FeedScreens {

    /**
     * One provider name serves both the app user's identity and the other members', so every
     * switchUser call uses it.
     */
    static final String PROVIDER = "fitplan-custom-auth";

    /**
     * Set by startAppOnTheFeed or openFeedExpectingError; every screen helper reads it, so one of
     * those must run first.
     */
    MainActivity main;
    /**
     * The app user's numeric id as text, set by logIn and used by as() to sign that user back in.
     */
    String myId;

    /**
     * IO-scheduler work runs immediately on the calling thread, so requests complete before the
     * next idle; Start.backend() is also called before each test, ahead of any login.
     */
    @Before
    public void hookSchedulers() throws Exception {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Start.backend();
    }

    /**
     * Undoes the scheduler hook so later tests start from the default schedulers.
     */
    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    // ---- the app

    /** Signs up (once per email in a run) and logs in through the user manager. */
    void logIn(String email) {
        // Any RuntimeException from sign-up is swallowed, so a repeated email goes straight to
        // login; the profile's numeric user id then becomes myId.
        UserManager user = DalreVan.getUserManager();
        try {
            user.signUp("", "Ann", "Lee", email, "secret-42", true, Gender.Female).toBlocking().value();
        } catch (RuntimeException alreadySignedUp) {
            // a second test with this email in the run
        }
        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
        myId = String.valueOf(user.getUserProfileIfAvailable().getUserId());
        idle();
    }

    void logIn() {
        // A random UUID in the address gives each call a new account.
        logIn("user-" + UUID.randomUUID() + "@example.com");
    }

    /** The app's start, the main screen, the Feed tab (its introduction already seen). */
    void openFeed() throws Exception {
        // Marking the introduction seen keeps the Feed tab from starting the introduction
        // activity.
        DalreVan.getUserManager().setFeedIntroViewed();
        startAppOnTheFeed();
    }

    /**
     * Builds the main activity from the intent the launcher recorded, taps the Feed tab, then
     * waits until the feed fragment has a view and its posts list has an adapter.
     */
    void startAppOnTheFeed() throws Exception {
        Activity launcher = Start.launch();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        main.findViewById(R.id.nav_feed).performClick();
        waitFor(() -> feed() != null && feed().getView() != null && feedBinding().posts.getAdapter() != null);
    }

    /**
     * Returns null while the tab shows another fragment, such as the new-post screen or the error
     * page, so waits can poll it without casting errors.
     */
    FeedFragment feed() {
        Fragment content = main.getCurrentTab().getContentFragment();
        return content instanceof FeedFragment ? (FeedFragment) content : null;
    }

    /**
     * feed() is null when the feed is not the current content, and this call then throws; callers
     * check feed() first where it can be absent.
     */
    FragmentFeedBinding feedBinding() {
        return DataBindingUtil.getBinding(feed().getView());
    }

    @SuppressWarnings("unchecked")
    List<GetSocialActivity> shownPosts() {
        return ((ListAdapter<GetSocialActivity, ?>) feedBinding().posts.getAdapter()).getCurrentList();
    }

    /** The feed's row of the post with this text, laid out. */
    ViewHolderFeedPostBinding row(String text) throws Exception {
        // Polls find until a row with this text is bound, then looks it up once more to return it.
        RecyclerView posts = feedBinding().posts;
        waitFor(() -> find(posts, text) != null);
        return find(posts, text);
    }

    /**
     * Lays the list out at 1080 by 4000 so rows are created and bound; rows without a binding or
     * data are skipped, and null means no laid-out row shows the text.
     */
    private static ViewHolderFeedPostBinding find(RecyclerView posts, String text) {
        posts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        posts.layout(0, 0, 1080, 4000);
        for (int i = 0; i < posts.getChildCount(); i++) {
            ViewHolderFeedPostBinding row = DataBindingUtil.getBinding(posts.getChildAt(i));
            if (row != null && row.getData() != null && text.equals(row.getData().getText())) {
                return row;
            }
        }
        return null;
    }

    /** Taps the view and opens the post screen it started. */
    FeedPostActivity openPostFrom(View view) {
        // The tap only records the started intent under Robolectric, so the activity is built from
        // it; one second of looper time then lets delayed work run.
        view.performClick();
        idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        FeedPostActivity post = Robolectric.buildActivity(FeedPostActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return post;
    }

    /** Pulls the community feed to refresh it and waits for it. */
    void refreshFeed(BooleanSupplier until) throws Exception {
        // setRefreshing(true) only shows the spinner and does not call the listener, so the
        // private listener field is read by reflection and onRefresh is called directly.
        feedBinding().swipeLayout.setRefreshing(true);
        feed().getView();
        // SwipeRefreshLayout calls its listener when pulled; the feed's listener refreshes.
        java.lang.reflect.Field listener = feedBinding().swipeLayout.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(feedBinding().swipeLayout)).onRefresh();
        waitFor(until);
    }

    // ---- other members

    static Identity member(String id) {
        // The token is formed from the id, so each member signs in with the same token every time.
        return Identity.custom(PROVIDER, id, "token-" + id);
    }

    /**
     * Acts as another member (Fitplan id id, named name), then signs the app's user in again;
     * returns the member's community id.
     */
    String as(String id, String name, Runnable actions) {
        // Switch errors fail the test while display-name errors are ignored. Actions run between
        // the two switches, so anything they post is authored by the member. The app user signs
        // back in with myId and the REST access token, so logIn must have run first.
        GetSocial.switchUser(member(id), () -> { }, error -> fail(error.toString()));
        GetSocial.getCurrentUser().updateDetails(new UserUpdate().updateDisplayName(name), () -> { }, error -> { });
        String communityId = GetSocial.getCurrentUser().getId();
        actions.run();
        GetSocial.switchUser(Identity.custom(PROVIDER, myId, RestClient.getAccessToken()), () -> { }, error -> fail(error.toString()));
        idle();
        return communityId;
    }

    /** Posts as the current user; topic null is the timeline. */
    static GetSocialActivity post(String topic, String text) {
        // A null topic posts to the current user's timeline; any other value posts to the topic of
        // that name.
        return post(topic == null ? PostActivityTarget.timeline() : PostActivityTarget.topic(topic), text);
    }

    static GetSocialActivity post(PostActivityTarget target, String text) {
        // The one-element array lets the callback store the post; the result stays null if the
        // callback has not run by the time idle returns.
        GetSocialActivity[] posted = new GetSocialActivity[1];
        Communities.postActivity(ActivityContent.createWithText(text), target, activity -> posted[0] = activity,
                error -> fail(error.toString()));
        idle();
        return posted[0];
    }

    static void befriend(String... ids) {
        // The ids are community ids, such as the value as() returns, added as friends of the
        // current user.
        Communities.addFriends(UserIdList.create(ids), count -> { }, error -> fail(error.toString()));
        idle();
    }

    /**
     * Makes one query and collects the entries of the page it returns.
     */
    static List<GetSocialActivity> commentsOf(String postId) {
        List<GetSocialActivity> comments = new ArrayList<>();
        Communities.getActivities(new PagingQuery<>(ActivitiesQuery.commentsToActivity(postId)),
                result -> comments.addAll(result.getEntries()), error -> fail(error.toString()));
        idle();
        return comments;
    }

    static boolean exists(String activityId) {
        boolean[] found = new boolean[1];
        // Any error, not only a missing activity, counts as absent.
        Communities.getActivity(activityId, activity -> found[0] = true, error -> found[0] = false);
        idle();
        return found[0];
    }

    // ---- screens

    static void idle() {
        // Runs the tasks due now on the main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (work on other threads posts back to it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds of idle, check, then a 10 ms sleep, so at least ten seconds of
        // sleeping before failing; the sleep lets other threads post their results back.
        for (int i = 0; i < 1000; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** Picks the item titled title in the popup menu shown last. */
    static void pickFromMenu(String title) {
        // Clicks the first adapter item whose toString equals the title, passing the list's child
        // at that position.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = findList(popup.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        fail("no menu item " + title);
    }

    /**
     * Reads the titles from the adapter, so items not laid out are included too.
     */
    static List<String> menuItems() {
        ListView list = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(list.getAdapter().getItem(i).toString());
        }
        return titles;
    }

    /**
     * Depth-first search returning the first ListView met, or null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** Taps the positive button of the dialog shown last. */
    static void confirm() {
        // The latest dialog is cast to the appcompat AlertDialog, so any other kind of dialog
        // throws here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static List<String> texts(View view) {
        return Start.visibleTexts(view);
    }
}
