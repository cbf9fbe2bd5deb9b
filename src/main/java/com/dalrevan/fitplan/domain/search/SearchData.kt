package com.dalrevan.fitplan.domain.search

import androidx.recyclerview.widget.DiffUtil
import com.dalrevan.fitplan.data.models.athletes.AthleteModel
import com.dalrevan.fitplan.data.models.plans.PlanModel
import com.dalrevan.fitplan.main.search.SearchType

/**
 * One row of the search results: a plan, a single workout or an athlete. firstPart and lastPart
 * make the detail line (the athlete, then the plan's length in the label's format); an athlete
 * row has none.
 */
class SearchData {
    val id: Long
    val name: String?
    val screenshot: String?
    val firstPart: String?
    val middlePart: String?
    val lastPart: String?
    val completionCount: Int = 0
    val bookmarked: Boolean = false
    val hasHistory: Boolean = false

    /** label formats the plan's days (PLANS) or its minutes (WORKOUTS). */
    constructor(plan: PlanModel, label: String, type: SearchType) {
        id = plan.id.toLong()
        name = plan.name
        screenshot = plan.imageSmallUrl ?: plan.imageUrl
        firstPart = plan.athleteFullName
        middlePart = null
        lastPart = label.format(if (type == SearchType.WORKOUTS) plan.singleLength else plan.daysCount)
    }

    constructor(athlete: AthleteModel) {
        id = athlete.id.toLong()
        name = "${athlete.firstName} ${athlete.lastName}"
        screenshot = athlete.imageUrl
        firstPart = null
        middlePart = null
        lastPart = null
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SearchData> = object : DiffUtil.ItemCallback<SearchData>() {
            override fun areItemsTheSame(oldItem: SearchData, newItem: SearchData) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SearchData, newItem: SearchData) =
                oldItem.name == newItem.name && oldItem.screenshot == newItem.screenshot &&
                        oldItem.firstPart == newItem.firstPart && oldItem.lastPart == newItem.lastPart
        }
    }
}
