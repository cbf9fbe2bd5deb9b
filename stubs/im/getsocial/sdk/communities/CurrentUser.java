/*
 * Stand-in for the GetSocial SDK's (v7, not served) signed-in user: a User that can add an
 * identity and change its details.
 */
package im.getsocial.sdk.communities;

import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.ConflictCallback;
import im.getsocial.sdk.FailureCallback;

import java.util.Map;

public class CurrentUser extends User {

    CurrentUser(String id, String displayName, String avatarUrl, Map<String, String> identities,
            Map<String, String> publicProperties) {
        super(id, displayName, avatarUrl, identities, publicProperties);
    }

    /**
     * An identity that another user holds is not added: conflict gets that user.
     */
    public void addIdentity(Identity identity, CompletionCallback success, ConflictCallback conflict,
            FailureCallback failure) {
        InMemoryCommunity.answer(community -> community.addIdentity(getId(), identity), holder -> {
            if (holder == null) {
                success.onSuccess();
            } else {
                conflict.onConflict(holder);
            }
        }, failure);
    }

    public void updateDetails(UserUpdate update, CompletionCallback success, FailureCallback failure) {
        InMemoryCommunity.complete(community -> community.updateDetails(getId(), update), success, failure);
    }
}
