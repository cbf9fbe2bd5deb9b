/*
 * Holds a token plus an optional athlete, plan and workout, filled by Gson from JSON. Any key
 * missing from the JSON leaves its property null.
 */
package com.dalrevan.fitplan.data.models

import com.dalrevan.fitplan.data.models.athletes.AthleteModel
import com.dalrevan.fitplan.data.models.plans.PlanDetailsModel
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel
import com.google.gson.annotations.SerializedName

class LinkParams {
    @SerializedName("token")
    var token: String? = null
    /**
     * The JSON key differs from the property name, so renaming the property keeps the wire format.
     */
    @SerializedName("clientAthleteBasic")
    var athlete: AthleteModel? = null
    @SerializedName("clientPlanBasic")
    var plan: PlanDetailsModel? = null
    @SerializedName("clientWorkoutBasic")
    var workout: WorkoutModel? = null
}
