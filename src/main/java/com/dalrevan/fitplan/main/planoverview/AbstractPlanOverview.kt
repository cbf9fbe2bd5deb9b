package com.dalrevan.fitplan.main.planoverview

import com.dalrevan.fitplan.BaseToolbarFragment
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.plans.PlanDetailsModel
import com.dalrevan.fitplan.main.planoverview.holder.WorkoutDataHolder

abstract class AbstractPlanOverview : BaseToolbarFragment() {
    /**
     * Fetch the training type for the plan. Used for display on the plan cards.
     * @param plan the plan to get the training type for.
     */
    fun getTrainingType(plan: PlanDetailsModel): String {
        val trainingType = plan.type
        return when (trainingType) {
            0 -> getString(R.string.user_pref_type_0_circuit)
            1 -> getString(R.string.user_pref_type_1_plyometrics)
            2 -> getString(R.string.user_pref_type_2_hiitraining)
            3 -> getString(R.string.user_pref_type_3_weightlifting)
            4 -> getString(R.string.user_pref_type_4_athletic_training)
            5 -> getString(R.string.user_pref_type_5_hypertrophy)
            6 -> getString(R.string.user_pref_type_6_core)
            7 -> getString(R.string.user_pref_type_7_guided)
            8 -> getString(R.string.user_pref_type_8_booty)
            9 -> getString(R.string.user_pref_type_9_bodybuilding)
            10 -> getString(R.string.user_pref_type_10_strength)
            11 -> getString(R.string.user_pref_type_11_functional)
            12 -> getString(R.string.user_pref_type_12_mobility)
            13 -> getString(R.string.user_pref_type_13_crossfit)
            14 -> getString(R.string.user_pref_type_14_kettlebell)
            15 -> getString(R.string.user_pref_type_15_marathon)
            16 -> getString(R.string.user_pref_type_16_home)
            17 -> getString(R.string.user_pref_type_17_yoga)
            else -> getString(R.string.user_pref_type_default)
        }
    }

    /**
     * Fetch the user level for the plan. Used for display on the plan cards.
     * The user level is an int from the server like this:
     * 0: all levels
     * 1: advanced
     * Any other value uses the default level text.
     * @param plan the plan to get the user level for.
     */
    fun getUserLevel(plan: PlanDetailsModel): String {
        return when (plan.level) {
            0 -> getString(R.string.user_pref_level_0_all)
            1 -> getString(R.string.user_pref_level_1_advanced)
            else -> getString(R.string.user_pref_level_default)
        }
    }

    /**
     * Get the name of the athlete associated with this plan.
     * @param plan the plan to get the athlete name for
     * @return the athlete name (first and last).
     */
    fun getAthleteName(plan: PlanDetailsModel): String {
        return getString(
            R.string.first_and_last_name,
            plan.athleteFirstName,
            plan.athleteLastName,
        )
    }

    /**
     * Get the location the plan supports.
     * @param plan the plan to get the location for.
     * @return The location the plan supports, gym for any value other than home.
     */
    fun getLocation(plan: PlanDetailsModel): String {
        return getString(
            if (plan.location == 0) {
                R.string.user_pref_location_0_home
            } else R.string.user_pref_location_1_gym,
        )
    }

    /**
     * Get the goal title for the goal code.
     * @param code the code for the goal from the server.
     * @return the goal title for the goal code.
     */
    fun getGoalTitle(code: Int): String? {
        // Codes outside 0..6 return null, so callers must handle a missing title.
        when (code) {
            0 -> return getString(R.string.step1_male_shred)
            1 -> return getString(R.string.step1_male_build_muscle)
            2 -> return getString(R.string.step1_male_perfomance)
            3 -> return getString(R.string.step1_female_tone)
            4 -> return getString(R.string.step1_female_burn)
            5 -> return getString(R.string.step1_female_gains)
            6 -> return getString(R.string.step1_female)
        }
        return null
    }

    /**
     * Get the description text for the main session description. It includes the number of days, number of days per week and the length of the workout.
     * @param plan the plan to get the session description for.
     * @return the session description for the plan.
     */
    fun getTrainLength(plan: PlanDetailsModel): String {
        val sessionDetails = StringBuilder()
        val displayWeeks = plan.displayDaysCountInWeeks
        if (displayWeeks) {
            // Adding 0.4 before rounding turns any leftover day into an extra week, so a whole day
            // count is rounded up. 28 days gives round(4.4) = 4 weeks, and 29 days gives
            // round(4.54) = 5.
            sessionDetails.append(Math.round(plan.daysCount.div(7.0) + 0.4))
                .append(" ")
                .append(getString(R.string.weeks))
                .append(" | ")
        } else {
            sessionDetails.append(plan.daysCount)
                .append(" ")
                .append(getString(R.string.days))
                .append(" | ")
        }
        sessionDetails.append(plan.daysPerWeek)
            .append(" ")
            .append(getString(R.string.days_a_week))
            .append(" | ")
            .append(plan.singleLength)
            .append(" ")
            .append(getString(R.string.mins))

        return sessionDetails.toString()
    }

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
            if (workoutModels[i].offset != index && index < workoutModels.size) {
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
