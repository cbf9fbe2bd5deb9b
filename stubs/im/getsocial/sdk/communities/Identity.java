/*
 * Stand-in for the GetSocial SDK's (v7, not served) sign-in identity: a provider and the user's id
 * there. A Facebook identity is known here only by its access token, which stands as its id.
 */
package im.getsocial.sdk.communities;

public class Identity {

    final String providerId;
    final String providerUserId;

    private Identity(String providerId, String providerUserId) {
        this.providerId = providerId;
        this.providerUserId = providerUserId;
    }

    public static Identity facebook(String accessToken) {
        return new Identity("facebook", accessToken);
    }

    /**
     * The app's own sign-in, e.g. provider "fitplan-custom-auth" with the Fitplan user id. The
     * token is not checked here.
     */
    public static Identity custom(String providerId, String userId, String accessToken) {
        return new Identity(providerId, userId);
    }
}
