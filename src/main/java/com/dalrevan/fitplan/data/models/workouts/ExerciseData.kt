/*
 * Holds one stored exercise entry (name, reps, duration, weight flag, weight, position) and turns
 * lists of entries into superset display models. getSet turns one entry into a SetModel.
 * generateDefaultSuperSets groups entries by exercise name and deals each group's sets out across
 * supersets in round order. When every entry shares one name, they become a single superset sorted
 * by order.
 */
package com.dalrevan.fitplan.data.models.workouts

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class ExerciseData : RealmObject() {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("reps")
    var reps: Int? = null

    @SerializedName("duration")
    var duration: Int? = null

    @SerializedName("order")
    var order: Int = 0

    @SerializedName("withWeight")
    var withWeight: Boolean? = null

    @SerializedName("weight")
    var weight: Double? = null

    override fun toString(): String {
        return "$name: r: $reps w: $weight d: $duration"
    }

    /**
     * Reps or duration counts as present only when it is not null, 0 or -1; the right-hand label
     * is filled only when reps are present.
     */
    fun getSet(): SetModel {
        val model = SetModel()
        model.name = name
        model.hasReps = reps.isValid()
        model.isTimed = duration.isValid()
        model.isWeighted = withWeight ?: false
        model.reps = reps ?: 0
        model.seconds = duration ?: 0
        model.rightText = if (model.hasReps) "${model.reps} Reps" else ""
        return model
    }

    fun isFilled() = reps!! > 0 || weight!! > 0 || duration!! > 0


    companion object {

        /**
         * Treats null, 0 and -1 as "no value" alike.
         */
        private fun Int?.isValid() = this != null && this != -1 && this != 0

        private fun getSuperSetLabel(superSetSize: Int, setCount: Int): String {
            return when (superSetSize) {
                2 -> "Superset $setCount"
                3 -> "Triset $setCount"
                4 -> "Quadset $setCount"
                else -> "Superset $setCount"
            }
        }

        /**
         * Needs a non-empty list, because first() is called on it.
         */
        fun generateDefaultSuperSets(exerciseData: List<ExerciseData>): ArrayList<SuperSetModel> {
            val firstExercise = exerciseData.first().name
            // Entries with different names are laid out as rounds: entries A,A,A,B,B give three
            // supersets, the first holding A1 and B1, the second A2 and B2, and the third only A3.
            return if (exerciseData.any { it.name != firstExercise }) {
               val setsMap = exerciseData.groupBy { it.name!! }
               return ArrayList<SuperSetModel>().apply {
                    // The number of supersets comes from the first exercise's group, so a longer
                    // later group gets no superset for its extra sets.
                    this += (0 until setsMap[firstExercise]!!.size).map { SuperSetModel() }
                    setsMap.entries.forEach { entry ->
                        var setCount = 1
                        this.forEach { superSet ->
                            superSet.name = getSuperSetLabel(setsMap.size, setCount)
                            if (setCount - 1 < entry.value.size)
                                superSet.subsets.add(entry.value[setCount - 1].getSet())
                            setCount++
                        }
                    }
                }
            } else {
                val model = SuperSetModel()
                model.subsets = exerciseData.sortedBy { it.order }.map { it.getSet() }
                arrayListOf(model)
            }
        }
    }
}
