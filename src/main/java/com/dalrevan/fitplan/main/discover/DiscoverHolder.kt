/*
 * Binds one discover row from a stored plan entity, a plan model or usage data. Both plan
 * overloads fill the image, athlete name and title the same way. They differ only in how they
 * decide that a plan is a single workout, which switches between showing the length label and
 * showing the subscription view. Usage data goes through its own overload into that same
 * subscription view.
 */
package com.dalrevan.fitplan.main.discover

import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.db.PlanEntity
import com.dalrevan.fitplan.data.models.plans.PlanModel
import com.dalrevan.fitplan.databinding.ViewHolderDiscoverBinding
import com.dalrevan.fitplan.data.models.home.PlanUsageData
import com.dalrevan.fitplan.utils.NameUtil

class DiscoverHolder(private val binding: ViewHolderDiscoverBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set once per holder because the subscription view's layout does not depend on the bound
     * item.
     */
    init {
        binding.planSubs.setVerticalLayout()
    }

    fun bind(plan: PlanEntity) {
        // Stores the bound entity on the row view so code holding only the view can read it back.
        itemView.tag = plan

        Glide.with(DalreVan.getContext()).load(Uri.parse(plan.imageUrl)).into(binding.viewHolderPlanImage)

        binding.planAthlete.text = NameUtil.getAthleteFullName(plan.athleteFirstName, plan.athleteLastName)
        binding.planTitle.text = plan.name

        if (plan.isSingleWorkout) {
            binding.planSingleLength.visibility = View.VISIBLE
            // A length of zero or less falls back to the unknown-length text. For example,
            // singleLength 0 gives plan_single_length_unknown, and 30 gives the format string
            // filled with 30.
            binding.planSingleLength.text = if (plan.singleLength > 0)
                binding.root.context.getString(R.string.plan_single_length_format, plan.singleLength)
            else
                binding.root.context.getString(R.string.plan_single_length_unknown)

            binding.planSubs.visibility = View.GONE
        } else {
            binding.planSingleLength.visibility = View.GONE
            binding.planSubs.visibility = View.VISIBLE
        }
    }

    fun bind(plan: PlanModel) {
        itemView.tag = plan

        Glide.with(DalreVan.getContext()).load(Uri.parse(plan.imageUrl)).into(binding.viewHolderPlanImage)

        binding.planAthlete.text = NameUtil.getAthleteFullName(plan.athleteFirstName, plan.athleteLastName)
        binding.planTitle.text = plan.name

        // Unlike the entity overload, a model counts as a single workout only when it has exactly
        // one day.
        if (plan.daysCount == 1) {
            binding.planSingleLength.visibility = View.VISIBLE
            binding.planSingleLength.text = if (plan.singleLength > 0)
                binding.root.context.getString(R.string.plan_single_length_format, plan.singleLength)
            else
                binding.root.context.getString(R.string.plan_single_length_unknown)

            binding.planSubs.visibility = View.GONE
        } else {
            binding.planSingleLength.visibility = View.GONE
            binding.planSubs.visibility = View.VISIBLE
        }
    }

    fun bind(data: PlanUsageData?) {
        // Callers must pass non-null data, because null fails at the assertion before reaching the
        // subscription view.
        binding.planSubs.setPlanUsageData(data!!)
    }

}
