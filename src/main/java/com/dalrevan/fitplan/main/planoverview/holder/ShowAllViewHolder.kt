/*
 * Binds a recycler row, inflated from the shared view-more layout, whose title is a localized
 * string with a day count formatted into it.
 */
package com.dalrevan.fitplan.main.planoverview.holder

import android.view.ViewGroup
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.RecyclerViewHolder
import com.dalrevan.fitplan.databinding.ViewHolderPlanRecommendedViewMoreBinding

class ShowAllViewHolder(parent: ViewGroup)
    : RecyclerViewHolder(parent, R.layout.view_holder_plan_recommended_view_more) {

    private val binding = ViewHolderPlanRecommendedViewMoreBinding.bind(itemView)

    fun bind(daysCount: Int) {
        // String.format substitutes daysCount into the resource text.
        binding.viewMoreTitle.text = String.format(binding.root.context.getString(R.string.discover_plan_show_all), daysCount)
    }
}
