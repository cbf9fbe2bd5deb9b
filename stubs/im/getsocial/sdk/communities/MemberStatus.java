/*
 * Stand-in for the GetSocial SDK's (v7, not served) member status, a type MembersQuery holds;
 * nothing names a status.
 */
package im.getsocial.sdk.communities;

public enum MemberStatus {
}
