package com.dalrevan.fitplan.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.data.models.athletes.AthleteModel
import com.dalrevan.fitplan.data.net.client.FitplanService
import im.getsocial.sdk.GetSocial
import im.getsocial.sdk.communities.CurrentUser
import im.getsocial.sdk.communities.GetSocialActivity
import im.getsocial.sdk.communities.User
import im.getsocial.sdk.communities.UserUpdate
import im.getsocial.sdk.media.MediaAttachment
import java.util.Locale
import kotlin.concurrent.thread

// ---- GetSocial activities (posts and comments); the app's one reaction is "like". The screens'
// bindings read them before the activity has loaded, so a null activity has none of them.

private const val REACTION_LIKE = "like"

fun GetSocialActivity?.likedByMe(): Boolean = this?.myReactions?.contains(REACTION_LIKE) ?: false

val GetSocialActivity?.likeCount: Int
    get() = this?.getReactionCount(REACTION_LIKE) ?: 0

fun GetSocialActivity?.hasText(): Boolean = !this?.text.isNullOrEmpty()

fun GetSocialActivity?.hasImage(): Boolean = this?.attachments?.any { it.hasImage() } ?: false

fun GetSocialActivity?.hasVideo(): Boolean = this?.attachments?.any { it.hasVideo() } ?: false

/** The first image attachment's url, or null. */
val GetSocialActivity?.image: String?
    get() = this?.attachments?.firstOrNull { it.hasImage() }?.imageUrl

/** The first video attachment's url, or null. */
val GetSocialActivity?.video: String?
    get() = this?.attachments?.firstOrNull { it.hasVideo() }?.videoUrl

fun MediaAttachment.hasImage(): Boolean = !imageUrl.isNullOrEmpty()

fun MediaAttachment.hasVideo(): Boolean = !videoUrl.isNullOrEmpty()

/**
 * The activity as it is once the current user has given the reaction (the server was told
 * already): a copy, so lists that hold the old one see a change.
 */
fun GetSocialActivity.addReaction(reaction: String): GetSocialActivity =
    if (myReactions.contains(reaction)) this else withMyReactions(myReactions + reaction, reaction, 1)

/** The activity as it is once the current user has taken the reaction back: a copy. */
fun GetSocialActivity.removeReaction(reaction: String): GetSocialActivity =
    if (!myReactions.contains(reaction)) this else withMyReactions(myReactions - reaction, reaction, -1)

private fun GetSocialActivity.withMyReactions(mine: Set<String>, reaction: String, change: Int): GetSocialActivity {
    val counts = HashMap(reactionsCount)
    counts[reaction] = maxOf(0, getReactionCount(reaction) + change)
    return GetSocialActivity(
        id, text, author, attachments, type, isAnnouncement, commenters, comments, commentsCount,
        reactions, counts, HashSet(mine), properties, createdAt, mentions, button, source, status,
        poll, popularity ?: 0.0, labels, isBookmarked, bookmarksCount
    )
}

// ---- GetSocial users

/** A public property of the user (null when unset, or with no user). */
fun getPublicProperty(user: User?, key: String): String? = user?.publicProperties?.get(key)

/** Sets a public property of the signed-in user; onSet runs once the community has it. */
fun CurrentUser.setPublicProperty(key: String, value: String, onSet: () -> Unit) {
    updateDetails(UserUpdate().setPublicProperty(key, value), { onSet() }, { it.printStackTrace() })
}

/** A trainer's name as one id: "Mark Stone" gives "mark-stone" (the id of the trainer's feed). */
fun getSerializedFirstLast(firstName: String?, lastName: String?): String =
    listOfNotNull(firstName, lastName)
        .joinToString("-")
        .trim()
        .replace(Regex("\\s+"), "-")
        .toLowerCase(Locale.ROOT)

/**
 * Loads the trainers (the athletes) and publishes what the community shows of the user's Fitplan
 * profile as public properties of the GetSocial user: "isVerified" is "true" for a trainer.
 * onLoaded gets the trainers. It waits for the server, so it runs off the main thread.
 */
fun updateProfileInformation(api: FitplanService, onLoaded: (List<AthleteModel>) -> Unit) {
    val trainers = try {
        api.getAthletes(LocaleUtils.getLocale(), true).toBlocking().first().result ?: emptyList()
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    onLoaded(trainers)
    val profile = DalreVan.getUserManager().userProfileIfAvailable ?: return
    val isVerified = trainers.any { it.userId == profile.userId }.toString()
    if (getPublicProperty(GetSocial.getCurrentUser(), "isVerified") != isVerified) {
        GetSocial.getCurrentUser().setPublicProperty("isVerified", isVerified) {}
    }
}

/** updateProfileInformation on a worker thread. */
@JvmName("updateProfileInformationInBackground")
fun FitplanService.updateProfileInformation(onLoaded: (List<AthleteModel>) -> Unit) {
    val api = this
    thread { updateProfileInformation(api, onLoaded) }
}

// ---- media

/**
 * Decodes the picture at the content or file uri, turned upright by its EXIF orientation; null
 * when it cannot be read. It reads the whole file, so it runs off the main thread.
 */
fun getRotatedBitmap(uri: String?, context: Context): Bitmap? {
    if (uri.isNullOrEmpty()) return null
    val resolver = context.contentResolver
    val bitmap = try {
        resolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } ?: return null
    val degrees = try {
        resolver.openInputStream(Uri.parse(uri))?.use {
            when (ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } ?: 0f
    } catch (e: Exception) {
        0f
    }
    if (degrees == 0f) return bitmap
    val matrix = Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}
