/*
 * Receives a lighter per-plan progress record that Gson parses from JSON. Its string fields are
 * nullable and stay null when their key is absent, whereas PlanProgressModel defaults them to "".
 */
package com.dalrevan.fitplan.data.models.plans

import com.google.gson.annotations.SerializedName

class PlanProgressSummary {
    @SerializedName("userPlanId")
    var userPlanId: Int = 0
    @SerializedName("planId")
    var planId: Int = 0
    @SerializedName("planName")
    var planName: String? = null
    /**
     * Filled from the JSON key "percentComplete", not "percentage".
     */
    @SerializedName("percentComplete")
    var percentage: Int = 0
    @SerializedName("planImageUrl")
    var planImageUrl: String? = null
    @SerializedName("athleteFirstName")
    var athleteFirstName: String?= null
    @SerializedName("athleteLastName")
    var athleteLastName: String? = null
    @SerializedName("athleteImageUrl")
    var athleteImageUrl: String? = null
    /**
     * The key is "numOfTimesStarted", with an s, while PlanProgressModel reads "numOfTimeStarted".
     */
    @SerializedName("numOfTimesStarted")
    var numOfTimeStarted: Int = 0
    @SerializedName("allowFreeAccess")
    var allowFreeAccess: Boolean = false
    @SerializedName("completionDate")
    var completionDate: Long = 0
}
