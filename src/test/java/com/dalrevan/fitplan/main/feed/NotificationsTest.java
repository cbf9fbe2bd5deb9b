package com.dalrevan.fitplan.main.feed;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.FragmentFeedNotificationBinding;

import im.getsocial.sdk.communities.PostActivityTarget;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notifications inbox of the community. */
public class NotificationsTest extends FeedScreens {

    // J95
    @Test
    public void anotherMembersCommentOnTheUsersPostShowsInTheNotifications() throws Exception {
        logIn();
        String mine = post("global", "Rest day").getId();
        as("741", "Bob", () -> post(PostActivityTarget.comment(mine), "Enjoy it"));
        openFeed();
        waitFor(() -> Integer.valueOf(1).equals(feedBinding().getNotificationCount()));

        main.findViewById(R.id.feed_notifications).performClick();
        waitFor(() -> main.getCurrentTab().getContentFragment() instanceof FeedNotificationFragment);
        FragmentFeedNotificationBinding inbox =
                DataBindingUtil.getBinding(main.getCurrentTab().getContentFragment().getView());
        RecyclerView list = inbox.notifications;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertTrue(texts(list).toString(), texts(list).contains("UNREAD (1)"));
        assertTrue(texts(list).toString(), texts(list).contains("Bob commented: Enjoy it"));

        list.getChildAt(1).performClick();
        idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedPostActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(mine, opened.getStringExtra("POST_ID"));
        waitFor(() -> texts(list).contains("READ (1)"));
    }
}
