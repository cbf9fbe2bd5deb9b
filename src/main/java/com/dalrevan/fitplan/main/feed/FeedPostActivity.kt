/*
 * Shows one social feed post with its comments, and lets the user comment on it, bump it, delete
 * it, report it or share it. onCreate reads the post id from a deep link's "id" query parameter or
 * from the extra that createActivity sets, then wires the bound views. Once the GetSocial SDK
 * reports it is initialized, buildPostsUi observes PostViewModel's LiveData and then sets its
 * postId. Each new comment list goes to updateComments, which rebuilds the comment views, and
 * CommentViewHolder fetches replies and shows them through InnerCommentViewHolder.
 */
package com.dalrevan.fitplan.main.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dalrevan.fitplan.BaseActivity
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.binding.BindingAdapter
import com.dalrevan.fitplan.databinding.FragmentPostBinding
import com.dalrevan.fitplan.databinding.ViewHolderCommentBinding
import com.dalrevan.fitplan.databinding.ViewHolderCommentInnerBinding
import com.dalrevan.fitplan.main.feed.profile.FeedProfileFragment
import com.dalrevan.fitplan.utils.hasImage
import com.dalrevan.fitplan.utils.hasVideo
import im.getsocial.sdk.Callback
import im.getsocial.sdk.Communities
import im.getsocial.sdk.GetSocial
import im.getsocial.sdk.Invites
import im.getsocial.sdk.common.PagingQuery
import im.getsocial.sdk.communities.ActivitiesQuery
import im.getsocial.sdk.communities.GetSocialActivity
import im.getsocial.sdk.communities.RemoveActivitiesQuery
import im.getsocial.sdk.communities.ReportingReason
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class FeedPostActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.fragment_rotation_aware_video
    override fun getContentFrameId() = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launch with a data URI reads only the first "id" query value and ignores the extra.
        // For example, "?id=abc&id=xyz" gives "abc", and a URI with no id gives "". A plain launch
        // uses EXTRA_POST_ID, or "" when that extra is absent.
        intent?.let {
            id = if (it.dataString != null) {
                val data = it.data
                if (data != null) {
                    data.getQueryParameters("id")?.getOrNull(0) ?: ""
                } else {
                    ""
                }
            } else {
                it.getStringExtra(EXTRA_POST_ID) ?: ""
            }
            keyboard = it.getBooleanExtra(EXTRA_KEYBOARD, false)
        }
        // The binding wraps a view that already exists under R.id.icon_frame. Both !! operators
        // throw if that view is missing or has no data binding, so every later use of the lateinit
        // binding depends on this line.
        binding = DataBindingUtil.bind(findViewById<View>(R.id.icon_frame)!!)!!
        // buildPostsUi calls GetSocial.getCurrentUser and starts the ViewModel's queries, so it
        // waits for this initialization callback.
        GetSocial.addOnInitializeListener {
            buildPostsUi()
        }
        binding.back.setOnClickListener {
            onBackPressed()
            ContextCompat.getSystemService(
                this,
                InputMethodManager::class.java
            )?.hideSoftInputFromWindow(binding.text.windowToken, 0)
        }
        // Does nothing until the post has been bound. After that it opens the author's profile as
        // a fragment and hides the keyboard.
        binding.profile.setOnClickListener {
            val userId = binding.data?.let {
                it.author.id
            } ?: return@setOnClickListener
            addFragment(FeedProfileFragment.createFragment(userId))
            ContextCompat.getSystemService(
                this,
                InputMethodManager::class.java
            )?.hideSoftInputFromWindow(binding.text.windowToken, 0)
        }
        // The hint is formatted with the current user's display name, or with "" when no user or
        // name is available.
        binding.comment.hint = getString(
            R.string.how_long_do_you_work_out_for,
            GetSocial.getCurrentUser()?.displayName ?: ""
        )

        binding.friend.setOnClickListener {
            viewModel.addFriend {
                binding.friend.visibility = View.GONE
            }
        }
        binding.more.setOnClickListener { view ->
            val popupMenu = PopupMenu(this, view)
            popupMenu.inflate(R.menu.menu_social_profile)
            // The action_edit_public item leads to a delete confirmation, so it stays in the menu
            // only when the current user is the post's author.
            if (GetSocial.getCurrentUser().id != viewModel.requirePost()?.author?.id) {
                popupMenu.menu.removeItem(R.id.action_edit_public)
            }
            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_edit_public -> {
                        AlertDialog.Builder(this, R.style.FeedDialog)
                            .setTitle(R.string.action_delete)
                            .setMessage(R.string.feed_delete_post_message)
                            .setPositiveButton(R.string.action_delete) { _, _ ->
                                Communities.removeActivities(
                                    RemoveActivitiesQuery.activities(listOf(id)),
                                    {
                                        // Closes the screen once the post has been removed. A
                                        // failure only shows the error message in a toast.
                                        finish()
                                    },
                                    { error ->
                                        Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
                                    }
                                )
                            }
                            .setNegativeButton(android.R.string.cancel, null)
                            .show()
                    }
                    R.id.action_menu_presenter -> {
                        // Reports the post as inappropriate with an empty comment, and ignores
                        // both success and failure.
                        Communities.reportActivity(
                            id,
                            ReportingReason.INAPPROPRIATE_CONTENT,
                            "",
                            {},
                            {}
                        )
                    }
                    R.id.active_rest_timer_title -> {
                        // Returns true, meaning the item is consumed, even when no post has loaded
                        // yet.
                        val post = viewModel.requirePost() ?: return@setOnMenuItemClickListener true
                        // The "$" keys are escaped Kotlin strings that hold link metadata, and
                        // "postId" carries the post's id. Image and video URLs come from the first
                        // attachment of each kind, and a value stays null when no attachment of
                        // that kind matches.
                        Invites.createLink(mutableMapOf<String, Any?>(
                            "\$title" to "Check out what ${post.author.displayName} posted!",
                            "\$description" to post.text,
                            "postId" to post.id
                        ).apply {
                            if (post.hasImage()) {
                                this["\$image"] = post.attachments
                                    .firstOrNull { it.hasImage() }
                                    ?.imageUrl
                            }
                            if (post.hasVideo()) {
                                this["\$youtube_video"] = post.attachments
                                    .firstOrNull { it.hasVideo() }
                                    ?.videoUrl
                            }
                        }, object : Callback<String> {
                            override fun onSuccess(result: String?) {
                                // A null link shares nothing, and the failure callback passed
                                // after this object is empty.
                                result ?: return
                                val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                                    type = "text/plain"
                                    putExtra(Intent.EXTRA_TEXT, result)
                                }
                                startActivity(
                                    Intent.createChooser(
                                        sharingIntent,
                                        getString(R.string.action_share_post)
                                    )
                                )
                            }
                        }, {})
                    }
                    else -> return@setOnMenuItemClickListener false
                }
                // Every handled branch reaches this line and reports the click as consumed.
                // Unknown items return false before getting here.
                return@setOnMenuItemClickListener true
            }
            popupMenu.show()
        }
        binding.comment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                binding.writing = editable.toString().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        binding.bump.setOnClickListener {
            viewModel.bumpPost()
        }
        binding.send.setOnClickListener {
            val comment = binding.comment.text.toString()
            // Only a completely empty field is skipped, so a comment of two spaces is still sent.
            // The field is cleared after the text has been handed to the ViewModel.
            if (comment.isNotEmpty()) {
                viewModel.sendComment(comment)
                binding.comment.setText("")
            }
        }
        binding.scroll.also {
            // After a 500 ms delay, scrolls to the end of the content. When the screen was opened
            // with the keyboard flag, it also focuses the comment box and shows the soft keyboard.
            it.postDelayed({
                it.fullScroll(View.FOCUS_DOWN)
                if (keyboard) {
                    binding.comment.requestFocus()
                    ContextCompat.getSystemService(
                        binding.scroll.context,
                        InputMethodManager::class.java
                    )?.showSoftInput(binding.comment, 0)
                }
            }, 500)
        }
        binding.text.movementMethod =
            BetterLinkMovementMethod.newInstance().apply {
                // Routes link clicks in the post text to the shared mention and link handler.
                // Returning true tells the movement method the click is handled.
                setOnLinkClickListener { _, url ->
                    BindingAdapter.handleTextMentionsAndLinkClicks(binding.root.context, url, R.id.icon_frame)
                    true
                }
            }
    }

    override fun onStop() {
        // Releases the video player when the screen stops. The safe call skips this when no player
        // exists.
        binding.video.player?.release()
        super.onStop()
    }

    lateinit var binding: FragmentPostBinding
    private var keyboard = false
    /**
     * Created on first use, which happens either in buildPostsUi or in a click handler that runs
     * earlier.
     */
    private val viewModel: PostViewModel by lazy {
        ViewModelProvider(this).get(PostViewModel::class.java)
    }
    /**
     * Holds "" when no id was supplied. The delete and report actions send this value as it is.
     */
    private var id: String = ""

    private fun buildPostsUi() {
        binding.profileImage = GetSocial.getCurrentUser().avatarUrl
        with(viewModel) {
            post.observe(this@FeedPostActivity) {
                binding.data = it
            }
            comments.observe(this@FeedPostActivity) {
                updateComments(it)
            }
            friendStatus.observe(this@FeedPostActivity) {
                binding.friendStatus = it
            }
            // The observers are registered before postId is set.
            postId = this@FeedPostActivity.id
        }
    }

    private fun updateComments(comments: List<GetSocialActivity>) {
        // Removes every child not tagged "orig", which means the comment views added by the
        // previous call, and keeps the static children. The list is copied with toList before
        // removing so the child sequence is not changed while it is being read.
        binding.views.children.filter { !"orig".equals(it.tag) }.toList().forEach {
            binding.views.removeView(it)
        }

        val inflater = LayoutInflater.from(this@FeedPostActivity)
        // One presenter is shared by all the comment holders built in this pass.
        var commentPresenter = CommentPresenter(this, viewModel)
        comments.forEach { comment ->
            CommentViewHolder(
                inflater,
                binding.views,
                commentPresenter
            ).also {
                it.bindData(comment)
                binding.views.addView(it.root)
            }
        }
    }

    /**
     * Builds one view for a top-level comment, outside any RecyclerView. Holders are created fresh
     * on every updateComments call and are not reused.
     */
    class CommentViewHolder(
        private val layoutInflater: LayoutInflater,
        parent: ViewGroup,
        private val presenter: CommentPresenter
    ) {

        /**
         * One listener serves all four clickable views and dispatches on the view id. The bump
         * branch stores the activity the presenter returns, so the bound counts refresh.
         */
        private val onClick = View.OnClickListener { v ->
            when (v.id) {
                R.id.calorie_count -> {
                    presenter.bumpComment(binding.data) {
                        binding.data = it
                    }
                }
                R.id.onboarding_content -> {
                    presenter.reportComment(binding.data)
                }
                R.id.rvAllRecipes -> {
                    presenter.openProfile(binding.data)
                }
            }
        }
        val binding: ViewHolderCommentBinding

        init {
            binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.view_holder_progress_day,
                parent,
                false
            )
            binding.profile.setOnClickListener(onClick)
            binding.createComment.setOnClickListener(onClick)
            binding.bump.setOnClickListener(onClick)
            binding.more.setOnClickListener(onClick)
            binding.comment.movementMethod =
                BetterLinkMovementMethod.newInstance().apply {
                    setOnLinkClickListener { _, url ->
                        BindingAdapter.handleTextMentionsAndLinkClicks(binding.root.context, url, R.id.icon_frame)
                        true
                    }
                }
        }

        val root: View
            get() = binding.root

        fun bindData(
            data: GetSocialActivity
        ) {
            binding.data = data
            // Replies are fetched only when the comment reports at least one. On each success the
            // reply views, except the "orig" children, are rebuilt, and a failure is ignored. With
            // three replies, three views are added and two of them are hidden.
            if (data.commentsCount > 0) {
                Communities.getActivities(
                    PagingQuery(ActivitiesQuery.commentsToActivity(data.id)),
                    { result ->
                        if (result.entries.size > 0) {
                            binding.inner.children.filter { !"orig".equals(it.tag) }.toList().forEach {
                                binding.inner.removeView(it)
                            }
                            // Only the first reply stays visible
                            result.entries.forEachIndexed { index, comment ->
                                InnerCommentViewHolder(
                                    layoutInflater,
                                    binding.inner
                                ).also {
                                    it.bindData(comment)
                                    binding.inner.addView(it.root)
                                    if (index > 0) {
                                        it.root.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }, {

                    }
                )
            }

        }
    }

    /**
     * Builds the view for a single reply. Its click listener is empty, so tapping the reply's
     * profile does nothing.
     */
    private class InnerCommentViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) {

        private val onClick = View.OnClickListener { }
        private val binding: ViewHolderCommentInnerBinding

        init {
            binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.view_holder_recipe_result,
                parent,
                false
            )
            binding.profile.setOnClickListener(onClick)
            binding.comment.movementMethod =
                BetterLinkMovementMethod.newInstance().apply {
                    setOnLinkClickListener { _, url ->
                        BindingAdapter.handleTextMentionsAndLinkClicks(binding.root.context, url, R.id.icon_frame)
                        true
                    }
                }
        }

        val root: View
            get() = binding.root

        fun bindData(
            data: GetSocialActivity
        ) {
            binding.data = data
        }
    }

    companion object {
        private const val EXTRA_POST_ID = "POST_ID"
        private const val EXTRA_KEYBOARD = "KEYBOARD"

        /**
         * Builds the launch intent for a post id. Passing true for keyboard makes onCreate focus
         * the comment box and open the keyboard after the 500 ms delay.
         */
        fun createActivity(
            context: Context,
            postId: String,
            keyboard: Boolean
        ): Intent {
            return Intent(context, FeedPostActivity::class.java).apply {
                putExtra(EXTRA_POST_ID, postId)
                putExtra(EXTRA_KEYBOARD, keyboard)
            }
        }
    }
}
