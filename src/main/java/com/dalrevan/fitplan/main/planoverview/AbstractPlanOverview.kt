package com.dalrevan.fitplan.main.planoverview

import com.dalrevan.fitplan.BaseToolbarFragment
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.plans.PlanDetailsModel
import com.dalrevan.fitplan.main.planoverview.holder.WorkoutDataHolder

abstract class AbstractPlanOverview : BaseToolbarFragment() {
    /** The plan's training type (plan cards). */
    fun getTrainingType(plan: PlanDetailsModel): String = PlanLocaleHelper(resources, plan).getTrainingType()

    /** The plan's level (plan cards). */
    fun getUserLevel(plan: PlanDetailsModel): String = PlanLocaleHelper(resources, plan).getUserLevel()

    /** The athlete's first and last name. */
    fun getAthleteName(plan: PlanDetailsModel): String = PlanLocaleHelper(resources, plan).getAthleteName()

    /** Where the plan trains: gym for any value other than home. */
    fun getLocation(plan: PlanDetailsModel): String = PlanLocaleHelper(resources, plan).getLocation()

    /** The goal's title for the server's goal code, null outside 0..6. */
    fun getGoalTitle(code: Int): String? = PlanLocaleHelper.goalTitle(resources, code)

    /** Days (or weeks), days a week and minutes a session. */
    fun getTrainLength(plan: PlanDetailsModel): String = PlanLocaleHelper(resources, plan).getTrainLength()

    /**
     * Builds one holder per day, starting at day 1, and fills gaps between workout offsets with
     * rest days. Offsets [1, 3, 4] give 1, rest 2, 3, 4. No rest days are added after the last
     * workout, and an empty list gives an empty result.
     */
    fun convertWorkoutModelsToEntity(plan: PlanDetailsModel): List<WorkoutDataHolder> {
        val workoutModels = plan.basicWorkouts
        val workoutList: MutableList<WorkoutDataHolder> = ArrayList()
        var index = 1
        var imageOffset = 1
        var i = 0
        while (i < workoutModels.size) {

            // add rest days in if there is a workout missing
            if (workoutModels[i].offset > index) {
                workoutList.add(
                    WorkoutDataHolder(
                        index,
                        getString(R.string.rest_day),
                        if (imageOffset != 0) plan.restDayImage1 else plan.restDayImage2,
                    ),
                )
                // Toggles between 1 and 0 so rest-day images alternate, starting with
                // restDayImage1.
                imageOffset = imageOffset xor 1
            } else {
                // Workout entries keep their own offset as the day number rather than index.
                val workoutDataHolder = WorkoutDataHolder(
                    workoutModels[i].offset,
                    workoutModels[i].name,
                    workoutModels[i].imageUrl,
                )
                workoutDataHolder.isRestDay = false
                workoutDataHolder.workoutId = workoutModels[i].id.toLong()
                workoutDataHolder.description = workoutModels[i].description
                workoutList.add(workoutDataHolder)
                i++
            }
            index++
        }
        return workoutList
    }
}
