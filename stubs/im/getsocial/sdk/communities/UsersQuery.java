/*
 * Stand-in for the GetSocial SDK's (v7, not served) user search: users whose display name holds the
 * text, case ignored.
 */
package im.getsocial.sdk.communities;

public class UsersQuery {

    final String name;

    private UsersQuery(String name) {
        this.name = name;
    }

    public static UsersQuery find(String name) {
        return new UsersQuery(name);
    }
}
