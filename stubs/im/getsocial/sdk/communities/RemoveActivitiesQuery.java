/*
 * Stand-in for the GetSocial SDK's (v7, not served) list of activities to remove. Kotlin callers
 * pass a list or an array (arrayOf), so the array form is a plain parameter, not varargs.
 */
package im.getsocial.sdk.communities;

import java.util.Arrays;
import java.util.List;

public class RemoveActivitiesQuery {

    final List<String> ids;

    private RemoveActivitiesQuery(List<String> ids) {
        this.ids = ids;
    }

    public static RemoveActivitiesQuery activities(List<String> ids) {
        return new RemoveActivitiesQuery(ids);
    }

    public static RemoveActivitiesQuery activities(String[] ids) {
        return new RemoveActivitiesQuery(Arrays.asList(ids));
    }
}
