/*
 * Stand-in for the GetSocial SDK's (v7, not served) filter that says where a query looks: a kind
 * (the factory's name) with its ids, or a user.
 */
package im.getsocial.sdk.communities.internal;

import im.getsocial.sdk.communities.UserId;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each factory stores a kind string with its ids as a list; user instead stores an empty list and
 * the UserId, and the getters return what was stored.
 */
public class IdFilter {

    private final String kind;
    private final List<String> ids;
    private final UserId user;

    private IdFilter(String kind, List<String> ids, UserId user) {
        this.kind = kind;
        this.ids = ids;
        this.user = user;
    }

    private static IdFilter of(String kind, String... ids) {
        return new IdFilter(kind, Arrays.asList(ids), null);
    }

    public static IdFilter topic(String topic) {
        return of("topic", topic);
    }

    /** An empty list stands for all topics. */
    public static IdFilter topics(String... topics) {
        return of("topics", topics);
    }

    public static IdFilter everywhere() {
        return of("everywhere");
    }

    public static IdFilter activity(String activityId) {
        return of("activity", activityId);
    }

    public static IdFilter feed(String feed) {
        return of("feed", feed);
    }

    public static IdFilter user(UserId user) {
        return new IdFilter("user", Collections.emptyList(), user);
    }

    public static IdFilter group(String group) {
        return of("group", group);
    }

    public static IdFilter groups(String... groups) {
        return of("groups", groups);
    }

    public static IdFilter tags(String... tags) {
        return of("tags", tags);
    }

    public static IdFilter labels(String... labels) {
        return of("labels", labels);
    }

    public String getKind() {
        return kind;
    }

    public List<String> getIds() {
        return ids;
    }

    public UserId getUser() {
        return user;
    }
}
