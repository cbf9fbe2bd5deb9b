package com.dalrevan.fitplan.main.filters

import com.dalrevan.fitplan.data.models.athletes.AthleteModel
import com.dalrevan.fitplan.data.models.plans.PlanModel
import com.google.gson.annotations.SerializedName

/**
 * What a plan search or filter returns: the matching plans and, when the body asked for them,
 * the matching athletes.
 */
class FilterResult {
    @SerializedName("plans")
    var plans: List<PlanModel> = emptyList()

    @SerializedName("athletes")
    var athletes: List<AthleteModel> = emptyList()
}
