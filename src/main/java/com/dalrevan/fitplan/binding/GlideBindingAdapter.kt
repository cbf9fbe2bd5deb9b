/*
 * Loads an image into an ImageView as a circle through Glide, optionally framed by a drawn ring.
 * loadCircularImage builds a bitmap request with circle cropping and hands the result to a custom
 * target. That target wraps the bitmap in a circular RoundedBitmapDrawable, first passing it
 * through createBitmapWithBorder when a border is requested. On a load failure, the listener
 * schedules a second call of loadCircularImage with the bundled avatar drawable and a white
 * border.
 */
package com.dalrevan.fitplan.binding

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Handler
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.dalrevan.fitplan.R

object GlideBindingAdapter {

    @Suppress("UNCHECKED_CAST")
    fun <T> ImageView.loadCircularImage(
        model: T,
        borderSize: Float = 0.0F,
        borderColor: Int = Color.WHITE
    ) {
        // Glide shows the error drawable when loading fails and the fallback drawable when the
        // model is null.
        Glide.with(context)
            .asBitmap()
            .load(model)
            .error(R.drawable.ic_feed_avatar)
            .fallback(R.drawable.ic_feed_avatar)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // After a failure, reloads the avatar drawable one second later with a 5px
                    // white border, if the view still holds the failed request. Returning false
                    // still lets Glide show the error drawable in the meantime.
                    val failedRequest = target?.request
                    Handler(context.mainLooper).postDelayed(
                        {
                            // The identity check means a newer request set on the same view since
                            // the failure suppresses the retry.
                            if (failedRequest != null && target?.request === failedRequest) {
                                loadCircularImage(R.drawable.ic_feed_avatar, 5f, Color.WHITE)
                            }
                        },
                        1000
                    )
                    return false
                }

                // Returning false lets the custom target's setResource below apply the bitmap.
                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ) = false

            })
            .apply(RequestOptions.circleCropTransform())
            .into(object : BitmapImageViewTarget(this) {
                @SuppressLint("RestrictedApi")
                override fun setResource(resource: Bitmap?) {
                    // A null resource leads to setImageDrawable(null), which clears the view.
                    val drawable = resource?.let {
                        RoundedBitmapDrawableFactory.create(
                            this@loadCircularImage.resources,
                            if (borderSize > 0f) {
                                createBitmapWithBorder(
                                    it,
                                    borderSize,
                                    borderColor
                                )
                            } else it
                        )
                    }

                    drawable?.apply {
                        // Makes the drawable clip to a circle sized by its shorter side.
                        isCircular = true
                        setImageDrawable(this)
                    } ?: setImageDrawable(null)
                }
            })
    }

    /**
     * Returns a bitmap enlarged by the border on every side, with src clipped to a circle and
     * ringed. For example, a 100x100 source with border 5 gives 110x110, centre (55, 55) and
     * radius 50.
     */
    internal fun createBitmapWithBorder(
        src: Bitmap,
        borderSize: Float,
        borderColor: Int
    ): Bitmap {
        // toInt truncates, so a 2.3 border adds 4 pixels of size while src is drawn at offset 2.3.
        val twoBorderSize = (borderSize * 2).toInt()
        // Integer halves: an odd width of 101 gives 50.
        val x = (src.width / 2)
        val y = (src.height / 2)
        // Calculate the radius to draw
        val radius = Math.min(x, y).toFloat()
        val newBitmap = Bitmap.createBitmap(
            src.width + twoBorderSize,
            src.height + twoBorderSize,
            Bitmap.Config.ARGB_8888
        )
        val borderX = x + borderSize
        val borderY = y + borderSize
        val paint = Paint()
        val canvas = Canvas(newBitmap)
        // Draw transparent background
        canvas.drawARGB(0, 0, 0, 0)
        // Draw the filled circle around the center, offset by the border size
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        // The fill uses the paint's default colour. Only its coverage matters, because SRC_IN in
        // the next step keeps the source pixels where this circle is opaque.
        canvas.drawCircle(borderX, borderY, radius, paint)
        // Change mode to src in, so the bitmap is clipped to the circle
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(src, borderSize, borderSize, paint)
        // Reset the mode to draw correctly the circle border
        paint.xfermode = null
        // Draw the circle border
        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        paint.strokeWidth = borderSize
        // The stroke is centred on the radius, so half its width overlaps the image edge and half
        // lies in the added margin. With radius 50 and width 5, it reaches 52.5, inside the
        // 55-pixel half-size.
        canvas.drawCircle(borderX, borderY, radius, paint)
        return newBitmap
    }
}
