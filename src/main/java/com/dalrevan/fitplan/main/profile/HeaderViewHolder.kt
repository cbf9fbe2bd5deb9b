/*
 * Fills a RecyclerView header row with the user's photo, name, whole days since joining and
 * workout totals. The caller supplies the profile and the plans-completed count, while the workout
 * list is read from DalreVan.getUserManager(). A null profile leaves every view as it was. Under
 * one full day since joining, the stats group is hidden and no totals are computed.
 */
package com.dalrevan.fitplan.main.profile

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.RecyclerViewHolder
import com.dalrevan.fitplan.binding.FitplanTextFormatter
import com.dalrevan.fitplan.binding.GlideBindingAdapter
import com.dalrevan.fitplan.data.models.user.UserProfile
import com.dalrevan.fitplan.databinding.ViewHolderProfileHeaderBinding
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class HeaderViewHolder(parent: ViewGroup) : RecyclerViewHolder(parent, R.layout.view_holder_profile_header) {

    companion object {
        /**
         * Milliseconds in one day (86,400,000), the divisor that turns the join-time gap into
         * whole days.
         */
        private const val DAYS_IN_MILLISECONDS = 24 * 60 * 60 * 1000L
    }

    private val binding: ViewHolderProfileHeaderBinding =
        ViewHolderProfileHeaderBinding.bind(itemView)

    fun bind(userProfile: UserProfile?, plansCompleted: Int) {
        // Get the resources to format strings with
        val resources = itemView.context.resources

        if (userProfile != null) {
            // Load the user's profile image
            if (userProfile.image != null) {
                with(GlideBindingAdapter) {
                    binding.profileImage.loadCircularImage(Uri.parse(userProfile.image))
                }
            }

            // Set the name
            binding.nameLabel.text = resources.getString(
                R.string.first_and_last_name,
                userProfile.firstName,
                userProfile.lastName
            )

            // Calculate how long the user has been on Fitplan
            val date = Date()
            val dateJoined = userProfile.dateJoined
            // dateJoined must be epoch milliseconds like Date.time. Integer division drops partial
            // days: joining 36 hours ago gives 1, 20 hours ago gives 0.
            val timeOnFitplan = ((date.time - dateJoined) / DAYS_IN_MILLISECONDS).toInt()
            binding.daysOnFitplan.text = resources.getQuantityString(
                R.plurals.days_on_fitplan,
                timeOnFitplan,
                timeOnFitplan
            )

            // Zero days means nothing to show yet, so the early return also skips reading the
            // workouts.
            if (timeOnFitplan == 0) {
                // Hide all data groups since we have no data
                binding.dataGroup.visibility = View.GONE
                return
            }
            // Reset to VISIBLE because a recycled holder may still carry GONE from an earlier
            // zero-day bind.
            binding.dataGroup.visibility = View.VISIBLE

            // Calculate their workout stats
            val minutesOnFitplan =
                TimeUnit.SECONDS.toMinutes(DalreVan.getUserManager().allCompletedWorkouts?.map { abs(it.timeSpent) }
                    ?.sum()?.toLong() ?: 0L)
                    .toInt()
            // The minutes come from summing the absolute timeSpent values as seconds and
            // truncating to minutes, e.g. 150 s + 30 s = 180 s gives 3. A null workout list counts
            // as 0.
            val minutesOnFitplanString = FitplanTextFormatter.formatNumber(minutesOnFitplan)
            // Worked number: 3 minutes gives 20.16, truncated to 20 calories.
            val calories = (minutesOnFitplan * 6.72).toInt()
            val caloriesString = FitplanTextFormatter.formatNumber(calories)
            binding.totalMinutes.text = minutesOnFitplanString
            binding.caloriesBurned.text = caloriesString
            // The list is read again here, and a null list shows 0 workouts.
            binding.workoutsDone.text = (DalreVan.getUserManager().allCompletedWorkouts?.size ?: 0).toString()
            binding.totalFitplans.text = plansCompleted.toString()
        }
    }

}
