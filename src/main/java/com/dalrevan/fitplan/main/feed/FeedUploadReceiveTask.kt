/*
 * Builds a text post with at most one media attachment, posts it through the GetSocial Communities
 * API, and then completes the pending broadcast that the receiver handed over. It runs as a plain
 * function on the thread the receiver starts, so the blocking reads here stay off the main thread.
 * The media string picks the source: the inline bitmap extra, a content URI read whole, or a
 * rotated image loaded from the string. Both callbacks finish the pending result, but only success
 * sets RESULT_OK.
 */
package com.dalrevan.fitplan.main.feed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.dalrevan.fitplan.utils.getRotatedBitmap
import im.getsocial.sdk.Callback
import im.getsocial.sdk.Communities
import im.getsocial.sdk.communities.ActivityContent
import im.getsocial.sdk.communities.GetSocialActivity
import im.getsocial.sdk.communities.PostActivityTarget
import im.getsocial.sdk.media.MediaAttachment

internal class FeedUploadReceiveTask(
    private val text: String,
    private val media: String,
    private val intent: Intent,
    private val context: Context,
    private val feedId: String,
    private val result: BroadcastReceiver.PendingResult
) : () -> Unit {

    override fun invoke() {
        val activityContent = ActivityContent.createWithText(text)

        if (media.isNotEmpty()) {
            when {
                media == "inline" -> {
                    val bitmap = intent.getParcelableExtra<Bitmap>(FeedUploadBroadcastReceiver.EXTRA_BITMAP)
                    activityContent.addAttachment(MediaAttachment.image(bitmap))
                }
                media.contains("video") -> {
                    // A media string that contains "video" is parsed as a URI and read fully into
                    // a byte array before it is attached.
                    val inputStream = context.contentResolver.openInputStream(Uri.parse(media))!!
                    activityContent.addAttachment(MediaAttachment.video(inputStream.use { it.readBytes() }))
                }
                else -> {
                    val mediaBitmap = getRotatedBitmap(media, context)
                    activityContent.addAttachment(MediaAttachment.image(mediaBitmap))
                }

            }

        }

        val onSuccess = Callback<GetSocialActivity> {
            result.setResultCode(Activity.RESULT_OK)
            result.finish()
        }

        // The literal "friend" posts to the user's timeline, and any other id, including an empty
        // one, is used as a topic id.
        if (feedId == "friend") {
            Communities.postActivity(activityContent, PostActivityTarget.timeline(), onSuccess) {
                result.finish()
            }
        } else {
            Communities.postActivity(activityContent, PostActivityTarget.topic(feedId), onSuccess) {
                result.finish()
            }
        }
    }
}
