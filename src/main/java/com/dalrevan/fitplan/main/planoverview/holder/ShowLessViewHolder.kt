/*
 * Binds a recycler row that uses the same view-more layout as the show-all row but shows a fixed
 * localized minimize label and takes no data.
 */
package com.dalrevan.fitplan.main.planoverview.holder

import android.view.ViewGroup
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.RecyclerViewHolder
import com.dalrevan.fitplan.databinding.ViewHolderPlanRecommendedViewMoreBinding

class ShowLessViewHolder(parent: ViewGroup)
    : RecyclerViewHolder(parent, R.layout.view_holder_plan_recommended_view_more) {

    private val binding = ViewHolderPlanRecommendedViewMoreBinding.bind(itemView)

    fun bind() {
        binding.viewMoreTitle.text = binding.root.context.getString(R.string.action_minimize)
    }
}
