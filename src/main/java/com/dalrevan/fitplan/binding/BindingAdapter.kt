/*
 * Holds the data-binding adapters that turn bound values into view state. Image urls are loaded
 * with Glide into ImageViews, or passed by url to SimpleDraweeViews, often with size query
 * parameters or a focus point added. Other adapters set text, colour, visibility, backgrounds and
 * layout sizes. Most of the url adapters return without touching the view on a null url, so the
 * view keeps what it showed before. The video adapter builds one ExoPlayer per PlayerView and
 * keeps the bound url in a view tag, so binding the same url again is skipped. Two helpers, for
 * composing an email and for handling taps on mentions, tags and links, take a Context and are
 * called directly.
 */
package com.dalrevan.fitplan.binding

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.facebook.drawee.view.SimpleDraweeView
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.home.HomeData
import com.dalrevan.fitplan.data.models.nutrition.recipe.LocaleTitle
import com.dalrevan.fitplan.main.feed.profile.FeedProfileFragment
import com.dalrevan.fitplan.main.profile.PercentView
import com.dalrevan.fitplan.main.profile.Ring
import com.dalrevan.fitplan.utils.LocaleUtils
import com.dalrevan.fitplan.utils.getPublicProperty
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import im.getsocial.sdk.Communities
import im.getsocial.sdk.common.PagingQuery
import im.getsocial.sdk.communities.User
import im.getsocial.sdk.communities.UsersQuery
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object BindingAdapter {

    /**
     * Builds a mailto: uri from the address, so ACTION_SENDTO offers only apps that send mail.
     */
    fun composeEmail(email: String, context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$email")
        }
        // If no app can handle the intent, the exception is only printed and the call returns
        // normally.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    @androidx.databinding.BindingAdapter("textWithLocale")
    @JvmStatic
    fun TextView.textWithLocale(localeTitle: LocaleTitle?) {
        // A null title leaves the current text in place, so a reused view can still show an
        // earlier value.
        localeTitle?.let {
            text = LocaleUtils.getLocaleText(it)
        }
    }

    @androidx.databinding.BindingAdapter("iconUrl")
    @JvmStatic
    fun ImageView.setIconUrl(url: String?) {
        // A null or empty url starts no load and leaves the old image showing.
        url?.let {
            if (it.isNotEmpty()) {
                Glide.with(this)
                    .load(it)
                    .into(this)
            }
        }
    }

    @androidx.databinding.BindingAdapter("feedIconUrl")
    @JvmStatic
    fun ImageView.setFeedIconUrl(url: String?) {
        // A null url does nothing, and an empty url shows the default avatar at once. A failed
        // load also falls back to that avatar through error().
        url?.let {
            if (url.isNotEmpty()) {
                Glide.with(this)
                    .load(it)
                    .apply(RequestOptions().circleCrop().error(R.drawable.ic_feed_avatar))
                    .into(this)
            } else {
                setImageResource(R.drawable.ic_feed_avatar)
            }
        }
    }

    @androidx.databinding.BindingAdapter("profileIconWithRoundBorder")
    @JvmStatic
    fun ImageView.profileIconWithRoundBorder(url: String?) {
        // A null or empty url draws the default avatar with the same border arguments as a real
        // url, so both cases look alike.
        if (url.isNullOrEmpty()) {
            GlideBindingAdapter.run { loadCircularImage(R.drawable.ic_feed_avatar, 5f, Color.WHITE) }
        } else
            GlideBindingAdapter.run { loadCircularImage(url, 5f, Color.WHITE) }
    }

    @androidx.databinding.BindingAdapter("layout_width")
    @JvmStatic
    fun setLayoutWidth(view: TextView, isOwner: Boolean) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        if (isOwner) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        view.layoutParams = layoutParams
    }

    @androidx.databinding.BindingAdapter("feedIconTopUrl")
    @JvmStatic
    fun ImageView.setFeedIconTopUrl(url: String?) {
        url?.let {
            if (it.isNotEmpty()) {
                // The bitmap is first cropped to 50×50 from its top edge, then rounded on all
                // corners. asBitmap() is needed because bitmapTransform applies bitmap
                // transformations.
                val combinedOptions = MultiTransformation(
                    CropTransformation(50, 50, CropTransformation.CropType.TOP),
                    RoundedCornersTransformation(128, 0, RoundedCornersTransformation.CornerType.ALL)
                )
                Glide.with(this)
                    .asBitmap()
                    .load(it)
                    .apply(bitmapTransform(combinedOptions).error(R.drawable.ic_feed_avatar))
                    .into(this)
            } else {
                setImageResource(R.drawable.ic_feed_avatar)
            }
        }
    }

    @androidx.databinding.BindingAdapter("feedTitleUrl")
    @JvmStatic
    fun ImageView.setFeedTitleUrl(url: String?) {
        url?.let {
            // The two literal keys "global" and "friends" map to bundled drawables. Any other
            // value is treated as an avatar url and goes through setFeedIconUrl, including its
            // empty-url fallback.
            if (it == "global") {
                setImageResource(R.drawable.fitplan_logo_search)
            } else if (it == "friends") {
                setImageResource(R.drawable.ic_people)
            } else {
                setFeedIconUrl(it)
            }
        }
    }

    @androidx.databinding.BindingAdapter("iconUrlAutoFocused")
    @JvmStatic
    fun ImageView.setIconUrlAutoFocused(url: String?) {
        url?.let {
            // The view's current width and height are added as query parameters. For example, a
            // 300×200 view gives url?tr=w-300,h-200,fo-auto,q-40, and the storage host in the url
            // is then replaced by the image host.
            val resizedUrl = url + "?tr=w-$width,h-$height,fo-auto,q-40"
            if (it.isNotEmpty()) {
                Glide.with(this)
                    .load(resizedUrl.replace("fitplan-prod.s3.amazonaws.com:443", "images.dalrevan.com"))
                    .into(this)
            }
        }
    }

    /**
     * Shares its attribute name with the ImageView version; data binding picks the adapter by the
     * view's type.
     */
    @androidx.databinding.BindingAdapter("iconUrlAutoFocused")
    @JvmStatic
    fun SimpleDraweeView.setIconUrlAutoFocused(url: String?) {
        url?.let {
            // The work is posted so it runs after the view has been through a layout pass, when
            // width and height are usually known.
            post {
                if (width != 0 && height != 0) {
                    // Urls on the host checked here take plain w and h parameters. All other urls
                    // get the host swap and the tr= parameters.
                    if (url.contains("https://images.ctfassets.net/", true)) {
                        setImageURI("$url?w=$width&h=$height")
                    } else
                        setImageURI(
                            "${
                                url.replace(
                                    "fitplan-prod.s3.amazonaws.com:443",
                                    "images.dalrevan.com"
                                )
                            }?tr=w-$width,h-$height,fo-auto,q-40"
                        )

                } else {
                    // View not laid out yet: fall back to the default image size
                    val mWidth = resources.getDimensionPixelSize(R.dimen.athlete_image)
                    // The fallback requests a square image, with the athlete_image dimension used
                    // for both width and height.
                    if (url.contains("https://images.ctfassets.net/", true)) {
                        setImageURI("$url?w=$mWidth&h=$mWidth")
                    } else setImageURI(
                        "${url.replace("fitplan-prod.s3.amazonaws.com:443", "images.dalrevan.com")}" +
                                "?tr=w-$mWidth,h-$mWidth,fo-auto,q-40"
                    )

                }
            }
        }
    }

    @androidx.databinding.BindingAdapter("iconUrlAutoFocusedFixedWidth")
    @JvmStatic
    fun SimpleDraweeView.setIconUrlAutoFocusedFixedWidth(url: String?) {
        url?.let {
            post {
                // The request is always square. A view 400 px wide asks for w-400,h-400, and an
                // unmeasured view uses the athlete_image dimension for both.
                val mWidth = if (width == 0) resources.getDimensionPixelSize(R.dimen.athlete_image) else width
                setImageURI(
                    "${
                        url.replace(
                            "fitplan-prod.s3.amazonaws.com:443",
                            "images.dalrevan.com"
                        )
                    }?tr=w-$mWidth,h-$mWidth,fo-auto,q-40"
                )
            }
        }
    }

    @androidx.databinding.BindingAdapter("isBookmarked")
    @JvmStatic
    fun ImageView.setIsBookmarked(isBookmarked: Boolean?) {
        // A null value shows the empty bookmark outline, the same as false.
        if (isBookmarked == true)
            setImageResource(R.drawable.ic_bookmark)
        else
            setImageResource(R.drawable.ic_bookmark_border)
    }

    @androidx.databinding.BindingAdapter("iconUrlFocusedTop")
    @JvmStatic
    fun SimpleDraweeView.setIconUrlFocusedTop(url: String?) {
        url?.let {
            if (it.isNotEmpty()) {
                setImageURI(it)
            }
            // The focus point is set even for an empty url. With (0.5, 0), cropping keeps the top
            // centre of the image in view.
            val p = PointF(0.5f, 0f)
            hierarchy.setActualImageFocusPoint(p)
        }
    }

    @androidx.databinding.BindingAdapter("noCacheUrl")
    @JvmStatic
    fun ImageView.setNoCacheUrl(url: String?) {
        url?.let {
            // Paths under /data/ are local files, and they load with both disk and memory caching
            // off. A file rewritten at the same path is therefore read again rather than served
            // from cache.
            if (it.startsWith("/data/")) {
                Glide.with(this)
                    .load(it)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                    )
                    .into(this)
            } else {
                Glide.with(this)
                    .load(it)
                    .into(this)
            }
        }
    }

    @androidx.databinding.BindingAdapter("iconUrl")
    @JvmStatic
    fun SimpleDraweeView.setIconUrl(url: String?) {
        url?.let {
            setImageURI(Uri.parse(url))
        }
    }

    @androidx.databinding.BindingAdapter("iconRightUrl")
    @JvmStatic
    fun SimpleDraweeView.setIconRightUrl(url: String?) {
        url?.let {
            setImageURI(Uri.parse(url))
            // A focus at 85% of the width and at the top edge keeps the upper right of the image
            // visible when it is cropped.
            val p = PointF(0.85f, 0f)
            hierarchy.setActualImageFocusPoint(p)
        }
    }

    @androidx.databinding.BindingAdapter("animateProgress")
    @JvmStatic
    fun ProgressBar.setAnimateProgress(progress: Int) {
        // The two-argument setProgress animates the bar to the new value instead of jumping to it.
        setProgress(progress, true)
    }

    /**
     * A DASH manifest (.mpd) is streamed over HTTP; any other url (an mp4 file or download) is
     * played as it is.
     */
    private fun buildMediaSource(context: Context, uri: Uri): MediaSource {
        // A null last path segment also counts as not DASH, so such a url is played progressively.
        if (uri.lastPathSegment?.endsWith(".mpd") != true) {
            return ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context)).createMediaSource(MediaItem.fromUri(uri))
        }
        return DashMediaSource.Factory(
            DefaultHttpDataSource.Factory()
        ).createMediaSource(MediaItem.fromUri(uri))
    }

    @androidx.databinding.BindingAdapter("videoUrl")
    @JvmStatic
    fun PlayerView.setVideoUrl(url: String?) {
        url?.let {
            if (it.isNotEmpty()) {
                // The tag under R.id.about holds the last url bound to this view. Rebinding the
                // same url returns here, so playback is not restarted.
                val aboutTag = getTag(R.id.about)
                if (it == aboutTag?.toString()) {
                    return@let
                }

                // Keeps the last frame on screen while the player resets, for example when its
                // source changes.
                setKeepContentOnPlayerReset(true)

                // The first bind creates the player. It is muted, starts as soon as it is ready,
                // plays once, and is prepared before being attached to the view.
                if (this.player == null) {
                    val player = ExoPlayer.Builder(context).build()
                    player.playWhenReady = true
                    player.repeatMode = Player.REPEAT_MODE_OFF
                    setControllerAutoShow(true)

                    val uri = Uri.parse(it)
                    val source = buildMediaSource(context, uri)

                    // The media source is also stored in the view's default tag.
                    setTag(source)
                    setTag(R.id.about, it)
                    player.volume = 0f
                    player.setMediaSource(source)
                    player.prepare()
                    this.player = player
                } else {
                    // Later binds reuse the existing player and only swap in a source for the new
                    // url.
                    setTag(R.id.about, it)
                    (player as ExoPlayer).setMediaSource(buildMediaSource(context, Uri.parse(it)))
                }
            }
        }
    }

    @androidx.databinding.BindingAdapter("isVerified")
    @JvmStatic
    fun View.setIsVerified(isVerified: String?) {
        // Only the exact string "true" shows the view. Null or any other value hides it with GONE,
        // so it takes no space in the layout.
        visibility = if (isVerified == "true") View.VISIBLE else View.GONE
    }

    /** A verified user (public property "isVerified") shows the view. */
    @androidx.databinding.BindingAdapter("isVerified")
    @JvmStatic
    fun View.setIsVerified(user: User?) {
        // A null user passes null on, which hides the view.
        setIsVerified(user?.let { getPublicProperty(it, "isVerified") })
    }

    /** The feed picked shows on the accent colour. */
    @androidx.databinding.BindingAdapter("feedTitleBackground")
    @JvmStatic
    fun feedTitleBackground(view: View, selected: Boolean) {
        view.setBackgroundResource(if (selected) R.drawable.feed_chip_selected else R.drawable.feed_chip)
    }

    /** An unread notification's title is bold and dark, a read one grey. */
    @androidx.databinding.BindingAdapter("feedNotificationColor")
    @JvmStatic
    fun setFeedNotificationColor(view: TextView, read: Boolean) {
        view.setTextColor(ContextCompat.getColor(view.context, if (read) R.color.colorSecondaryText else R.color.colorPrimaryText))
        // Passing a null typeface with a style keeps the default font family and changes only its
        // weight.
        view.setTypeface(null, if (read) Typeface.NORMAL else Typeface.BOLD)
    }

    /**
     * A tapped link in a post or comment: "@name" opens that member's profile in the view viewId of
     * the activity, a "#tag" does nothing, anything else opens in the app that shows it.
     */
    fun handleTextMentionsAndLinkClicks(context: Context, url: String, viewId: Int) {
        when {
            // The text after '@' is used as a user search. A display name equal to it, ignoring
            // case, wins; otherwise the first result is used. Nothing happens if there are no
            // results, if the context is not a FragmentActivity, or if the search fails, since the
            // error callback is empty.
            url.startsWith('@') -> Communities.getUsers(PagingQuery(UsersQuery.find(url.substring(1))), { result ->
                val user = result.entries.firstOrNull { it.displayName.equals(url.substring(1), true) }
                    ?: result.entries.firstOrNull()
                if (user != null && context is FragmentActivity) {
                    // The profile fragment is added on top of the view viewId and put on the back
                    // stack, so Back returns to the feed.
                    context.supportFragmentManager.beginTransaction()
                        .add(viewId, FeedProfileFragment.createFragment(user.id))
                        .addToBackStack(null)
                        .commit()
                }
            }, {})
            url.startsWith('#') -> {
            }
            else -> try {
                // If no app can open the uri, the exception is printed and the tap does nothing.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    @androidx.databinding.BindingAdapter("squareOfScreen")
    @JvmStatic
    fun View.setSquareOfScreen(percent: Double) {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)

        val params = layoutParams as ViewGroup.LayoutParams
        // Both sides come from the screen width, so the view is square. A 1080 px wide screen with
        // percent 0.5 gives 540×540.
        params.height = (displayMetrics.widthPixels * percent).toInt()
        params.width = (displayMetrics.widthPixels * percent).toInt()
        layoutParams = params
    }

    @androidx.databinding.BindingAdapter("completionPercent")
    @JvmStatic
    fun PercentView.setCompletion(progress: Int?) {
        // A null progress shows 0.
        setPercent(progress ?: 0)
    }

    @androidx.databinding.BindingAdapter("completionPercent")
    @JvmStatic
    fun Ring.setCompletion(progress: Int?) {
        // Converts a 0–100 value to a fraction, for example 45 to 0.45f; null gives 0.
        percent = (progress ?: 0) / 100f
    }

    @androidx.databinding.BindingAdapter("completionBackground")
    @JvmStatic
    fun View.setCompletionBackground(status: Int) {
        setBackgroundResource(
            when (status) {
                1 -> {
                    R.drawable.circle
                }
                2 -> {
                    R.drawable.background_circle_outline_accent
                }
                else -> {
                    R.drawable.background_circle
                }
            }
        )
    }

    @androidx.databinding.BindingAdapter("homeSubtitleStyle")
    @JvmStatic
    fun TextView.setHomeSubtitleStyle(data: HomeData) {
        // Workout items use the secondary text colour, and all others use the accent colour.
        if (data.isWorkout())
            setTextColor(ContextCompat.getColor(context, R.color.colorSecondaryText))
        else setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        // At 100% completion the subtitle is hidden with INVISIBLE rather than GONE, so it keeps
        // its space and the row height does not change.
        if (data.completion != 100) {
            text = data.subTitle
            visibility = View.VISIBLE
        } else visibility = View.INVISIBLE
    }

    @androidx.databinding.BindingAdapter("homeExtraStyle")
    @JvmStatic
    fun TextView.homeExtraStyle(data: HomeData) {
        if (data.isWorkout())
            setTextColor(ContextCompat.getColor(context, R.color.colorSecondaryText))
        else setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        if (data.completion != 100) {
            // An empty description falls back to the trainer name.
            text = data.description.ifEmpty { data.trainer }
            visibility = View.VISIBLE
        } else visibility = View.INVISIBLE
    }
}
