/*
 * Stand-in for the GetSocial SDK's (v7, not served) place a new activity goes: the poster's
 * timeline, a topic, or the comments of an activity.
 */
package im.getsocial.sdk.communities;

public class PostActivityTarget {

    /** null for the timeline. */
    final String topic;
    /** set for a comment. */
    final String parentId;

    private PostActivityTarget(String topic, String parentId) {
        this.topic = topic;
        this.parentId = parentId;
    }

    public static PostActivityTarget timeline() {
        return new PostActivityTarget(null, null);
    }

    public static PostActivityTarget topic(String topic) {
        return new PostActivityTarget(topic, null);
    }

    public static PostActivityTarget comment(String activityId) {
        return new PostActivityTarget(null, activityId);
    }
}
