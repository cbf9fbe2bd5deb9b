/*
 * Stand-in for the GetSocial SDK's (v7, not served) query for a user's friends.
 */
package im.getsocial.sdk.communities;

public class FriendsQuery {

    final UserId user;

    private FriendsQuery(UserId user) {
        this.user = user;
    }

    public static FriendsQuery ofUser(UserId user) {
        return new FriendsQuery(user);
    }
}
