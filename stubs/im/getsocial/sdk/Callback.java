/*
 * Stand-in for the GetSocial SDK's (v7, not served) result callback: one method, so Kotlin callers
 * pass a lambda.
 */
package im.getsocial.sdk;

public interface Callback<T> {
    void onSuccess(T result);
}
