/*
 * Stand-in for the GetSocial service behind the SDK (v7, not served): one community kept in memory
 * for the running app. It holds the users (the current one first made anonymous, then signed in
 * with an identity and named through updateDetails), activities on timelines, in topics and as
 * comments (an activity with a parent), announcements, reactions per user, reports, friends, and
 * the notifications a comment, a reaction or a friend add leaves for the other user. The SDK's
 * static calls (Communities, Notifications, Invites, GetSocial) run here at once and hand their
 * result to the callback on the main looper, as the SDK does; tests idle the main looper.
 */
package im.getsocial.sdk.communities;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.ErrorCode;
import im.getsocial.sdk.FailureCallback;
import im.getsocial.sdk.GetSocialError;
import im.getsocial.sdk.actions.GetSocialAction;
import im.getsocial.sdk.common.PagingQuery;
import im.getsocial.sdk.common.SimplePagingQuery;
import im.getsocial.sdk.communities.internal.IdFilter;
import im.getsocial.sdk.media.MediaAttachment;
import im.getsocial.sdk.notifications.Notification;
import im.getsocial.sdk.notifications.NotificationsQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Everything lives in this object and is gone once a new Application starts, unlike the GetSocial
 * service, which keeps users, activities, friends and notifications on its servers between runs
 * and across devices.
 */
public final class InMemoryCommunity {

    /** The author of announcements (ProfileViewModel.USER_ID_APP). */
    private static final String APP_USER_ID = "app";

    private static InMemoryCommunity instance;
    private static Application owner;

    private long lastId = 1_000_000_000_000_000L;
    private final Map<String, UserRecord> users = new LinkedHashMap<>();
    /** In posting order. */
    private final Map<String, ActivityRecord> activities = new LinkedHashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    /** Kept for the moderators (reportsOf); nothing in the app reads reports back. */
    private final List<String[]> reports = new ArrayList<>();
    private final List<NotificationRecord> notifications = new ArrayList<>();
    private String currentUserId;

    private InMemoryCommunity() {
        currentUserId = newUser().id;
    }

    /**
     * The community of the running app: a new app (each Robolectric test starts one) starts an
     * empty community.
     */
    public static synchronized InMemoryCommunity get() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || (owner != null && app != null && owner != app)) {
            instance = new InMemoryCommunity();
            owner = app;
        } else if (owner == null) {
            owner = app;
        }
        return instance;
    }

    /** A step of a call, run against the community; it may fail. */
    public interface Step<T> {
        T run(InMemoryCommunity community) throws GetSocialError;
    }

    /** A step with no result. */
    public interface Action {
        void run(InMemoryCommunity community) throws GetSocialError;
    }

    /** Runs step now and passes its result or failure to the callbacks on the main looper. */
    public static <T> void answer(Step<T> step, Callback<T> success, FailureCallback failure) {
        // The step changes the community before answer returns, so the change is visible to any
        // call made right after, even before the callback runs; the real SDK sends the request
        // over the network and returns before the service has acted on it.
        try {
            T result = step.run(get());
            deliver(() -> success.onSuccess(result));
        } catch (GetSocialError error) {
            deliver(() -> failure.onFailure(error));
        }
    }

    public static void complete(Action action, CompletionCallback success, FailureCallback failure) {
        answer(community -> {
            action.run(community);
            return null;
        }, result -> success.onSuccess(), failure);
    }

    public static void deliver(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** What the GetSocial dashboard does, for tests: posts an announcement by the app to a topic. */
    public static void postAnnouncement(String topic, String text) {
        InMemoryCommunity community = get();
        synchronized (community) {
            UserRecord app = community.users.get(APP_USER_ID);
            if (app == null) {
                app = new UserRecord(APP_USER_ID, "Fitplan");
                community.users.put(APP_USER_ID, app);
            }
            ActivityRecord announcement = community.newActivity(app.id, text, Collections.emptyList());
            announcement.topic = topic;
            announcement.announcement = true;
        }
    }

    /** What the GetSocial dashboard shows moderators, for tests: the reasons the activity was reported for. */
    public static List<String> reportsOf(String activityId) {
        InMemoryCommunity community = get();
        synchronized (community) {
            List<String> reasons = new ArrayList<>();
            for (String[] report : community.reports) {
                if (report[0].equals(activityId)) {
                    reasons.add(report[2]);
                }
            }
            return reasons;
        }
    }

    // Users

    public synchronized CurrentUser currentUser() {
        UserRecord user = users.get(currentUserId);
        // The avatar URL is always an empty string here, unlike the service, which returns the
        // avatar URL stored for the user.
        return new CurrentUser(user.id, user.displayName, "", new HashMap<>(user.identities),
                new HashMap<>(user.publicProperties));
    }

    /** The user who holds the identity becomes the current user; nobody holds it: a new user. */
    public synchronized void switchUser(Identity identity) {
        UserRecord holder = holderOf(identity);
        if (holder == null) {
            holder = newUser();
            holder.identities.put(identity.providerId, identity.providerUserId);
        }
        currentUserId = holder.id;
    }

    /** Returns the other user who holds the identity, or null once it is added. */
    synchronized ConflictUser addIdentity(String userId, Identity identity) throws GetSocialError {
        UserRecord holder = holderOf(identity);
        if (holder != null && !holder.id.equals(userId)) {
            return new ConflictUser(holder.id, holder.displayName, "", new HashMap<>(holder.identities),
                    new HashMap<>(holder.publicProperties));
        }
        userRecord(userId).identities.put(identity.providerId, identity.providerUserId);
        return null;
    }

    synchronized void updateDetails(String userId, UserUpdate update) throws GetSocialError {
        UserRecord user = userRecord(userId);
        if (update.displayName != null) {
            user.displayName = update.displayName;
        }
        for (Map.Entry<String, String> property : update.publicProperties.entrySet()) {
            if (property.getValue() == null) {
                user.publicProperties.remove(property.getKey());
            } else {
                user.publicProperties.put(property.getKey(), property.getValue());
            }
        }
    }

    public synchronized User user(UserId user) throws GetSocialError {
        return user(userRecord(resolve(user)).id);
    }

    public synchronized List<User> users(PagingQuery<UsersQuery> paging) {
        String name = paging.getQuery().name.toLowerCase(Locale.ROOT);
        List<User> found = new ArrayList<>();
        for (UserRecord user : users.values()) {
            if (found.size() < paging.getLimit() && user.displayName.toLowerCase(Locale.ROOT).contains(name)) {
                found.add(user(user.id));
            }
        }
        return found;
    }

    // Friends (both ways)

    /** Returns the current user's number of friends after adding. */
    public synchronized int addFriends(UserIdList list) throws GetSocialError {
        for (String id : list.ids) {
            userRecord(id);
        }
        for (String id : list.ids) {
            if (!id.equals(currentUserId) && friendsOf(currentUserId).add(id)) {
                friendsOf(id).add(currentUserId);
                notify(id, "friends_add", " added you as a friend", "$user_id", currentUserId);
            }
        }
        return friendsOf(currentUserId).size();
    }

    public synchronized boolean isFriend(UserId user) throws GetSocialError {
        return friendsOf(currentUserId).contains(userRecord(resolve(user)).id);
    }

    public synchronized List<User> friends(PagingQuery<FriendsQuery> paging) throws GetSocialError {
        List<User> found = new ArrayList<>();
        for (String id : friendsOf(userRecord(resolve(paging.getQuery().user)).id)) {
            if (found.size() < paging.getLimit()) {
                found.add(user(id));
            }
        }
        return found;
    }

    /** Friends of friends who are not friends yet, most friends in common first. */
    public synchronized List<SuggestedFriend> suggestedFriends(SimplePagingQuery paging) {
        Set<String> mine = friendsOf(currentUserId);
        Map<String, Integer> mutual = new LinkedHashMap<>();
        for (String friend : mine) {
            for (String other : friendsOf(friend)) {
                if (!other.equals(currentUserId) && !mine.contains(other)) {
                    mutual.merge(other, 1, Integer::sum);
                }
            }
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(mutual.entrySet());
        ranked.sort((a, b) -> b.getValue() - a.getValue());
        List<SuggestedFriend> found = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : ranked.subList(0, Math.min(ranked.size(), paging.getLimit()))) {
            UserRecord user = users.get(entry.getKey());
            found.add(new SuggestedFriend(user.id, user.displayName, "", new HashMap<>(user.identities),
                    new HashMap<>(user.publicProperties), entry.getValue()));
        }
        return found;
    }

    // Activities

    /** Newest first. */
    public synchronized List<GetSocialActivity> activities(PagingQuery<ActivitiesQuery> paging) {
        ActivitiesQuery query = paging.getQuery();
        String author = query.author == null ? null : resolve(query.author);
        List<ActivityRecord> newestFirst = new ArrayList<>(activities.values());
        Collections.reverse(newestFirst);
        List<GetSocialActivity> found = new ArrayList<>();
        for (ActivityRecord activity : newestFirst) {
            if (found.size() < paging.getLimit() && !activity.announcement
                    && (author == null || author.equals(activity.authorId)) && isIn(activity, query.idFilter)) {
                found.add(snapshot(activity));
            }
        }
        return found;
    }

    private boolean isIn(ActivityRecord activity, IdFilter filter) {
        boolean post = activity.parentId == null;
        switch (filter.getKind()) {
            case "topic":
                return post && filter.getIds().contains(activity.topic);
            case "topics":
                return post && activity.topic != null
                        && (filter.getIds().isEmpty() || filter.getIds().contains(activity.topic));
            case "feed":
                // The timeline: what the user and their friends posted to their timelines.
                return post && activity.topic == null && filter.getIds().contains("timeline")
                        && (activity.authorId.equals(currentUserId) || friendsOf(currentUserId).contains(activity.authorId));
            case "user":
                return post && activity.topic == null && activity.authorId.equals(resolve(filter.getUser()));
            case "activity":
                return filter.getIds().contains(activity.parentId);
            case "everywhere":
                return post;
            default:
                // groups, tags and labels: this community has none
                return false;
        }
    }

    public synchronized GetSocialActivity activity(String id) throws GetSocialError {
        return snapshot(activityRecord(id));
    }

    /** Newest first. */
    public synchronized List<GetSocialActivity> announcements(AnnouncementsQuery query) {
        List<GetSocialActivity> found = new ArrayList<>();
        for (ActivityRecord activity : activities.values()) {
            if (activity.announcement && activity.topic.equals(query.topic)) {
                found.add(0, snapshot(activity));
            }
        }
        return found;
    }

    public synchronized GetSocialActivity post(ActivityContent content, PostActivityTarget target) throws GetSocialError {
        ActivityRecord parent = target.parentId == null ? null : activityRecord(target.parentId);
        ActivityRecord activity = newActivity(currentUserId, content.text, content.attachments);
        activity.topic = target.topic;
        if (parent != null) {
            activity.parentId = parent.id;
            notify(parent.authorId, "comment", " commented: " + content.text, "$activity_id", postOf(parent).id);
        }
        return snapshot(activity);
    }

    /** Only the author removes an activity; its comments go with it. */
    public synchronized void remove(RemoveActivitiesQuery query) throws GetSocialError {
        for (String id : query.ids) {
            if (!activityRecord(id).authorId.equals(currentUserId)) {
                throw new GetSocialError(ErrorCode.NOT_ALLOWED, "activity " + id + " is not the user's own");
            }
        }
        for (String id : query.ids) {
            removeWithComments(id);
        }
    }

    private void removeWithComments(String id) {
        activities.remove(id);
        for (ActivityRecord comment : new ArrayList<>(activities.values())) {
            if (id.equals(comment.parentId)) {
                removeWithComments(comment.id);
            }
        }
    }

    public synchronized void report(String id, ReportingReason reason, String explanation) throws GetSocialError {
        reports.add(new String[]{activityRecord(id).id, currentUserId, reason.name(), explanation});
    }

    public synchronized void react(String reaction, String activityId, boolean add) throws GetSocialError {
        ActivityRecord activity = activityRecord(activityId);
        Set<String> mine = activity.reactions.computeIfAbsent(currentUserId, id -> new LinkedHashSet<>());
        if (!add) {
            mine.remove(reaction);
        } else if (mine.add(reaction)) {
            // The app's one reaction is "like": activity_like on a post, comment_like on a comment.
            boolean post = activity.parentId == null;
            notify(activity.authorId, (post ? "activity_" : "comment_") + reaction,
                    post ? " liked your post" : " liked your comment", "$activity_id", postOf(activity).id);
        }
        if (mine.isEmpty()) {
            activity.reactions.remove(currentUserId);
        }
    }

    // Notifications of the current user, newest first

    public synchronized List<Notification> notifications(PagingQuery<NotificationsQuery> paging) {
        List<Notification> found = new ArrayList<>();
        for (int i = notifications.size() - 1; i >= 0 && found.size() < paging.getLimit(); i--) {
            NotificationRecord notification = notifications.get(i);
            if (isMine(notification, paging.getQuery())) {
                found.add(new Notification(notification.id, notification.status, notification.createdAt,
                        user(notification.senderId), notification.type,
                        new GetSocialAction(new HashMap<>(notification.data)), "", notification.text));
            }
        }
        return found;
    }

    public synchronized int notificationCount(NotificationsQuery query) {
        int count = 0;
        for (NotificationRecord notification : notifications) {
            if (isMine(notification, query)) {
                count++;
            }
        }
        return count;
    }

    public synchronized void setNotificationStatus(String status, List<String> ids) {
        for (NotificationRecord notification : notifications) {
            if (notification.recipientId.equals(currentUserId) && ids.contains(notification.id)) {
                notification.status = status;
            }
        }
    }

    private boolean isMine(NotificationRecord notification, NotificationsQuery query) {
        return notification.recipientId.equals(currentUserId)
                && (query.getStatuses().isEmpty() || query.getStatuses().contains(notification.status));
    }

    /** Leaves a notification from the current user to another, text after the sender's name. */
    private void notify(String recipientId, String type, String text, String dataKey, String dataValue) {
        if (!recipientId.equals(currentUserId)) {
            notifications.add(new NotificationRecord(newId(), recipientId, currentUserId, type,
                    users.get(currentUserId).displayName + text, Collections.singletonMap(dataKey, dataValue), now()));
        }
    }

    // Records and what the app reads of them

    private String newId() {
        return String.valueOf(++lastId);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private UserRecord newUser() {
        UserRecord user = new UserRecord(newId(), "Anonymous");
        users.put(user.id, user);
        return user;
    }

    private ActivityRecord newActivity(String authorId, String text, List<MediaAttachment> attachments) {
        ActivityRecord activity = new ActivityRecord(newId(), authorId, text, new ArrayList<>(attachments), now());
        activities.put(activity.id, activity);
        return activity;
    }

    private String resolve(UserId user) {
        return user.id == null ? currentUserId : user.id;
    }

    private UserRecord holderOf(Identity identity) {
        for (UserRecord user : users.values()) {
            if (identity.providerUserId.equals(user.identities.get(identity.providerId))) {
                return user;
            }
        }
        return null;
    }

    private UserRecord userRecord(String id) throws GetSocialError {
        UserRecord user = users.get(id);
        if (user == null) {
            throw new GetSocialError(ErrorCode.NOT_FOUND, "no user " + id);
        }
        return user;
    }

    private ActivityRecord activityRecord(String id) throws GetSocialError {
        ActivityRecord activity = activities.get(id);
        if (activity == null) {
            throw new GetSocialError(ErrorCode.NOT_FOUND, "no activity " + id);
        }
        return activity;
    }

    /** The post a comment (or a reply to one) belongs to. */
    private ActivityRecord postOf(ActivityRecord activity) {
        while (activity.parentId != null) {
            activity = activities.get(activity.parentId);
        }
        return activity;
    }

    private Set<String> friendsOf(String userId) {
        return friends.computeIfAbsent(userId, id -> new LinkedHashSet<>());
    }

    private User user(String id) {
        UserRecord user = users.get(id);
        return new User(user.id, user.displayName, "", new HashMap<>(user.identities),
                new HashMap<>(user.publicProperties));
    }

    /** The activity as the current user sees it, in new collections the app may change. */
    private GetSocialActivity snapshot(ActivityRecord activity) {
        Map<String, User> commenters = new LinkedHashMap<>();
        int commentsCount = 0;
        for (ActivityRecord comment : activities.values()) {
            if (activity.id.equals(comment.parentId)) {
                commentsCount++;
                commenters.put(comment.authorId, user(comment.authorId));
            }
        }
        List<UserReactions> reactions = new ArrayList<>();
        Map<String, Integer> reactionsCount = new HashMap<>();
        for (Map.Entry<String, Set<String>> given : activity.reactions.entrySet()) {
            reactions.add(new UserReactions(user(given.getKey()), new HashSet<>(given.getValue())));
            for (String reaction : given.getValue()) {
                reactionsCount.merge(reaction, 1, Integer::sum);
            }
        }
        Set<String> myReactions = new HashSet<>(activity.reactions.getOrDefault(currentUserId, Collections.emptySet()));
        return new GetSocialActivity(activity.id, activity.text, user(activity.authorId),
                new ArrayList<>(activity.attachments), null, activity.announcement,
                new LinkedHashSet<>(commenters.values()), new ArrayList<>(), commentsCount, reactions,
                reactionsCount, myReactions, new HashMap<>(), activity.createdAt, new ArrayList<>(), null,
                null, null, null, 0, new ArrayList<>(), false, 0);
    }

    private static final class UserRecord {
        final String id;
        String displayName;
        final Map<String, String> identities = new LinkedHashMap<>();
        final Map<String, String> publicProperties = new LinkedHashMap<>();

        UserRecord(String id, String displayName) {
            this.id = id;
            this.displayName = displayName;
        }
    }

    private static final class ActivityRecord {
        final String id;
        final String authorId;
        final String text;
        final List<MediaAttachment> attachments;
        final long createdAt;
        /** null on a timeline. */
        String topic;
        /** set on a comment. */
        String parentId;
        boolean announcement;
        /** user id to the reactions that user gave. */
        final Map<String, Set<String>> reactions = new LinkedHashMap<>();

        ActivityRecord(String id, String authorId, String text, List<MediaAttachment> attachments, long createdAt) {
            this.id = id;
            this.authorId = authorId;
            this.text = text;
            this.attachments = attachments;
            this.createdAt = createdAt;
        }
    }

    private static final class NotificationRecord {
        final String id;
        final String recipientId;
        final String senderId;
        final String type;
        final String text;
        final Map<String, String> data;
        final long createdAt;
        String status = "unread";

        NotificationRecord(String id, String recipientId, String senderId, String type, String text,
                Map<String, String> data, long createdAt) {
            this.id = id;
            this.recipientId = recipientId;
            this.senderId = senderId;
            this.type = type;
            this.text = text;
            this.data = data;
            this.createdAt = createdAt;
        }
    }
}
