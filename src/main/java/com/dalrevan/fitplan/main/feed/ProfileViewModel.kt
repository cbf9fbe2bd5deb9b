package com.dalrevan.fitplan.main.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevan.fitplan.utils.addReaction
import com.dalrevan.fitplan.utils.likedByMe
import com.dalrevan.fitplan.utils.removeReaction
import im.getsocial.sdk.Communities
import im.getsocial.sdk.GetSocial
import im.getsocial.sdk.common.PagingQuery
import im.getsocial.sdk.communities.ActivitiesQuery
import im.getsocial.sdk.communities.GetSocialActivity
import im.getsocial.sdk.communities.UserId
import im.getsocial.sdk.communities.UserIdList

class ProfileViewModel : ViewModel() {
    companion object {
        /**
         * PostViewModel shows no friend status for posts by this id.
         */
        const val USER_ID_FITPLAN = "371739709014267855"
        const val USER_ID_APP = "app"
    }

    val name = MutableLiveData<String>()

    /** The user's bio (public property "bio"), "" when there is none. */
    val bio = MutableLiveData<String>()

    val isFriend = MutableLiveData<Boolean>()

    private val currentPosts = MutableLiveData<List<GetSocialActivity>>()

    /** The user's posts, newest first. */
    val posts: LiveData<List<GetSocialActivity>>
        get() = currentPosts

    /** Setting another user loads their profile and posts. */
    var userId: String = ""
        set(value) {
            if (field != value) {
                field = value
                refresh()
            }
        }

    /** Loads the user's name, bio, friend status and posts again. */
    fun refresh() {
        Communities.getUser(UserId.create(userId), { user ->
            name.value = user.displayName
            bio.value = user.publicProperties["bio"] ?: ""
        }, {})
        if (!isAuthUser()) {
            Communities.isFriend(UserId.create(userId), { isFriend.value = it }, {})
        }
        Communities.getActivities(
            PagingQuery(ActivitiesQuery.everywhere().byUser(UserId.create(userId))).withLimit(200),
            { currentPosts.value = it.entries }, {})
    }

    /**
     * Both the Fitplan account id and the "app" id count as owner.
     */
    fun isOwner(): Boolean {
        return userId in arrayOf(USER_ID_FITPLAN, USER_ID_APP)
    }

    /** The profile is the signed-in user's own. */
    fun isAuthUser(): Boolean {
        return userId == GetSocial.getCurrentUser().id
    }

    fun addFriend() {
        Communities.addFriends(UserIdList.create(userId), { isFriend.value = true }, {})
    }

    /**
     * Likes the post at position, or takes the like back, as on the feed.
     */
    fun bumpPost(post: GetSocialActivity, position: Int) {
        if (!post.likedByMe()) {
            Communities.addReaction("like", post.id, {
                replacePost(position) { it.addReaction("like") }
            }, {})
        } else {
            Communities.removeReaction("like", post.id, {
                replacePost(position) { it.removeReaction("like") }
            }, {})
        }
    }

    /** The list gets a new instance, so observers see the change. */
    private fun replacePost(position: Int, change: (GetSocialActivity) -> GetSocialActivity) {
        val posts = ArrayList(currentPosts.value ?: return)
        posts[position] = change(posts[position])
        currentPosts.value = posts
    }

    /** Removes the post at position from the list; the community was told already. */
    fun deletePost(position: Int) {
        val posts = ArrayList(currentPosts.value ?: return)
        posts.removeAt(position)
        currentPosts.value = posts
    }
}
