/*
 * Converts a UserSet into a flat record of name, reps, weight and duration for the workout
 * request. fromUserSet copies a metric only when the source set reports having it, so absent
 * metrics stay null instead of becoming zero.
 */
package com.dalrevan.fitplan.data.net.request

import com.dalrevan.fitplan.data.models.user.UserSet
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class UserSetModel(): RealmObject() {

    @SerializedName("weight")
    var weight: Float? = null
    @SerializedName("reps")
    var reps: Int? = null
    @SerializedName("duration")
    var duration: Int? = null
    @SerializedName("name")
    var name: String = ""

    override fun toString(): String {
        // Null metrics print as "null", e.g. name "Squat", reps 10 and nothing else gives "Squat:
        // 10 null null".
        return "$name: $reps $weight $duration"
    }

    companion object {
        fun fromUserSet(set: UserSet, exerciseName: String, setName: String): UserSetModel {
            val userSetModel = UserSetModel()
            // Single-character set names fall back to the exercise name
            userSetModel.name = if (setName.length == 1) exerciseName else setName
            // Each has-check guards its own field, so a timed set with no reps yields reps and
            // weight null and only duration filled.
            userSetModel.reps = if (set.hasReps()) set.reps else null
            userSetModel.weight = if (set.hasWeight()) set.weight else null
            userSetModel.duration = if (set.hasTimeSeconds()) set.timeSeconds else null
            return userSetModel
        }
    }
}
