/*
 * Stand-in for the GetSocial SDK's (v7, not served) notification query: by status ("unread",
 * "read", ...) or all of them, of every type. Kotlin callers pass an array (arrayOf), so the
 * statuses are a plain parameter, not varargs.
 */
package im.getsocial.sdk.notifications;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NotificationsQuery {

    private final List<String> statuses;

    private NotificationsQuery(List<String> statuses) {
        this.statuses = statuses;
    }

    public static NotificationsQuery withStatuses(String[] statuses) {
        return new NotificationsQuery(Arrays.asList(statuses));
    }

    public static NotificationsQuery withAllStatuses() {
        return new NotificationsQuery(Collections.emptyList());
    }

    /** Types are not filtered: every query covers all of them. */
    public NotificationsQuery ofAllTypes() {
        return this;
    }

    /** Empty for all statuses. */
    public List<String> getStatuses() {
        return statuses;
    }
}
