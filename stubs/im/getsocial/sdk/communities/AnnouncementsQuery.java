/*
 * Stand-in for the GetSocial SDK's (v7, not served) query for the announcements of a topic.
 */
package im.getsocial.sdk.communities;

public class AnnouncementsQuery {

    final String topic;

    private AnnouncementsQuery(String topic) {
        this.topic = topic;
    }

    public static AnnouncementsQuery inTopic(String topic) {
        return new AnnouncementsQuery(topic);
    }
}
