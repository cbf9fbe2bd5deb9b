/*
 * Stand-in for the GetSocial SDK's (v7, not served) community calls: activities, announcements,
 * comments, reactions, reports, friends and users, answered by the in-memory community.
 */
package im.getsocial.sdk;

import im.getsocial.sdk.common.PagingQuery;
import im.getsocial.sdk.common.PagingResult;
import im.getsocial.sdk.common.SimplePagingQuery;
import im.getsocial.sdk.communities.ActivitiesQuery;
import im.getsocial.sdk.communities.ActivityContent;
import im.getsocial.sdk.communities.AnnouncementsQuery;
import im.getsocial.sdk.communities.FriendsQuery;
import im.getsocial.sdk.communities.GetSocialActivity;
import im.getsocial.sdk.communities.InMemoryCommunity;
import im.getsocial.sdk.communities.PostActivityTarget;
import im.getsocial.sdk.communities.RemoveActivitiesQuery;
import im.getsocial.sdk.communities.ReportingReason;
import im.getsocial.sdk.communities.SuggestedFriend;
import im.getsocial.sdk.communities.User;
import im.getsocial.sdk.communities.UserId;
import im.getsocial.sdk.communities.UserIdList;
import im.getsocial.sdk.communities.UsersQuery;

import java.util.List;

public final class Communities {

    private Communities() {
    }

    public static void getActivities(PagingQuery<ActivitiesQuery> query,
            Callback<PagingResult<GetSocialActivity>> success, FailureCallback failure) {
        InMemoryCommunity.answer(community -> new PagingResult<>(community.activities(query)), success, failure);
    }

    public static void getActivity(String id, Callback<GetSocialActivity> success, FailureCallback failure) {
        InMemoryCommunity.answer(community -> community.activity(id), success, failure);
    }

    public static void getAnnouncements(AnnouncementsQuery query, Callback<List<GetSocialActivity>> success,
            FailureCallback failure) {
        InMemoryCommunity.answer(community -> community.announcements(query), success, failure);
    }

    public static void postActivity(ActivityContent content, PostActivityTarget target,
            Callback<GetSocialActivity> success, FailureCallback failure) {
        InMemoryCommunity.answer(community -> community.post(content, target), success, failure);
    }

    public static void removeActivities(RemoveActivitiesQuery query, CompletionCallback success,
            FailureCallback failure) {
        InMemoryCommunity.complete(community -> community.remove(query), success, failure);
    }

    public static void reportActivity(String id, ReportingReason reason, String explanation,
            CompletionCallback success, FailureCallback failure) {
        InMemoryCommunity.complete(community -> community.report(id, reason, explanation), success, failure);
    }

    public static void addReaction(String reaction, String activityId, CompletionCallback success,
            FailureCallback failure) {
        InMemoryCommunity.complete(community -> community.react(reaction, activityId, true), success, failure);
    }

    public static void removeReaction(String reaction, String activityId, CompletionCallback success,
            FailureCallback failure) {
        InMemoryCommunity.complete(community -> community.react(reaction, activityId, false), success, failure);
    }

    /** success gets the current user's number of friends. */
    public static void addFriends(UserIdList ids, Callback<Integer> success, FailureCallback failure) {
        InMemoryCommunity.answer(community -> community.addFriends(ids), success, failure);
    }

    public static void isFriend(UserId user, Callback<Boolean> success, FailureCallback failure) {
        InMemoryCommunity.answer(community -> community.isFriend(user), success, failure);
    }

    public static void getFriends(PagingQuery<FriendsQuery> query, Callback<PagingResult<User>> success,
            FailureCallback failure) {
        InMemoryCommunity.answer(community -> new PagingResult<>(community.friends(query)), success, failure);
    }

    public static void getSuggestedFriends(SimplePagingQuery query, Callback<PagingResult<SuggestedFriend>> success,
            FailureCallback failure) {
        InMemoryCommunity.answer(community -> new PagingResult<>(community.suggestedFriends(query)), success, failure);
    }

    public static void getUser(UserId user, Callback<User> success, FailureCallback failure) {
        InMemoryCommunity.answer(community -> community.user(user), success, failure);
    }

    public static void getUsers(PagingQuery<UsersQuery> query, Callback<PagingResult<User>> success,
            FailureCallback failure) {
        InMemoryCommunity.answer(community -> new PagingResult<>(community.users(query)), success, failure);
    }
}
