/*
 * Stand-in for the GetSocial SDK's (v7, not served) mention in an activity's text, a type
 * GetSocialActivity holds; the app finds mentions in the text itself, and the in-memory community
 * records none.
 */
package im.getsocial.sdk.communities;

public class Mention {
}
