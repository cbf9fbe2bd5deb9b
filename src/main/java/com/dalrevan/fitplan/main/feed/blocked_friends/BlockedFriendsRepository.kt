/*
 * Filters GetSocial users and suggested friends by the ID stored under the custom-auth identity
 * key. Anyone without that identity, or whose ID is in the blocked list, is dropped. It also
 * counts how many users are blocked.
 */
package com.dalrevan.fitplan.main.feed.blocked_friends

import im.getsocial.sdk.communities.SuggestedFriend
import im.getsocial.sdk.communities.User

class BlockedFriendsRepository {

    val blockedFriendIDs = arrayListOf("1059055", "1937552")

    // Keeps only users with a Fitplan identity that is not on the blocked list
    fun filterBlockedFriends(data: List<User>): List<User> {
        return data.filter {
            it.identities.containsKey(KEY_FITPLAN_CUSTOM_AUTH)
                    && !blockedFriendIDs.contains(it.identities[KEY_FITPLAN_CUSTOM_AUTH])
        }
    }

    /**
     * Applies the same keep rule as filterBlockedFriends to suggested-friend results.
     */
    fun filterSuggestedFriends(data: List<SuggestedFriend>): List<SuggestedFriend> {
        return data.filter {
            it.identities.containsKey(KEY_FITPLAN_CUSTOM_AUTH)
                    && !blockedFriendIDs.contains(it.identities[KEY_FITPLAN_CUSTOM_AUTH])
        }
    }

    /**
     * A user without the identity yields a null lookup, which the list never contains, so that
     * user is not counted.
     */
    fun getBlockedFriendCount(data: List<User>): Int {
        return data.count { blockedFriendIDs.contains(it.identities[KEY_FITPLAN_CUSTOM_AUTH]) }
    }

    companion object {
        const val KEY_FITPLAN_CUSTOM_AUTH = "fitplan-custom-auth"
    }
}
