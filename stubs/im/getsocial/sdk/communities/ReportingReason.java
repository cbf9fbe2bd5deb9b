/*
 * Stand-in for the GetSocial SDK's (v7, not served) reasons for reporting an activity: the one the
 * app gives.
 */
package im.getsocial.sdk.communities;

public enum ReportingReason {
    INAPPROPRIATE_CONTENT
}
