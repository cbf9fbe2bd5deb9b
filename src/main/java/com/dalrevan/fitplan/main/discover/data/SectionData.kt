package com.dalrevan.fitplan.main.discover.data

/**
 * One section of the Discover tab as the server sends it: its title, how its plans are shown
 * (1 horizontal cards, 2 vertical rows, 3 trainers) and the plans.
 */
data class SectionData(val title: String, val presentationType: Int, val planData: List<PlanData>)
