/*
 * Stand-in for the GetSocial SDK's (v7, not served) list of user ids (friends to add). Kotlin
 * callers pass one id or an array, so both forms are plain parameters, not varargs.
 */
package im.getsocial.sdk.communities;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UserIdList {

    final List<String> ids;

    private UserIdList(List<String> ids) {
        this.ids = ids;
    }

    public static UserIdList create(String id) {
        return new UserIdList(Collections.singletonList(id));
    }

    public static UserIdList create(String[] ids) {
        return new UserIdList(Arrays.asList(ids));
    }
}
