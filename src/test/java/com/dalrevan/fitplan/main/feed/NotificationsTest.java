/*
 * Checks the community notifications inbox. The logged-in user posts, four other members comment
 * on that post, and the feed's notification count must reach 4 before the inbox opens. The inbox
 * list holds header rows next to the notification rows. Opening one notification must start the
 * post screen and move that notification to the read section without showing any comment twice.
 */
package com.dalrevan.fitplan.main.feed;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.FragmentFeedNotificationBinding;

import im.getsocial.sdk.communities.PostActivityTarget;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notifications inbox of the community (on a screen tall enough for all its rows). */
@Config(qualifiers = "w411dp-h2000dp")
public class NotificationsTest extends FeedScreens {

    // J95
    @Test
    public void anotherMembersCommentOnTheUsersPostShowsInTheNotifications() throws Exception {
        logIn();
        String mine = post("global", "Rest day").getId();
        as("741", "Bob", () -> post(PostActivityTarget.comment(mine), "Enjoy it"));
        as("742", "Cleo", () -> post(PostActivityTarget.comment(mine), "Well earned"));
        as("743", "Dan", () -> post(PostActivityTarget.comment(mine), "Same here"));
        as("744", "Eve", () -> post(PostActivityTarget.comment(mine), "Stretch too"));
        openFeed();
        waitFor(() -> Integer.valueOf(4).equals(feedBinding().getNotificationCount()));

        main.findViewById(R.id.feed_notifications).performClick();
        waitFor(() -> main.getCurrentTab().getContentFragment() instanceof FeedNotificationFragment);
        FragmentFeedNotificationBinding inbox =
                DataBindingUtil.getBinding(main.getCurrentTab().getContentFragment().getView());
        RecyclerView list = inbox.notifications;
        // Six items for four comments, because the header rows share the adapter with the
        // notifications.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        // An exact, tall box makes the list bind a child view for every item, so texts can read
        // all of them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertTrue(texts(list).toString(), texts(list).contains("UNREAD (4)"));
        assertTrue(texts(list).toString(), texts(list).contains("Bob commented: Enjoy it"));

        // Child 0 is the UNREAD header and child 1 the first notification under it. Clicking it
        // starts the post screen with the commented post's id in the POST_ID extra.
        list.getChildAt(1).performClick();
        idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedPostActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(mine, opened.getStringExtra("POST_ID"));
        // Once opened, the notification counts as read: the headers become "READ (1)" and "UNREAD
        // (3)".
        waitFor(() -> texts(list).contains("READ (1)"));
        // Each notification still shows once, under its header.
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("UNREAD (3)"));
        for (String comment : List.of("Bob commented: Enjoy it", "Cleo commented: Well earned",
                "Dan commented: Same here", "Eve commented: Stretch too")) {
            assertEquals(shown.toString(), 1, Collections.frequency(shown, comment));
        }
    }
}
