/*
 * Loads the current user's friends and a page of three suggested friends from GetSocial
 * Communities, runs each result through BlockedFriendsRepository, sorts by display name and
 * publishes it through LiveData. Friends are cached in allFriends, and the search setter derives
 * the visible list from that cache. Failure callbacks are empty, so on error the LiveData keeps
 * its previous value.
 */
package com.dalrevan.fitplan.main.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevan.fitplan.main.feed.blocked_friends.BlockedFriendsRepository
import im.getsocial.sdk.Communities
import im.getsocial.sdk.common.PagingQuery
import im.getsocial.sdk.common.SimplePagingQuery
import im.getsocial.sdk.communities.FriendsQuery
import im.getsocial.sdk.communities.User
import im.getsocial.sdk.communities.UserId

class FriendsListViewModel : ViewModel() {
    private val suggestedFriends = MutableLiveData<List<SuggestedFriendsFragment.SuggestedUser>>()
    /**
     * Unfiltered cache that each search value is applied to; replaced wholesale on every friends
     * response.
     */
    private var allFriends: List<User> = listOf()
    private var allSuggestions: List<SuggestedFriendsFragment.SuggestedUser> = listOf()
    private val friends = MutableLiveData<List<User>>()


    /**
     * Filters only the cached friends, so a search set before getFriends has delivered matches
     * nothing until the friends arrive.
     */
    var search: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                // Search text is matched literally, case-insensitively, anywhere in the name
                friends.value = allFriends.filter { Regex(Regex.escape(value), RegexOption.IGNORE_CASE).containsMatchIn(it.displayName) }
            } else {
                friends.value = allFriends
            }
        }


    /**
     * Each call starts a new request but returns the same LiveData, so observers see every later
     * response.
     */
    fun getSuggestedFriends() : LiveData<List<SuggestedFriendsFragment.SuggestedUser>> {

        Communities.getSuggestedFriends(SimplePagingQuery.simple(3), {
            suggestedFriends.value = BlockedFriendsRepository().filterSuggestedFriends(it.entries).sortedBy { it.displayName }.map { SuggestedFriendsFragment.SuggestedUser.fromSuggestedFriend(it) }
        }, {

        })

        return suggestedFriends
    }

    /**
     * The returned LiveData is filled only through the search setter, after the async response
     * arrives.
     */
    fun getFriends() : LiveData<List<User>> {


        Communities.getFriends(
            PagingQuery(FriendsQuery.ofUser(UserId.currentUser())),
            {
                allFriends = BlockedFriendsRepository().filterBlockedFriends(it.entries).sortedBy { it.displayName }
                // Reapplies the current search text to the newly arrived friends.
                search = search
            },
            {}
        )


        return friends
    }
}
