/*
 * Stand-in for the GetSocial SDK's (v7, not served) content of a new activity: text and
 * attachments.
 */
package im.getsocial.sdk.communities;

import im.getsocial.sdk.media.MediaAttachment;

import java.util.ArrayList;
import java.util.List;

public class ActivityContent {

    final String text;
    final List<MediaAttachment> attachments = new ArrayList<>();

    private ActivityContent(String text) {
        this.text = text;
    }

    public static ActivityContent createWithText(String text) {
        return new ActivityContent(text);
    }

    public ActivityContent addAttachment(MediaAttachment attachment) {
        attachments.add(attachment);
        return this;
    }
}
