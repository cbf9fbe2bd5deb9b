/*
 * Stand-in for the GetSocial SDK's (v7, not served) member role, a type MembersQuery holds; nothing
 * names a role.
 */
package im.getsocial.sdk.communities;

public enum Role {
}
