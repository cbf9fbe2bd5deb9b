/*
 * Lays out a trainer's plans and single workouts as one flat list of four row kinds, taken from
 * three fields that setData replaces together. The position of each row is worked out by counting
 * an optional header before the plans and another before the workouts. getItemViewType uses those
 * counts to pick the row kind, and onBindViewHolder subtracts the same offsets to index the lists.
 * setData must run before any plan or workout row binds, because binding reads athlete with !!.
 */
package com.dalrevan.fitplan.main.athletes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrevan.fitplan.data.models.athletes.AthletesDetailsModel
import com.dalrevan.fitplan.data.models.plans.PlanModel
import com.dalrevan.fitplan.databinding.ViewHolderAthleteDetailsPlanBinding
import com.dalrevan.fitplan.databinding.ViewHolderAthleteDetailsSectionHeaderBinding

/**
 * The list of a trainer's page: a "Plans" header and the trainer's plans, then a header for the
 * single workouts ("Free" for an unpaid user) and those workouts. A section without items has no
 * header.
 */
class AthleteDetailsAdapter(private val clickListener: OnClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnClickListener {
        fun showPlan(plan: PlanModel)
        fun showWorkout(plan: PlanModel)
    }

    private var athlete: AthletesDetailsModel? = null
    private var plans: List<PlanModel> = emptyList()
    private var workouts: List<PlanModel> = emptyList()

    /**
     * All three fields are swapped at once and the whole list redraws, so the counts and offsets
     * below always agree with each other.
     */
    fun setData(athlete: AthletesDetailsModel, plans: List<PlanModel>, workouts: List<PlanModel>) {
        this.athlete = athlete
        this.plans = plans
        this.workouts = workouts
        notifyDataSetChanged()
    }

    /**
     * Each header counts as 0 or 1 row, so an empty section takes no space at all.
     */
    private val planHeaderCount get() = if (plans.isEmpty()) 0 else 1
    private val workoutHeaderCount get() = if (workouts.isEmpty()) 0 else 1

    /**
     * With 2 plans and 3 workouts, this gives 1 + 2 + 1 + 3 = 7 rows.
     */
    override fun getItemCount() = planHeaderCount + plans.size + workoutHeaderCount + workouts.size

    /**
     * Taking that example, position 0 is the plans header, 1 and 2 are plans, 3 is the workouts
     * header and 4 to 6 are workouts. With no plans, plansEnd is 0, so position 0 becomes the
     * workouts header.
     */
    override fun getItemViewType(position: Int): Int {
        val plansEnd = planHeaderCount + plans.size
        return when {
            position < planHeaderCount -> TYPE_PLANS_HEADER
            position < plansEnd -> TYPE_PLAN
            position < plansEnd + workoutHeaderCount -> TYPE_WORKOUTS_HEADER
            else -> TYPE_WORKOUT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PLANS_HEADER -> ViewHolders.PlansSectionHeaderViewHolder(
                ViewHolderAthleteDetailsSectionHeaderBinding.inflate(inflater, parent, false))
            TYPE_WORKOUTS_HEADER -> ViewHolders.WorkoutsSectionHeaderViewHolder(
                ViewHolderAthleteDetailsSectionHeaderBinding.inflate(inflater, parent, false))
            TYPE_PLAN -> ViewHolders.PlanViewHolder(ViewHolderAthleteDetailsPlanBinding.inflate(inflater, parent, false))
            else -> ViewHolders.WorkoutViewHolder(ViewHolderAthleteDetailsPlanBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val plansEnd = planHeaderCount + plans.size
        // Header rows fall through this when and bind nothing.
        when (getItemViewType(position)) {
            TYPE_PLAN -> (holder as ViewHolders.PlanViewHolder).bind(athlete!!, plans[position - planHeaderCount], clickListener)
            // Position 5 maps to workouts[5 - 3 - 1], which is the second workout.
            TYPE_WORKOUT -> (holder as ViewHolders.PlanViewHolder)
                .bind(athlete!!, workouts[position - plansEnd - workoutHeaderCount], clickListener)
        }
    }

    companion object {
        private const val TYPE_PLANS_HEADER = 0
        private const val TYPE_PLAN = 1
        private const val TYPE_WORKOUTS_HEADER = 2
        private const val TYPE_WORKOUT = 3
    }
}
