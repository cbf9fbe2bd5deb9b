/*
 * Stand-in for the GetSocial SDK's (v7, not served) poll filter of ActivitiesQuery: the value it
 * starts with.
 */
package im.getsocial.sdk.communities;

public enum PollStatus {
    ALL
}
