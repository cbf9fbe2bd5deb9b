/*
 * Binds one day row of the plan overview: an optional image with rounded corners, a numbered day
 * label and the workout name, all taken from a WorkoutDataHolder.
 */
package com.dalrevan.fitplan.main.planoverview.holder

import android.net.Uri
import android.view.ViewGroup
import com.facebook.drawee.generic.RoundingParams
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.RecyclerViewHolder
import com.dalrevan.fitplan.databinding.ViewHolderPlanOverviewDayBinding

class WorkoutDayViewHolder(parent: ViewGroup)
    : RecyclerViewHolder(parent, R.layout.view_holder_plan_overview_day, false) {

    private val binding = ViewHolderPlanOverviewDayBinding.bind(itemView)

    fun bind(workout: WorkoutDataHolder) {
        // The image is set only when a URL exists and the layout has the image view; otherwise the
        // view is left untouched.
        if (workout.image != null && binding.dayImage != null) {
            binding.dayImage.setImageURI(Uri.parse(workout.image))
            // The corner radius comes from a dimension resource, so it is already in pixels for
            // the current screen.
            val roundingParams = RoundingParams.fromCornersRadius(
                    binding.root.resources.getDimension(R.dimen.video_round_corner_radius))
            binding.dayImage.getHierarchy().setRoundingParams(roundingParams)
        }

        // offset, a Long, is passed as the format argument of the day_number string.
        binding.dayLabel.text = itemView.context
                .getString(R.string.day_number, workout.offset)
        binding.dayWorkout.text = workout.name
    }
}
