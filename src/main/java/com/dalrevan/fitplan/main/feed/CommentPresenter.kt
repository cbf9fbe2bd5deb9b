package com.dalrevan.fitplan.main.feed

import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.main.feed.profile.FeedProfileFragment
import com.dalrevan.fitplan.utils.likedByMe
import im.getsocial.sdk.Communities
import im.getsocial.sdk.communities.GetSocialActivity
import im.getsocial.sdk.communities.ReportingReason

/**
 * What the buttons of a comment row on the post screen do: like or unlike the comment, report it,
 * open its author's profile. A row whose comment is not bound yet does nothing.
 */
class CommentPresenter(
    private val activity: FeedPostActivity,
    private val viewModel: PostViewModel
) {

    /** Likes the comment, or takes the like back; onBumped gets the comment as it is then. */
    fun bumpComment(comment: GetSocialActivity?, onBumped: (GetSocialActivity) -> Unit) {
        comment ?: return
        viewModel.bumpComment(comment.id, comment.likedByMe(), onBumped)
    }

    fun reportComment(comment: GetSocialActivity?) {
        comment ?: return
        Communities.reportActivity(comment.id, ReportingReason.INAPPROPRIATE_CONTENT, "", {
            Toast.makeText(activity, R.string.feed_reported, Toast.LENGTH_SHORT).show()
        }, {
            Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
        })
    }

    fun openProfile(comment: GetSocialActivity?) {
        val userId = comment?.author?.id ?: return
        activity.addFragment(FeedProfileFragment.createFragment(userId))
        ContextCompat.getSystemService(activity, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(activity.binding.comment.windowToken, 0)
    }
}
