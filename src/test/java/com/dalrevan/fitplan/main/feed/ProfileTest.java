/*
 * Checks the community profile screen, opened by tapping a feed row's profile view, both for
 * another member and for the logged-in user. Another member's profile lists their posts, hides the
 * more menu and offers Add Friend, which turns into an unfriend control once clicked. The user's
 * own profile shows the more menu. Its edit dialog refuses an alias containing @ and saves a valid
 * alias and a bio to the current community user and to the app's user profile.
 */
package com.dalrevan.fitplan.main.feed;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.databinding.DialogSocialEditBinding;
import com.dalrevan.fitplan.databinding.FragmentSocialProfileBinding;
import com.dalrevan.fitplan.main.feed.profile.FeedProfileFragment;

import im.getsocial.sdk.GetSocial;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Social profiles: another member's and the user's own, with the alias and bio. */
public class ProfileTest extends FeedScreens {

    /**
     * Clicks the view, then waits for the tab to show FeedProfileFragment before reading the
     * binding of that fragment's root view.
     */
    private FragmentSocialProfileBinding openProfileFrom(View view) throws Exception {
        view.performClick();
        waitFor(() -> main.getCurrentTab().getContentFragment() instanceof FeedProfileFragment);
        return DataBindingUtil.getBinding(main.getCurrentTab().getContentFragment().getView());
    }

    private View profilePosts() {
        return main.getCurrentTab().getContentFragment().getView().findViewById(com.dalrevan.fitplan.R.id.profile_posts);
    }

    // J90 (and J89 from a profile)
    @Test
    public void tappingTheAuthorOpensTheirProfileWithTheirPosts() throws Exception {
        logIn();
        as("731", "Bob", () -> {
            post("global", "Squats");
            // A post with a null target still counts among the author's posts, so the profile
            // shows both of them as "POSTS (2)".
            post((String) null, "Deadlifts");
        });
        openFeed();

        FragmentSocialProfileBinding profile = openProfileFrom(row("Squats").profile);
        // getPostCount is a boxed value that stays null until the profile loads, so the null check
        // keeps the comparison from unboxing null.
        waitFor(() -> "Bob".contentEquals(profile.name.getText()) && profile.getPostCount() != null && profile.getPostCount() == 2);
        assertEquals("POSTS (2)", profile.section.getText().toString());
        assertEquals(2, ((android.view.ViewGroup) profilePosts()).getChildCount());
        assertEquals(View.GONE, profile.more.getVisibility());
        assertEquals("Add Friend", profile.friend.getText().toString());

        profile.friend.performClick();
        waitFor(() -> profile.unfriend.getVisibility() == View.VISIBLE);
        assertTrue(profile.friend.getVisibility() != View.VISIBLE);
    }

    // J91
    @Test
    public void theUserEditsTheirAliasAndBioAndAnAliasWithAnAtIsRefused() throws Exception {
        logIn();
        post("global", "My first post");
        openFeed();

        FragmentSocialProfileBinding own = openProfileFrom(row("My first post").profile);
        waitFor(() -> own.more.getVisibility() == View.VISIBLE);
        own.more.performClick();
        pickFromMenu("Edit profile");
        DialogFragment dialog = (DialogFragment) main.getCurrentTab().getContentFragment()
                .getChildFragmentManager().getFragments().get(0);
        DialogSocialEditBinding edit = DataBindingUtil.getBinding(dialog.getView());

        // An alias containing @ is refused with a toast, and the dialog stays added.
        edit.alias.setText("ann@lee");
        edit.save.performClick();
        idle();
        assertEquals("An alias needs more than 3 characters and no @.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());

        edit.alias.setText("Big Lifter");
        edit.bio.setText("Runner");
        edit.save.performClick();
        // The saved alias is changed from the typed "Big Lifter" to "big_lifter". Both the
        // community user and the app's user profile carry that changed form.
        waitFor(() -> !dialog.isAdded() && "big_lifter".equals(GetSocial.getCurrentUser().getDisplayName()));
        assertEquals("big_lifter", DalreVan.getUserManager().getUserProfileIfAvailable().getDisplayName());
        assertEquals("Runner", GetSocial.getCurrentUser().getPublicProperty("bio"));
        waitFor(() -> "Runner".contentEquals(own.bio.getText()));
        assertFalse(own.more.getVisibility() != View.VISIBLE);
    }
}
