/*
 * Drives the feed's friends screens on top of the FeedScreens helpers. Each test logs in, seeds
 * members and their links with as, post and befriend, and opens the feed. It then clicks through
 * to the friends list or the suggestions screen and polls with waitFor until the asynchronous
 * community calls settle. The private helpers lay out a RecyclerView, collect its row views, and
 * turn them into data bindings, so assertions read names, descriptions and button texts from the
 * bindings rather than from the adapter.
 */
package com.dalrevan.fitplan.main.feed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.FragmentFriendsListBinding;
import com.dalrevan.fitplan.databinding.FragmentSuggestedFriendsBinding;
import com.dalrevan.fitplan.databinding.ViewHolderSocialFriendBinding;
import com.dalrevan.fitplan.databinding.ViewHolderSuggestedFriendBinding;

import im.getsocial.sdk.GetSocial;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Friends: adding one, the friends list and its search, Facebook, suggestions and finding users. */
public class FriendsTest extends FeedScreens {

    /**
     * Clicks the feed's friends button and waits until the current tab's content fragment is a
     * FriendsListFragment. Only then does it read the binding of that fragment's root view,
     * because before the switch the view belongs to another fragment.
     */
    private FragmentFriendsListBinding openFriends() throws Exception {
        main.findViewById(R.id.feed_friends).performClick();
        waitFor(() -> main.getCurrentTab().getContentFragment() instanceof FriendsListFragment);
        return DataBindingUtil.getBinding(main.getCurrentTab().getContentFragment().getView());
    }

    private static List<View> rows(RecyclerView list) {
        // A RecyclerView only creates child views once it is measured and laid out. An exact 1080
        // by 4000 pixel box makes it bind every row that fits, so getChildCount counts those rows,
        // and rows below 4000 pixels are left out of the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * Reads the name text of each laid-out row, in order. Every row is cast to
     * ViewHolderSocialFriendBinding, so a row bound by another layout would throw a
     * ClassCastException.
     */
    private static List<String> friendNames(FragmentFriendsListBinding friends) {
        List<String> names = new ArrayList<>();
        for (View row : rows(friends.friends)) {
            names.add(((ViewHolderSocialFriendBinding) DataBindingUtil.getBinding(row)).name.getText().toString());
        }
        return names;
    }

    /**
     * Measures and lays out again on every call, so a waitFor condition that calls this repeatedly
     * sees the adapter's latest rows.
     */
    private static List<ViewHolderSuggestedFriendBinding> suggested(RecyclerView list) {
        List<ViewHolderSuggestedFriendBinding> shown = new ArrayList<>();
        for (View row : rows(list)) {
            shown.add(DataBindingUtil.getBinding(row));
        }
        return shown;
    }

    // J89
    @Test
    public void aFriendAddedFromTheirPostShowsInTheFriendsList() throws Exception {
        logIn();
        as("721", "Bob", () -> post("global", "Who wants to train?"));
        openFeed();

        FeedPostActivity screen = openPostFrom(row("Who wants to train?").getRoot());
        // The friend button's visibility only means something once the post screen has loaded the
        // friend status, which arrives asynchronously.
        waitFor(() -> screen.binding.getFriendStatus() != null);
        assertEquals(View.VISIBLE, screen.binding.friend.getVisibility());
        screen.binding.friend.performClick();
        // The button hides once the friendship call completes; waiting for that makes sure the
        // friends list opened next already holds the new friend.
        waitFor(() -> screen.binding.friend.getVisibility() == View.GONE);

        FragmentFriendsListBinding friends = openFriends();
        waitFor(() -> friendNames(friends).equals(List.of("Bob")));
        // The title carries the friend count, so one friend reads "Friends (1)".
        assertEquals("Friends (1)", friends.friendsTitle.getText().toString());
    }

    // J92
    @Test
    public void theFriendsListFindsFriendsByName() throws Exception {
        logIn();
        String bob = as("722", "Bob", () -> { });
        String cleo = as("723", "Cleo", () -> { });
        befriend(cleo, bob);
        openFeed();

        FragmentFriendsListBinding friends = openFriends();
        waitFor(() -> friendNames(friends).equals(List.of("Bob", "Cleo")));
        // Typing narrows the list by name: "cle" keeps one of the two friends.
        friends.search.setText("cle");
        waitFor(() -> friendNames(friends).equals(List.of("Cleo")));
    }

    // J93
    @Test
    public void linkingFacebookAddsItsIdentityAndHidesTheButton() throws Exception {
        logIn();
        openFeed();

        FragmentFriendsListBinding friends = openFriends();
        assertEquals(View.VISIBLE, friends.addFacebook.getVisibility());
        friends.addFacebook.performClick();
        // The button starts another activity for a result. It is built from the captured intent by
        // its class name, and creating it lets the friends list hide the button and the current
        // user gain a "facebook" identity.
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        Robolectric.buildActivity(Class.forName(login.getComponent().getClassName()).asSubclass(Activity.class), login).create();
        waitFor(() -> friends.addFacebook.getVisibility() == View.GONE);
        assertTrue(GetSocial.getCurrentUser().getIdentities().containsKey("facebook"));
    }

    // J94
    @Test
    public void friendsOfFriendsAreSuggestedAndAnyMemberCanBeFound() throws Exception {
        logIn();
        String dan = as("724", "Dan", () -> { });
        // The second member befriends the first while acting as themselves, and the logged-in user
        // then befriends the second, which makes the first a friend of a friend. The third member
        // is linked to no one and can only be reached by search.
        String bob = as("725", "Bob", () -> befriend(dan));
        as("726", "Eve", () -> { });
        befriend(bob);
        openFeed();

        FragmentFriendsListBinding friends = openFriends();
        friends.allSuggestions.performClick();
        waitFor(() -> main.getCurrentTab().getContentFragment() instanceof SuggestedFriendsFragment);
        FragmentSuggestedFriendsBinding screen = DataBindingUtil.getBinding(main.getCurrentTab().getContentFragment().getView());
        // Only the friend of a friend is suggested, and its description ends with the one shared
        // friend.
        waitFor(() -> suggested(screen.suggestions).size() == 1);
        ViewHolderSuggestedFriendBinding danRow = suggested(screen.suggestions).get(0);
        assertEquals("Dan", danRow.name.getText().toString());
        assertTrue(danRow.desc.getText().toString().endsWith("1 mutual friend"));
        danRow.add.performClick();
        // After the click the row stays in the list, but its button text turns to "Added".
        waitFor(() -> "Added".contentEquals(suggested(screen.suggestions).get(0).add.getText()));

        screen.search.setText("Eve");
        waitFor(() -> suggested(screen.suggestions).size() == 1
                && "Eve".contentEquals(suggested(screen.suggestions).get(0).name.getText()));
        // A found user has no counts; clearing the search shows Dan's suggestion with them again.
        screen.search.setText("Dan");
        waitFor(() -> suggested(screen.suggestions).size() == 1
                && "Dan".contentEquals(suggested(screen.suggestions).get(0).name.getText())
                && suggested(screen.suggestions).get(0).desc.getVisibility() == View.GONE);
        // Emptying the search brings back the suggestions, whose description again ends with the
        // mutual friend count.
        screen.search.setText("");
        waitFor(() -> suggested(screen.suggestions).get(0).desc.getText().toString().endsWith("1 mutual friend"));
    }
}
