/*
 * Stand-in for the GetSocial SDK's (v7, not served) error codes: the ones the in-memory community
 * gives.
 */
package im.getsocial.sdk;

public enum ErrorCode {
    NOT_FOUND,
    NOT_ALLOWED
}
