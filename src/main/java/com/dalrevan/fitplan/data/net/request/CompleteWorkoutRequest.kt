/*
 * Stores one finished workout (per-exercise set results, notes, time spent and start/end
 * timestamps) as a Realm object that Gson can also serialize under the SerializedName keys.
 * workoutId is the primary key, so Realm keeps at most one stored record per workout.
 * completedPhases is marked Ignore, so Realm never persists it and it only lives on the in-memory
 * object. Results are added one exercise at a time through updateUserExercises.
 */
package com.dalrevan.fitplan.data.net.request

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class CompleteWorkoutRequest(): RealmObject() {

    @SerializedName("workoutId")
    @PrimaryKey
    var workoutId: Int = 0
    @SerializedName("userPlanId")
    var userPlanId: Int = 0
    @SerializedName("userExercises")
    var userExercises: RealmList<UserExerciseData>? = null
    @SerializedName("notes")
    var notes: String? = null
    @SerializedName("completedPhases")
    @Ignore
    var completedPhases: IntArray? = null
    @SerializedName("userWorkoutId")
    var userWorkoutId: Int? = null
    @SerializedName("timeSpent")
    var timeSpent: Int = 0
    var backedUpToServer = false
    @SerializedName("startWorkoutTimestamp")
    var startWorkoutTimestamp: Long = 0
    @SerializedName("endWorkoutTimestamp")
    var endWorkoutTimestamp: Long = 0

    constructor(workoutId: Int, userPlanId: Int, timeSpent: Int) : this() {
        this.workoutId = workoutId
        this.userPlanId = userPlanId
        this.timeSpent = timeSpent
        this.notes = ""
    }

    constructor(workoutId: Int, userPlanId: Int, timeSpent: Int, sets: RealmList<UserExerciseData>) : this() {
        this.workoutId = workoutId
        this.userPlanId = userPlanId
        this.timeSpent = timeSpent
        this.userExercises = sets
        this.notes = ""
    }

    /**
     * Upserts by exerciseId: the first entry with a matching id is replaced in place, otherwise
     * temp is appended, and a null list is first created. Example: ids [3, 5] with temp id 5 give
     * [3, 5'] and temp id 7 gives [3, 5, 7].
     */
    fun updateUserExercises(temp: UserExerciseData) {
        if (userExercises != null) {
            val index = userExercises!!.indexOfFirst{it.exerciseId == temp.exerciseId}
            if (index == -1) {
                userExercises!!.add(temp)
            } else {
                userExercises!![index] = temp
            }
        } else {
            userExercises = RealmList()
            userExercises!!.add(temp)
        }
    }
}
