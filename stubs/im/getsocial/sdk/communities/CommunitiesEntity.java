/*
 * Stand-in for the GetSocial SDK's (v7, not served) source (topic, group, user) of an activity, a
 * type GetSocialActivity holds; nothing reads it, and the in-memory community leaves it unset.
 */
package im.getsocial.sdk.communities;

public class CommunitiesEntity {
}
