/*
 * Represents one entry of a user's plan history that Gson parses from JSON. Its ids are Long here,
 * while the other plan models use Int. Fields missing from the JSON keep their initializer values.
 */
package com.dalrevan.fitplan.data.models.plans

import com.google.gson.annotations.SerializedName

class SinglePlanHistory {
    @SerializedName("athleteId")
    var athleteId: Long = 0
    @SerializedName("athleteFirstName")
    var athleteFirstName = ""
    @SerializedName("athleteLastName")
    var athleteLastName = ""
    @SerializedName("athleteImageUrl")
    var athleteImageUrl = ""
    /**
     * Computed on every read and has no backing field, so Gson neither fills nor writes it. With
     * both names empty it returns a single space, and with first name "A" and an empty last name
     * it returns "A " with a trailing space.
     */
    val athleteFullName: String
        get() = "$athleteFirstName $athleteLastName"

    /**
     * Filled from the JSON key "canResume" and stays true when that key is absent.
     */
    @SerializedName("canResume")
    var isFullPlan = true
    @SerializedName("image")
    var imageUrl = ""
    @SerializedName("imageSmall")
    var smallImageUrl = ""
    @SerializedName("planImageUrl")
    var planImageUrl =  ""
    @SerializedName("startDate")
    var startDate: Long = 0
    @SerializedName("planId")
    var planId: Long = 0
    @SerializedName("percentComplete")
    var percentCompletion = 0
    @SerializedName("planName")
    var planName = ""
    @SerializedName("userPlanId")
    var userPlanId: Long = 0
    @SerializedName("single")
    var isSingle = false
    /**
     * Filled from the JSON key "nextDayOffset" and stays 0 when that key is absent.
     */
    @SerializedName("nextDayOffset")
    var nextDateUp = 0
    @SerializedName("completionDate")
    var completionDate : Long = 0
}
