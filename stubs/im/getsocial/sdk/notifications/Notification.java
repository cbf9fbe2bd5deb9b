/*
 * Stand-in for the GetSocial SDK's (v7, not served) notification as read: who sent it, its type
 * ("comment", "activity_like", "comment_like", "friends_add"), its action's data ($activity_id or
 * $user_id), its text and its status ("unread" until set otherwise). createdAt is in epoch
 * seconds.
 */
package im.getsocial.sdk.notifications;

import im.getsocial.sdk.actions.GetSocialAction;
import im.getsocial.sdk.communities.User;

public class Notification {

    private final String id;
    private final String status;
    private final long createdAt;
    private final User sender;
    private final String type;
    private final GetSocialAction action;
    private final String title;
    private final String text;

    public Notification(String id, String status, long createdAt, User sender, String type,
            GetSocialAction action, String title, String text) {
        this.id = id;
        this.status = status;
        this.createdAt = createdAt;
        this.sender = sender;
        this.type = type;
        this.action = action;
        this.title = title;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public boolean wasRead() {
        return !"unread".equals(status);
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public User getSender() {
        return sender;
    }

    public String getType() {
        return type;
    }

    public GetSocialAction getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
