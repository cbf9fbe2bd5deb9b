/*
 * A RecyclerView holder draws one plan card, from either a stored PlanEntity or a PlanModel. Both
 * plan binds store the plan in itemView.tag, load the image with Glide, and set the athlete name
 * and title. Each then shows either a single-workout length label or the planSubs view, but not
 * both. A separate bind pushes usage data into planSubs, and it changes only that view.
 */
package com.dalrevan.fitplan.main.home

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.db.PlanEntity
import com.dalrevan.fitplan.data.models.home.PlanUsageData
import com.dalrevan.fitplan.data.models.plans.PlanModel
import com.dalrevan.fitplan.databinding.ViewHolderDiscoverBinding
import com.dalrevan.fitplan.utils.NameUtil

class DiscoverHolder(private val binding: ViewHolderDiscoverBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs once when the holder is created, so recycling the holder with new data does not reset
     * the layout.
     */
    init {
        // set vertical as default
        binding.planSubs.setVerticalLayout()
    }

    fun bind(plan: PlanEntity) {
        // Saves the bound object on the item view. When the holder is recycled, the next bind
        // replaces it.
        itemView.tag = plan

        val context = DalreVan.getContext()
        Glide.with(context)
                .load(Uri.parse(plan.imageUrl))
                .into(binding.viewHolderPlanImage)
        binding.planAthlete.text =
            NameUtil.getAthleteFullName(plan.athleteFirstName, plan.athleteLastName)
        binding.planTitle.text = plan.name

        // single/multi day logic
        if (plan.isSingleWorkout) {
            binding.planSingleLength.visibility = View.VISIBLE
            binding.planSingleLength.text =
                if (plan.singleLength > 0) binding.root.context.getString(
                    R.string.plan_single_length_format,
                    plan.singleLength
                )
                else binding.root.context.getString(R.string.plan_single_length_unknown)
            binding.planSubs.visibility = View.GONE
        } else {
            binding.planSingleLength.visibility = View.GONE
            binding.planSubs.visibility = View.VISIBLE
        }
    }

    /**
     * Works the same as the PlanEntity bind, except that a plan counts as single only when
     * daysCount equals 1.
     */
    fun bind(plan: PlanModel) {
        itemView.tag = plan

        val context = DalreVan.getContext()
        Glide.with(context)
                .load(Uri.parse(plan.imageUrl))
                .into(binding.viewHolderPlanImage)
        binding.planAthlete.text =
            NameUtil.getAthleteFullName(plan.athleteFirstName, plan.athleteLastName)
        binding.planTitle.text = plan.name

        // single/multi day logic
        if (plan.daysCount == 1) {
            binding.planSingleLength.visibility = View.VISIBLE
            binding.planSingleLength.text =
                if (plan.singleLength > 0) binding.root.context.getString(
                    R.string.plan_single_length_format,
                    plan.singleLength
                )
                else binding.root.context.getString(R.string.plan_single_length_unknown)
            binding.planSubs.visibility = View.GONE
        } else {
            binding.planSingleLength.visibility = View.GONE
            binding.planSubs.visibility = View.VISIBLE
        }
    }

    /**
     * The parameter may be null, but the !! throws NullPointerException on null, so callers must
     * pass data. This does not set itemView.tag.
     */
    fun bind(planUsageData: PlanUsageData?) {
        binding.planSubs.setPlanUsageData(planUsageData!!)
    }
}
