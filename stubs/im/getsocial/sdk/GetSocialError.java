/*
 * Stand-in for the GetSocial SDK's (v7, not served) error passed to a FailureCallback.
 */
package im.getsocial.sdk;

public class GetSocialError extends Exception {

    public GetSocialError(ErrorCode errorCode, String message) {
        super(errorCode + ": " + message);
    }
}
