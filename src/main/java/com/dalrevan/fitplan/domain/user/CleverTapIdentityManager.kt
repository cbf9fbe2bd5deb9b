/*
 * Sends a user's profile to CleverTap as a login, then records through the user manager that the
 * push identity was saved. Nothing is sent or recorded when the username is null.
 */
package com.dalrevan.fitplan.domain.user

import com.clevertap.android.sdk.CleverTapAPI
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.data.models.user.UserProfile
import com.dalrevan.fitplan.utils.LocaleUtils

class CleverTapIdentityManager {

    /**
     * Matching ignores case; any other value, such as "Other", becomes an empty string.
     */
    private fun identifyGender(gender: String): String {
        return when {
            gender.equals("male", ignoreCase = true) -> "M"
            gender.equals("female", ignoreCase = true) -> "F"
            else -> ""
        }
    }

    fun saveUserIdentityToCleverTap(cleverTapAPI: CleverTapAPI, userProfile: UserProfile) {
        val userId = userProfile.userId
        val email = userProfile.username
        // Missing parts become empty, so firstName "Ana" with no lastName gives "Ana " with a
        // trailing space.
        val name = (userProfile.firstName ?: "") + " " + (userProfile.lastName ?: "")
        if (email != null) {
            val profileUpdate = HashMap<String, Any?>().apply {
                put("date_joined", userProfile.dateJoined)
                put("locale", LocaleUtils.getCurrentLocale())
                put("Email", email)
                put("Identity", userId)
                put("Name", name)
                put("MSG-push", true)
                // These keys are added only when the field is present, never with a null value.
                userProfile.firstName?.let { put("first_name", it) }
                userProfile.lastName?.let { put("last_name", it) }
                userProfile.gender?.let { put("Gender", identifyGender(it)) }
            }
            cleverTapAPI.onUserLogin(profileUpdate)
            // Reached only after onUserLogin returns.
            DalreVan.getUserManager().setUserPushIdentitySaved()
        }

    }
}
