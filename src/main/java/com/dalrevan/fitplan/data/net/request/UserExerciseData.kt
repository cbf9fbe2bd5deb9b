/*
 * Builds one exercise's completed-set list by flattening the user's supersets in order and naming
 * each set from the matching default superset and subset. fromSuperSets walks each superset and
 * each of its sets, copying every set into a UserSetModel.
 */
package com.dalrevan.fitplan.data.net.request

import com.dalrevan.fitplan.data.models.user.UserSuperSet
import com.dalrevan.fitplan.data.models.workouts.SuperSetModel
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class UserExerciseData(): RealmObject() {

    @SerializedName("exerciseId")
    var exerciseId: Int = 0
    @SerializedName("completedSets")
    var completedSets: RealmList<UserSetModel>? = null

    companion object {
        fun fromSuperSets(exerciseId: Int,
                          superSets: List<UserSuperSet>,
                          defaultSets: List<SuperSetModel>,
                          defaultName: String? = null): UserExerciseData {
            val exerciseData = UserExerciseData()
            exerciseData.exerciseId = exerciseId
            if (exerciseData.completedSets == null) {
                exerciseData.completedSets = RealmList()
            }
            // i indexes defaultSets and s indexes that superset's subsets, so defaultSets needs at
            // least as many entries as superSets, and each subsets list as many as the sets;
            // otherwise the lookup throws.
            var i = 0
            for (superSet in superSets) {
                var s = 0
                for (set in superSet.sets()) {
                    // Exercise name falls back from defaultName to the default superset's name to
                    // "Set $s" with s zero-based, so the second set of an unnamed superset gets
                    // "Set 1".
                    exerciseData.completedSets!!.add(
                            UserSetModel.fromUserSet(set, defaultName ?: defaultSets[i].name ?: "Set $s",
                                    defaultSets[i].subsets[s].name))
                    s++
                }
                i++
            }
            return exerciseData
        }
    }
}
