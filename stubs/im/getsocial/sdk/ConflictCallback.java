/*
 * Stand-in for the GetSocial SDK's (v7, not served) callback of CurrentUser.addIdentity when the
 * identity already belongs to another user.
 */
package im.getsocial.sdk;

import im.getsocial.sdk.communities.ConflictUser;

public interface ConflictCallback {
    void onConflict(ConflictUser conflictUser);
}
