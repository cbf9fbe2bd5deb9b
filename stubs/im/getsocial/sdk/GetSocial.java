/*
 * Stand-in for the GetSocial SDK's (v7, not served) entry point: the current user of the in-memory
 * community, and the init listener. The community starts on first use, as the SDK starts itself
 * with the app, so a listener runs on the main looper right after it is added.
 */
package im.getsocial.sdk;

import im.getsocial.sdk.communities.CurrentUser;
import im.getsocial.sdk.communities.Identity;
import im.getsocial.sdk.communities.InMemoryCommunity;

public final class GetSocial {

    private GetSocial() {
    }

    public static void addOnInitializeListener(Runnable listener) {
        InMemoryCommunity.get();
        InMemoryCommunity.deliver(listener);
    }

    /** Read it again after a change: it is the user as they were when asked. */
    public static CurrentUser getCurrentUser() {
        return InMemoryCommunity.get().currentUser();
    }

    /**
     * Signs in as the user who holds the identity (a new user if nobody does), e.g. the app's
     * custom "fitplan-custom-auth" identity after the Fitplan login; tests use it to act as
     * another user.
     */
    public static void switchUser(Identity identity, CompletionCallback success, FailureCallback failure) {
        InMemoryCommunity.complete(community -> community.switchUser(identity), success, failure);
    }
}
