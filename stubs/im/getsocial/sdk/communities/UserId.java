/*
 * Stand-in for the GetSocial SDK's (v7, not served) reference to a user: by id, or the current user
 * (whoever that is when the call runs).
 */
package im.getsocial.sdk.communities;

public class UserId {

    /** null for the current user. */
    final String id;

    private UserId(String id) {
        this.id = id;
    }

    public static UserId create(String id) {
        return new UserId(id);
    }

    public static UserId currentUser() {
        return new UserId(null);
    }
}
