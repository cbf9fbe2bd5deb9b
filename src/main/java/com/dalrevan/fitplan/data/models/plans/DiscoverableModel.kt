package com.dalrevan.fitplan.data.models.plans

import com.google.gson.annotations.SerializedName

/**
 * One section of the discover screen: its place (orderId), whether it shows, how it is laid out
 * and the plans it lists. sectionId also tells the language (1-3 English, 4-6 Spanish).
 */
class DiscoverableModel {
    @SerializedName("sectionId")
    var sectionId: Int = 0
    @SerializedName("orderId")
    var orderId: Int = 0
    @SerializedName("active")
    var active: Boolean = false
    @SerializedName("sectionName")
    var sectionName: String = ""
    @SerializedName("presentationType")
    var presentationType: Int = 0
    @SerializedName("plans")
    var plans: List<DiscoveredPlanModel> = emptyList()

    /**
     * A plan as a discover section lists it. workoutLength is in minutes, workoutLocation uses
     * the numbers of DiscoverPlans.Location.
     */
    class DiscoveredPlanModel {
        @SerializedName("id")
        var id: Long = 0
        @SerializedName("firstName")
        var firstName: String = ""
        @SerializedName("lastName")
        var lastName: String = ""
        @SerializedName("planName")
        var planName: String = ""
        @SerializedName("planType")
        var planType: String = ""
        @SerializedName("workoutLength")
        var workoutLength: Int = 0
        @SerializedName("weeks")
        var weeks: Int = 0
        @SerializedName("daysPerWeek")
        var daysPerWeek: Int = 0
        @SerializedName("workoutLocation")
        var workoutLocation: Int = 0
        @SerializedName("largeImageUrl")
        var largeImageUrl: String = ""
        @SerializedName("imageUrl")
        var imageUrl: String = ""
    }
}
