/*
 * Lets the user write a post for one feed, optionally with an image or video that is picked or
 * captured, and then sends it. The picker result sets the shared state `mediaFile` and
 * `rotatedBitmap`, the close button clears `mediaFile`, and `sendPost` reads both. A post with
 * media is handed off as a broadcast to `FeedUploadBroadcastReceiver`, while a text-only post goes
 * straight to GetSocial `Communities.postActivity`. Both paths hide the keyboard, go back, and
 * call `onPostSent` with true. Build it through `createFragment` so that the `FeedTitle` argument
 * is present.
 */
package com.dalrevan.fitplan.main.feed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.dalrevan.fitplan.BaseFragment
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.databinding.FragmentNewPostBinding
import com.dalrevan.fitplan.utils.DialogUtils
import com.dalrevan.fitplan.utils.getRotatedBitmap
import im.getsocial.sdk.Callback
import im.getsocial.sdk.Communities
import im.getsocial.sdk.communities.ActivityContent
import im.getsocial.sdk.communities.GetSocialActivity
import im.getsocial.sdk.communities.PostActivityTarget
import kotlin.concurrent.thread

class NewPostFragment: BaseFragment() {

    /**
     * Called only with true, after a broadcast is sent or a text post succeeds.
     */
    var onPostSent: ((Boolean) -> Unit)? = null
    /**
     * Holds a content URI string, the marker "inline" for a camera bitmap kept in `rotatedBitmap`,
     * or null when there is no media.
     */
    var mediaFile: String? = null
    var rotatedBitmap: Bitmap? = null
    private var feed = FeedTitle("", "", "")
    lateinit var binding: FragmentNewPostBinding

    /**
     * Registered while the field is initialized, because the activity result API requires
     * registration before the fragment is started. A null result means the picker was cancelled or
     * did not return RESULT_OK.
     */
    private val getMyContentResult: ActivityResultLauncher<Int> = registerForActivityResult(PickImageContract(),{
        if (it==null) return@registerForActivityResult
        binding.hasPhoto = true
        // A returned URI is checked first, then an inline "data" bitmap extra, then `it.data`.
        if (it!!.dataString != null) {
            mediaFile = it.dataString
            // Decoding and rotating run on a worker thread, and only the `setImageBitmap` call is
            // posted back to the UI thread.
            thread {
                rotatedBitmap = getRotatedBitmap(mediaFile, requireContext())
                activity.runOnUiThread {
                    binding.image.setImageBitmap(rotatedBitmap)
                }
            }
        } else if (it.hasExtra("data")) {
            // This marker makes `sendPost` skip the size lookup and attach the bitmap itself to
            // the broadcast.
            mediaFile = "inline"
            rotatedBitmap = it.getParcelableExtra<Bitmap>("data")
            binding.image.setImageBitmap(rotatedBitmap)
        } else if (it.data != null) {
            mediaFile = it.data!!.toString()
            thread {
                rotatedBitmap = getRotatedBitmap(mediaFile, requireContext())
                activity.runOnUiThread {
                    binding.image.setImageBitmap(rotatedBitmap)
                }
            }
        }
    })

    override fun getLayoutId() = R.layout.fragment_onboarding_step_intro

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing argument falls back to empty fields, so `feed.id` is then "".
            feed = it.getParcelable(EXTRA_FEED_TITLE) ?: FeedTitle("", "", "")
        }

        binding = DataBindingUtil.bind(view)!!
        binding.feed = feed
        binding.cancel.setOnClickListener {
            val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
            imm?.hideSoftInputFromWindow(binding.text.windowToken, 0)
            activity.onBackPressed()
        }
        binding.photo.setOnClickListener {
             addPhoto()
        }
        binding.close.setOnClickListener {
            // `rotatedBitmap` is left as it is, but `sendPost` reads it only while `mediaFile` is
            // "inline".
            mediaFile = null
            binding.hasPhoto = false
        }
        binding.send.setOnClickListener {
            sendPost()
        }
    }

    override fun handleBackPress(): Boolean {
        val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(binding.text.windowToken, 0)
        return super.handleBackPress()
    }

    private fun addPhoto() {
        getMyContentResult.launch(REQ_CODE_PHOTO)
    }

    private fun getCallback(): Callback<GetSocialActivity> {
        // This runs on success only, and the activity result is ignored.
        return Callback { _ ->
            val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
            imm?.hideSoftInputFromWindow(binding.text.windowToken, 0)
            activity.onBackPressed()
            onPostSent?.let {
                it(true)
            }
        }
    }

    private fun sendPost() {
        // With both the text and the media empty, nothing is sent and the screen stays open.
        if (binding.text.text.toString().isNullOrEmpty() && mediaFile.isNullOrEmpty()) {
            return
        }
        if (!mediaFile.isNullOrEmpty()) {
            // If no descriptor can be opened, the size becomes 0, which passes the limit check.
            val size : Long = if (mediaFile != "inline") {
                context?.contentResolver?.openAssetFileDescriptor(Uri.parse(mediaFile!!), "r")?.use { it.length } ?: 0L
            } else {
                0 //inline bitmap
            }
            // 20971520 is 20 × 1024 × 1024 bytes.
            if (size < 20971520) { //20MB limit
                val intent = Intent(
                    requireContext(),
                    FeedUploadBroadcastReceiver::class.java
                )
                intent.putExtra("TEXT", binding.text.text.toString())
                intent.putExtra("MEDIA", mediaFile ?: "")
                intent.putExtra("FEED_ID", feed.id)
                if (mediaFile == "inline") {
                    // A URI-based post carries only the string, and the receiver reads the media
                    // from it.
                    intent.putExtra("BITMAP", rotatedBitmap)
                }
                requireContext().sendBroadcast(intent)

                val imm = ContextCompat.getSystemService(
                    requireContext(),
                    InputMethodManager::class.java
                )
                imm?.hideSoftInputFromWindow(binding.text.windowToken, 0)
                activity.onBackPressed()
                onPostSent?.let {
                    it(true)
                }
            } else {
                DialogUtils.showAlertDialog(
                    activity,
                    R.string.feed_media_too_large_title,
                    R.string.feed_media_too_large_message,
                    true
                ) { dialog ->
                    dialog.dismiss()
                }
            }
        } else {
            var activityContent =
                ActivityContent.createWithText(binding.text.text.toString())
            // The id "friend" posts to the user's own timeline, and any other id is treated as a
            // topic id.
            if (feed.id == "friend") {
                // The failure callback does nothing, so on an error the screen stays open and
                // `onPostSent` is not called.
                Communities.postActivity(activityContent, PostActivityTarget.timeline(), getCallback()) { _ -> }
            } else {
                Communities.postActivity(activityContent, PostActivityTarget.topic(feed.id), getCallback()) { _ -> }
            }
        }
    }

    fun setSentListener(new: (Boolean) -> Unit) : NewPostFragment {
        onPostSent = new
        return this
    }

    class PickImageContract : ActivityResultContract<Int, Intent?>() {
        override fun createIntent(context: Context, input: Int): Intent {
            // Any input other than `REQ_CODE_PHOTO` produces an empty Intent.
            return if (input == REQ_CODE_PHOTO) {
                val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                contentSelectionIntent.type = "*/*"
                val mimeTypes = arrayOf("image/*", "video/*")
                contentSelectionIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)

                val chooserIntent = Intent.createChooser(contentSelectionIntent, "Choose Media")
                // The camera and video-capture intents are shown alongside the content pickers in
                // the same chooser.
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(
                        Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                        Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                            putExtra(Intent.EXTRA_TITLE, "Video");
                        })
                )
                chooserIntent
            } else {
                Intent()
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?) : Intent? {
            // Returning null for a cancelled or failed pick makes the launcher callback return
            // early.
            return if (resultCode != Activity.RESULT_OK) null else intent
        }
    }

    companion object {
        private const val EXTRA_FEED_TITLE = "FEED_TITLE"
        const val REQ_CODE_PHOTO = 1
        /**
         * Stores the title under `EXTRA_FEED_TITLE`, which `onViewCreated` reads back.
         */
        fun createFragment(title: FeedTitle) =
            NewPostFragment().apply {
                arguments = bundleOf(EXTRA_FEED_TITLE to title)
            }
    }
}
