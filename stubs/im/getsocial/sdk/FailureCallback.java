/*
 * Stand-in for the GetSocial SDK's (v7, not served) failure callback.
 */
package im.getsocial.sdk;

public interface FailureCallback {
    void onFailure(GetSocialError error);
}
