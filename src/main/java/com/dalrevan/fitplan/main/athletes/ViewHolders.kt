/*
 * Provides the RecyclerView view holders for an athlete's detail list: rows that show a plan or a
 * workout, and section headers. PlanViewHolder loads the plan image with Glide, fills in the
 * athlete and plan names and sends clicks to the adapter's listener. WorkoutViewHolder reuses all
 * of that binding and only shows the sublabel. Header holders set their text once when they are
 * created. The workouts header picks its text from the user's paid status at that moment.
 */
package com.dalrevan.fitplan.main.athletes

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.dalrevan.fitplan.AbstractViewHolder
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.athletes.AthletesDetailsModel
import com.dalrevan.fitplan.data.models.plans.PlanModel
import com.dalrevan.fitplan.databinding.ViewHolderAthleteDetailsPlanBinding
import com.dalrevan.fitplan.databinding.ViewHolderAthleteDetailsSectionHeaderBinding
import com.dalrevan.fitplan.utils.NameUtil

class ViewHolders {

    /**
     * The class is open and the binding is protected so WorkoutViewHolder can reuse bind
     * unchanged.
     */
    open class PlanViewHolder(protected val binding: ViewHolderAthleteDetailsPlanBinding)
        : AbstractViewHolder(binding, false) {

        private val requestOptions: RequestOptions

        init {
            // Plan rows hide the sublabel, and a subclass init that runs later may show it again.
            binding.planSublabel.visibility = View.GONE

            // Low priority lets Glide serve other pending image requests ahead of these
            // thumbnails.
            requestOptions = RequestOptions.priorityOf(Priority.LOW)
        }

        fun bind(
            athlete: AthletesDetailsModel,
            plan: PlanModel,
            clickListener: AthleteDetailsAdapter.OnClickListener
        ) {
            // Loading into the same ImageView again replaces that view's earlier request, so a
            // recycled row doesn't show the old image.
            Glide.with(itemView.context)
                .load(plan.imageUrl)
                .apply(requestOptions)
                .into(binding.image)

            binding.athleteLabel.text = NameUtil.getAthleteFullName(athlete.firstName, athlete.lastName)
            binding.planLabel.text = plan.name

            // Multi-day plans open the plan, single-day ones open the workout
            if (plan.daysCount > 1) {
                // The listener is set again on every bind and replaces the one from the row's
                // previous item. For example, daysCount 3 calls showPlan, while 1 or 0 calls
                // showWorkout.
                itemView.setOnClickListener {
                    clickListener.showPlan(plan)
                }
            }
            else {
                itemView.setOnClickListener {
                    clickListener.showWorkout(plan)
                }
            }

        }
    }
    class WorkoutViewHolder(binding: ViewHolderAthleteDetailsPlanBinding) : PlanViewHolder(binding) {

        private val requestOptions: RequestOptions

        init {
            // This runs after PlanViewHolder's init, so workout rows end with the sublabel
            // visible.
            binding.planSublabel.visibility = View.VISIBLE

            requestOptions = RequestOptions.priorityOf(Priority.LOW)
        }
    }

    /**
     * Base class for header rows, and each subclass sets its own fixed text.
     */
    open class SectionHeaderViewHolder(protected val binding: ViewHolderAthleteDetailsSectionHeaderBinding)
        : AbstractViewHolder(binding, false)

    class PlansSectionHeaderViewHolder(binding: ViewHolderAthleteDetailsSectionHeaderBinding)
        : SectionHeaderViewHolder(binding) {
        init {
            binding.text.setText(R.string.athlete_plans)
        }
    }

    class WorkoutsSectionHeaderViewHolder(binding: ViewHolderAthleteDetailsSectionHeaderBinding)
        : SectionHeaderViewHolder(binding) {
        init {
            // Paid status is read only when the holder is built, and bind never updates it.
            if (DalreVan.getUserManager().isPaidUser) {
                binding.text.setText(R.string.athlete_single_workouts)
            }
            else {
                binding.text.setText(R.string.athlete_free)
            }
        }
    }
}
