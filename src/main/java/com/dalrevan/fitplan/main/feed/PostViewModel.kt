/*
 * Holds one community post, its comments and the viewer's friend status with the post's author,
 * all loaded through GetSocial Communities calls. Setting postId starts loading both the post and
 * its comments. Once the post arrives, the friend status is worked out from its author. Like
 * toggles call the SDK first and change local state only in the success callback. Every error
 * callback is empty, so a failure leaves the LiveData unchanged.
 */
package com.dalrevan.fitplan.main.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrevan.fitplan.utils.addReaction
import com.dalrevan.fitplan.utils.likedByMe
import com.dalrevan.fitplan.utils.removeReaction
import im.getsocial.sdk.Communities
import im.getsocial.sdk.GetSocial
import im.getsocial.sdk.common.PagingQuery
import im.getsocial.sdk.communities.ActivitiesQuery
import im.getsocial.sdk.communities.ActivityContent
import im.getsocial.sdk.communities.GetSocialActivity
import im.getsocial.sdk.communities.PostActivityTarget
import im.getsocial.sdk.communities.UserId
import im.getsocial.sdk.communities.UserIdList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostViewModel : ViewModel() {

    private val postData = MutableLiveData<GetSocialActivity>()

    val post: LiveData<GetSocialActivity>
        get() = postData

    /**
     * Assigning the same id again does nothing. Comments load right away, in parallel with the
     * post, and are not made to wait for it.
     */
    var postId: String = ""
        set(value) {
            if (field != value) {
                field = value
                Communities.getActivity(value, {
                    postData.value = it
                    refreshFriendStatus()
                }, {})
                refreshComments()
            }
        }

    /**
     * Returns null until getActivity has succeeded.
     */
    fun requirePost(): GetSocialActivity? = postData.value

    private val commentsData = MutableLiveData<List<GetSocialActivity>>()

    val comments: LiveData<List<GetSocialActivity>>
        get() = commentsData

    private fun refreshComments() {
        viewModelScope.launch(Dispatchers.IO) {
            // The query reads postId when the coroutine runs. postValue is used because the update
            // may come from a non-main thread.
            val query = PagingQuery(ActivitiesQuery.commentsToActivity(postId))
            Communities.getActivities(query, {
                // Newest comments first
                commentsData.postValue(it.entries.sortedBy { comment -> comment.createdAt }.reversed())
            }, {
            })
        }
    }

    private val friendStatusData = MutableLiveData<Int>()

    // -1: not applicable, 0: not a friend, 1: friend
    val friendStatus: LiveData<Int>
        get() = friendStatusData

    /**
     * Does nothing while the post or its author id is null. An empty id, the signed-in user's own
     * id or USER_ID_FITPLAN gives -1.
     */
    private fun refreshFriendStatus() {
        postData.value?.run {
            author?.id?.let { userId ->
                if (userId.isNotEmpty() && userId != GetSocial.getCurrentUser().id && userId != ProfileViewModel.USER_ID_FITPLAN) {
                    Communities.isFriend(UserId.create(userId), {
                        friendStatusData.value = if (it) 1 else 0
                    }, {
                    })
                } else {
                    friendStatusData.value = -1
                }
            }
        }
    }

    fun bumpPost() {
        // Throws if called before the post has loaded, because of the !! assertion.
        if (!(postData.value!!.likedByMe())) {
            Communities.addReaction("like", postId, {
                // The post is replaced with what addReaction returns, so observers of post get a
                // new value.
                postData.value = postData.value!!.addReaction("like")
            }, {
            })
        } else {
            Communities.removeReaction("like", postId, {
                postData.value = postData.value!!.removeReaction("like")
            }, {
            })
        }
    }

    /**
     * The liked argument from the caller, not likedByMe, decides between adding and removing the
     * like.
     */
    fun bumpComment(commentId: String, liked: Boolean, update: ((GetSocialActivity) -> Unit)) {
        if (!liked) {
            Communities.addReaction("like", commentId, {
                // update receives the matching comment from the current list, and then the whole
                // list is fetched again from the server.
                commentsData.value?.firstOrNull { it.id == commentId }?.run {
                    this.addReaction("like")
                    update(this)
                    refreshComments()
                }
            }, {
            })
        } else {
            Communities.removeReaction("like", commentId, {
                commentsData.value?.firstOrNull { it.id == commentId }?.run {
                    this.removeReaction("like")
                    update(this)
                    refreshComments()
                }
            }, {
            })
        }
    }

    fun sendComment(comment: String) {
        // On success the comments are reloaded so the new one appears.
        Communities.postActivity(ActivityContent.createWithText(comment), PostActivityTarget.comment(postId),
                {
                    refreshComments()
                },
                {
                })
    }

    /**
     * Returns early before the post has loaded. onAdded runs only when adding the friend succeeds.
     */
    fun addFriend(onAdded: () -> Unit) {
        if (postData.value == null) return
        Communities.addFriends(UserIdList.create(postData.value!!.author.id), {
            onAdded()
        }, {
        })
    }

}
