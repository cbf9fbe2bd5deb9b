/*
 * Stand-in for the GetSocial SDK's (v7, not served) reactions one user gave an activity.
 */
package im.getsocial.sdk.communities;

import java.util.Set;

public class UserReactions {

    private final User user;
    private final Set<String> reactions;

    UserReactions(User user, Set<String> reactions) {
        this.user = user;
        this.reactions = reactions;
    }

    public User getUser() {
        return user;
    }

    public Set<String> getReactions() {
        return reactions;
    }
}
