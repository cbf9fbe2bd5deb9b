package com.dalrevan.fitplan.main.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProfileViewModel : ViewModel() {
    companion object {
        /**
         * PostViewModel shows no friend status for posts by this id.
         */
        const val USER_ID_FITPLAN = "371739709014267855"
        const val USER_ID_APP = "app"
    }

    val name = MutableLiveData<String>()

    var userId: String = ""
        set(value) {
            if (field != value) {
                field = value
            }
        }

    /**
     * Both the Fitplan account id and the "app" id count as owner.
     */
    fun isOwner(): Boolean {
        return userId in arrayOf(USER_ID_FITPLAN, USER_ID_APP)
    }

    fun isAuthUser(): Boolean {
        return false
    }
}
