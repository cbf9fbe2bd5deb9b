/*
 * Stand-in for the GetSocial SDK's (v7, not served) notification calls: the current user's
 * notifications, their count, and setting their status, answered by the in-memory community.
 */
package im.getsocial.sdk;

import im.getsocial.sdk.common.PagingQuery;
import im.getsocial.sdk.common.PagingResult;
import im.getsocial.sdk.communities.InMemoryCommunity;
import im.getsocial.sdk.notifications.Notification;
import im.getsocial.sdk.notifications.NotificationsQuery;

import java.util.List;

public final class Notifications {

    private Notifications() {
    }

    /** Newest first. */
    public static void get(PagingQuery<NotificationsQuery> query, Callback<PagingResult<Notification>> success,
            FailureCallback failure) {
        InMemoryCommunity.answer(community -> new PagingResult<>(community.notifications(query)), success, failure);
    }

    public static void getCount(NotificationsQuery query, Callback<Integer> success, FailureCallback failure) {
        InMemoryCommunity.answer(community -> community.notificationCount(query), success, failure);
    }

    public static void setStatus(String status, List<String> ids, CompletionCallback success,
            FailureCallback failure) {
        InMemoryCommunity.complete(community -> community.setNotificationStatus(status, ids), success, failure);
    }
}
