/*
 * Stand-in for the GetSocial SDK's (v7, not served) callback of a call that returns nothing.
 */
package im.getsocial.sdk;

public interface CompletionCallback {
    void onSuccess();
}
