/*
 * Stand-in for the GetSocial SDK's (v7, not served) suggested friend: a friend of a friend, with the
 * number of friends the two have in common.
 */
package im.getsocial.sdk.communities;

import java.util.Map;

public class SuggestedFriend extends User {

    private final int mutualFriendsCount;

    SuggestedFriend(String id, String displayName, String avatarUrl, Map<String, String> identities,
            Map<String, String> publicProperties, int mutualFriendsCount) {
        super(id, displayName, avatarUrl, identities, publicProperties);
        this.mutualFriendsCount = mutualFriendsCount;
    }

    public int getMutualFriendsCount() {
        return mutualFriendsCount;
    }
}
