/*
 * Stand-in for the GetSocial SDK's (v7, not served) poll of an activity, a type GetSocialActivity
 * holds; the in-memory community makes no polls.
 */
package im.getsocial.sdk.communities;

public class Poll {
}
