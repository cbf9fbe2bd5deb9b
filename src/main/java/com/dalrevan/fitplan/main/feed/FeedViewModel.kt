/*
 * Backs a feed screen with the GetSocial SDK. It builds the list of feed titles: global, friends,
 * an optional test feed, one feed per one-time product and an optional trainer feed. It also loads
 * the chosen feed's announcements and posts into currentFeed and applies local edits such as likes
 * and deletions to that list. setFeedId clears the list and reloads it, and refreshFeed reloads
 * the same feed. getSelectableFeedTitles stays empty until the background thread in getFeedTitles
 * has finished.
 */
package com.dalrevan.fitplan.main.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalrevan.fitplan.BaseSubscriber
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.athletes.AthleteModel
import com.dalrevan.fitplan.data.models.user.OneTimeProduct
import com.dalrevan.fitplan.data.models.user.UserProfile
import com.dalrevan.fitplan.data.net.client.FitplanService
import com.dalrevan.fitplan.data.net.client.RestClient
import com.dalrevan.fitplan.main.feed.blocked_friends.BlockedFriendsRepository.Companion.KEY_FITPLAN_CUSTOM_AUTH
import com.dalrevan.fitplan.main.feed.test_feed.TestFeedRepository
import com.dalrevan.fitplan.utils.addReaction
import com.dalrevan.fitplan.utils.getPublicProperty
import com.dalrevan.fitplan.utils.getSerializedFirstLast
import com.dalrevan.fitplan.utils.likedByMe
import com.dalrevan.fitplan.utils.removeReaction
import com.dalrevan.fitplan.utils.updateProfileInformation

import im.getsocial.sdk.Callback
import im.getsocial.sdk.Communities
import im.getsocial.sdk.FailureCallback
import im.getsocial.sdk.GetSocial
import im.getsocial.sdk.Notifications
import im.getsocial.sdk.common.PagingQuery
import im.getsocial.sdk.common.PagingResult
import im.getsocial.sdk.communities.ActivitiesQuery
import im.getsocial.sdk.communities.AnnouncementsQuery
import im.getsocial.sdk.communities.GetSocialActivity
import im.getsocial.sdk.communities.User
import im.getsocial.sdk.communities.UserIdList
import im.getsocial.sdk.notifications.NotificationsQuery

import kotlin.concurrent.thread
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FeedViewModel : ViewModel() {

    private val api = RestClient.instance().service
    /**
     * Overwritten from the worker thread in getFeedTitles, not on the main thread.
     */
    var trainers: List<AthleteModel> = emptyList()

    /**
     * Written with postValue after a background load, and with direct assignment by setFeedId,
     * bumpPost and deletePost.
     */
    internal val currentFeed = MutableLiveData<List<GetSocialActivity>>()


    private val feedTitles: MutableLiveData<List<FeedTitle>> = MutableLiveData()
    /**
     * Unfiltered list that includes deselected feeds and the trainer feed; it is empty until
     * getFeedTitles' thread assigns it.
     */
    private var allTitles: List<FeedTitle> = emptyList()

    /**
     * By default, the active feed
     */
    private var feedId: String = FEED_ID_GLOBAL

    val feeds: LiveData<List<FeedTitle>>
        get() = feedTitles

    private fun setTopicFeed(feedId: String) {
        // runBlocking holds this IO thread until both fetches end, so announcements are ready
        // before the posts query, which needs them to prepend.
        viewModelScope.launch(Dispatchers.IO) {
            runBlocking {
                val announcements = withContext(Dispatchers.Default) {
                    announcementsFromFeed(feedId)
                }
                withContext(Dispatchers.IO) {
                    currentFeed.postValue(postsFromFeed(announcements))
                }
            }
        }
    }

    /**
     * Fetches one page of up to 200 activities. For example, 2 announcements and 200 entries give
     * 202 items with the announcements first. On failure only the announcements come back, or an
     * empty list if null was passed.
     */
    internal suspend fun postsFromFeed(announcementsPassed: List<GetSocialActivity>?): List<GetSocialActivity>? = suspendCoroutine { cont ->
        Communities.getActivities(createFeedQuery(feedId).withLimit(200), object : Callback<PagingResult<GetSocialActivity>> {
            override fun onSuccess(p0: PagingResult<GetSocialActivity>) {
                // Announcements are placed ahead of the regular posts
                val posts = if (announcementsPassed.isNullOrEmpty()) p0.entries else {
                    ArrayList<GetSocialActivity>(announcementsPassed).apply {
                        addAll(p0.entries)
                    }
                }
                cont.resume(posts)
            }
        }) { p0 -> cont.resume(announcementsPassed.orEmpty()) }
    }

    private fun createFeedQuery(feedId: String): PagingQuery<ActivitiesQuery> {
        return when (feedId) {
            // Only "friend" maps to the timeline; every other id, including "global", product
            // codes and trainer names, is queried as a topic.
            FEED_ID_FRIENDS -> PagingQuery(ActivitiesQuery.timeline())
            else -> PagingQuery(ActivitiesQuery.activitiesInTopic(feedId))
        }
    }

    /**
     * Sorts newest first by createdAt. A failure resumes with an empty list, so the posts query
     * still runs.
     */
    internal suspend fun announcementsFromFeed(feed: String): List<GetSocialActivity> = suspendCoroutine { cont ->
        Communities.getAnnouncements(AnnouncementsQuery.inTopic(feed), object : Callback<List<GetSocialActivity>> {
            override fun onSuccess(announcements: List<GetSocialActivity>) {
                val sortedAnnouncements = announcements.sortedByDescending { it.createdAt }
                cont.resume(sortedAnnouncements)

            }
        }, FailureCallback {
            cont.resume(emptyList())
        })
    }

    private fun refreshCurrentFeed() {
        setTopicFeed(feedId)
    }

    val feed: LiveData<List<GetSocialActivity>>
        get() = currentFeed

    /**
     * Titles are emitted twice: first synchronously, then from a worker thread. Global and Friends
     * always come first, and deselected ids are dropped only in the second emission.
     */
    fun getFeedTitles(deselected: Set<String>) {
        val feeds = arrayOf(
                FeedTitle(FEED_ID_GLOBAL, "Global", "global"),
                FeedTitle(FEED_ID_FRIENDS, DalreVan.getContext().getString(R.string.title_comment_on_post), "friends")
        )
        val allFeeds = arrayListOf<FeedTitle>()
        allFeeds += feeds

        //Adds the test feed and a feed for each one-time product
        DalreVan.getUserManager().userProfileIfAvailable?.let { userProfile ->
            if (TestFeedRepository().isCurrentUserATestUser(userProfile.username ?: "")) {
                val testUserFeed = FeedTitle("fitplan-test", DalreVan.getContext().getString(R.string.title_current_subs), "test")
                allFeeds += testUserFeed
            }

            val oneTimes = getOneTimeProducts(userProfile)

            for (oneTime in oneTimes) {
                // The product code becomes the feed id, so createFeedQuery treats it as a topic.
                val feed = FeedTitle(oneTime.code, oneTime.name, "oneTimeProduct")
                allFeeds += feed
            }

        }

        // This first value has the base, test and one-time-product feeds, and it ignores
        // deselected. The background thread below replaces it with the filtered list plus any
        // trainer feed (it adds to allFeeds, so the list shown is a copy).
        feedTitles.value = allFeeds.toList()
        //Loads the trainer feed on a background thread
        thread {
            //Updates the trainer list from the profile information
            updateProfileInformation(api) { trainers = it }

            //Maps trainer user ids to their serialized names
            val courseIdToUserId = mutableMapOf<String, String>()
            // If two trainers share a userId, the later trainer's name replaces the earlier one in
            // the map.
            for (course in trainers) {
                val trainer = course.userId.toString() to getSerializedFirstLast(course.firstName, course.lastName)
                courseIdToUserId[trainer.first] = trainer.second
            }

            // The trainer feed is added only when the current user's "isVerified" public property
            // is exactly "true" and their Fitplan id (the fitplan-custom-auth identity) is a trainer's userId. Its id is the trainer's
            // serialized name.
            if (getPublicProperty(GetSocial.getCurrentUser(), "isVerified") == "true" && GetSocial.getCurrentUser().identities[KEY_FITPLAN_CUSTOM_AUTH] in courseIdToUserId.keys) {
                // Uses the fixed title "Your Feed" with the "global" type tag; the id is the
                // trainer's serialized name, which is then queried as a topic.
                val userTrainer = FeedTitle(courseIdToUserId[GetSocial.getCurrentUser().identities[KEY_FITPLAN_CUSTOM_AUTH]] ?: "", "Your Feed", "global")
                allFeeds += userTrainer
            }

            // Stored before filtering, so deselected feeds can still be offered by
            // getSelectableFeedTitles.
            allTitles = allFeeds

            // postValue is needed because this runs off the main thread.
            this.feedTitles.postValue(allTitles.filter { !deselected.contains(it.id) })
        }
    }

    private fun getOneTimeProducts(userProfile: UserProfile): List<OneTimeProduct> {
        return userProfile.oneTimeProducts
    }

    fun getSelectableFeedTitles(): List<FeedTitle> {
        // Excludes by display title, not by id, so the friends entry is dropped only when its
        // resource string reads exactly "Friends".
        return allTitles.filter { !(it.title == "Global" || it.title == "Friends") }
    }

    fun getNotificationCount(onUpdateCount: (count: Int) -> Unit) {
        // Counts only unread notifications; a failure reports 0 rather than leaving the count
        // unchanged.
        val notificationQuery = NotificationsQuery.withStatuses(arrayOf("unread"))
        Notifications.getCount(notificationQuery, {
            onUpdateCount.invoke(it)
        }, {
            onUpdateCount.invoke(0)
        })
    }

    fun refreshFeed() {
        refreshCurrentFeed()
    }

    fun setFeedId(feedId: String) {
        //So it doesn't update unecessarily (flickering).
        if (this.feedId != feedId) {
            this.feedId = feedId
            // Clearing first stops the old feed's posts from showing while the new one loads;
            // direct assignment means this call must be made on the main thread.
            currentFeed.value = emptyList()
            refreshCurrentFeed()
        }
    }

    //Add Friend
    fun friendUser(author: User) {
        // Both the success and the failure callbacks are empty, so the outcome is not reported.
        Communities.addFriends(UserIdList.create(arrayOf(author.id)), { }, { })
    }

    /**
     * Updates the bump amount of the current post
     */
    fun bumpPost(post: GetSocialActivity, position: Int) {
        //Removes if already liked, otherwise it adds it
        if (!post.likedByMe()) {
            Communities.addReaction("like", post.id, {
                // Throws if currentFeed has never been set. Copying the list gives observers a new
                // list instance instead of a mutated one.
                val newFeed = ArrayList(currentFeed.value!!)
                //Set that position to the correct post
                currentFeed.value?.get(position)?.let {
                    // Replaces only that index, with a copy of the post that carries the added
                    // "like" reaction.
                    newFeed[position] = it.addReaction("like")
                }

                currentFeed.value = newFeed
            }, {

            })
        } else {
            Communities.removeReaction("like", post.id, {
                val newFeed = ArrayList(currentFeed.value!!)
                //Set that position to the correct post
                currentFeed.value?.get(position)?.let {
                    // Same index swap as in the add branch, but with the reaction taken off.
                    newFeed[position] = it.removeReaction("like")
                }

                currentFeed.value = newFeed
            }, {

            })
        }
    }

    /**
     * Removes the post only from the local list, not from the server. A null feed or an
     * out-of-range position throws.
     */
    fun deletePost(position: Int) {
        val activities = ArrayList(currentFeed.value!!)

        activities.removeAt(position)

        currentFeed.value = activities
    }


    companion object {
        const val FEED_ID_GLOBAL = "global"
        const val FEED_ID_FRIENDS = "friend"

        val trainerBlacklist = arrayOf(
                "trainer-01",
                "trainer-02",
                "trainer-03",
                "trainer-04",
                "trainer-05",
                "trainer-06",
                "trainer-07",
                "trainer-08",
                "trainer-09",
                "trainer-10",
                "trainer-11",
                "trainer-12",
                "trainer-13",
                "trainer-14",
                "trainer-15",
                "trainer-16",
                "trainer-17",
                "trainer-18",
                "trainer-19",
                "trainer-20",
                "trainer-21",
                "trainer-22",
                "trainer-23",
                "trainer-24",
                "trainer-25"
        )

        /**
         * Loads athletes with the arguments "en" and true on the IO scheduler and delivers the
         * result on the main thread as a map from athlete id to userId. If ids repeat, the last
         * one wins; a null list or an error means onLoaded is never called, and errors are only
         * printed.
         */
        fun getAthleteIdToUserId(api: FitplanService, onLoaded: (idMap: Map<String, String>) -> Unit) {
            api.getAthletes("en", true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<List<AthleteModel>>() {
                override fun onSuccess(athletes: List<AthleteModel>?) {
                    athletes ?: return
                    onLoaded.invoke(athletes.map { Pair(it.id.toString(), it.userId.toString()) }.toMap())
                }

                override fun onFailure(e: Throwable?) {
                    e?.printStackTrace()
                }
            })
        }

    }


}
