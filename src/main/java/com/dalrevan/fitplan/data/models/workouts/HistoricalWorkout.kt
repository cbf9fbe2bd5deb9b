package com.dalrevan.fitplan.data.models.workouts

import com.google.gson.annotations.SerializedName

/**
 * A workout the user has done, with the plan it belongs to and when it was completed.
 */
class HistoricalWorkout {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("planId")
    var planId: Int = 0
    @SerializedName("name")
    var name: String = ""
    @SerializedName("completionTimestamp")
    var completionTimestamp: Long = 0
}
