/*
 * Stand-in for the GetSocial SDK's (v7, not served) user who already holds an identity that
 * CurrentUser.addIdentity was asked to add.
 */
package im.getsocial.sdk.communities;

import java.util.Map;

public class ConflictUser extends User {

    ConflictUser(String id, String displayName, String avatarUrl, Map<String, String> identities,
            Map<String, String> publicProperties) {
        super(id, displayName, avatarUrl, identities, publicProperties);
    }
}
