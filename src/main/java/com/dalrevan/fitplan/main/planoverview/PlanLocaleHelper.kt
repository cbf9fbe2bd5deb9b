package com.dalrevan.fitplan.main.planoverview

import android.content.res.Resources
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.data.models.plans.PlanDetailsModel

/**
 * A plan's details as the screens show them, in the app's language: its training type, level,
 * athlete, place, goal and length. The recommended plan (RecommendedPlanActivity) uses it, and the
 * plan overview fragments through AbstractPlanOverview.
 */
class PlanLocaleHelper(private val resources: Resources, private val plan: PlanDetailsModel) {

    /**
     * Fetch the training type for the plan. Used for display on the plan cards.
     */
    fun getTrainingType(): String {
        val trainingType = plan.type
        return when (trainingType) {
            0 -> resources.getString(R.string.user_pref_type_0_circuit)
            1 -> resources.getString(R.string.user_pref_type_1_plyometrics)
            2 -> resources.getString(R.string.user_pref_type_2_hiitraining)
            3 -> resources.getString(R.string.user_pref_type_3_weightlifting)
            4 -> resources.getString(R.string.user_pref_type_4_athletic_training)
            5 -> resources.getString(R.string.user_pref_type_5_hypertrophy)
            6 -> resources.getString(R.string.user_pref_type_6_core)
            7 -> resources.getString(R.string.user_pref_type_7_guided)
            8 -> resources.getString(R.string.user_pref_type_8_booty)
            9 -> resources.getString(R.string.user_pref_type_9_bodybuilding)
            10 -> resources.getString(R.string.user_pref_type_10_strength)
            11 -> resources.getString(R.string.user_pref_type_11_functional)
            12 -> resources.getString(R.string.user_pref_type_12_mobility)
            13 -> resources.getString(R.string.user_pref_type_13_crossfit)
            14 -> resources.getString(R.string.user_pref_type_14_kettlebell)
            15 -> resources.getString(R.string.user_pref_type_15_marathon)
            16 -> resources.getString(R.string.user_pref_type_16_home)
            17 -> resources.getString(R.string.user_pref_type_17_yoga)
            else -> resources.getString(R.string.user_pref_type_default)
        }
    }

    /**
     * Fetch the user level for the plan. Used for display on the plan cards.
     * The user level is an int from the server like this:
     * 0: all levels
     * 1: advanced
     * Any other value uses the default level text.
     */
    fun getUserLevel(): String {
        return when (plan.level) {
            0 -> resources.getString(R.string.user_pref_level_0_all)
            1 -> resources.getString(R.string.user_pref_level_1_advanced)
            else -> resources.getString(R.string.user_pref_level_default)
        }
    }

    /**
     * Get the name of the athlete associated with this plan.
     * @return the athlete name (first and last).
     */
    fun getAthleteName(): String {
        return resources.getString(
            R.string.first_and_last_name,
            plan.athleteFirstName,
            plan.athleteLastName,
        )
    }

    /**
     * Get the location the plan supports.
     * @return The location the plan supports, gym for any value other than home.
     */
    fun getLocation(): String {
        return resources.getString(
            if (plan.location == 0) {
                R.string.user_pref_location_0_home
            } else R.string.user_pref_location_1_gym,
        )
    }

    /**
     * Get the description text for the main session description. It includes the number of days, number of days per week and the length of the workout.
     * @return the session description for the plan.
     */
    fun getTrainLength(): String {
        val sessionDetails = StringBuilder()
        val displayWeeks = plan.displayDaysCountInWeeks
        if (displayWeeks) {
            // Adding 0.4 before rounding turns any leftover day into an extra week, so a whole day
            // count is rounded up. 28 days gives round(4.4) = 4 weeks, and 29 days gives
            // round(4.54) = 5.
            sessionDetails.append(Math.round(plan.daysCount.div(7.0) + 0.4))
                .append(" ")
                .append(resources.getString(R.string.weeks))
                .append(" | ")
        } else {
            sessionDetails.append(plan.daysCount)
                .append(" ")
                .append(resources.getString(R.string.days))
                .append(" | ")
        }
        sessionDetails.append(plan.daysPerWeek)
            .append(" ")
            .append(resources.getString(R.string.days_a_week))
            .append(" | ")
            .append(plan.singleLength)
            .append(" ")
            .append(resources.getString(R.string.mins))

        return sessionDetails.toString()
    }

    /** The title of the plan's goal, null for a code outside 0..6. */
    fun getGoal(): String? = goalTitle(resources, plan.goals)

    companion object {
        /**
         * Get the goal title for the goal code.
         * @param code the code for the goal from the server.
         * @return the goal title for the goal code.
         */
        @JvmStatic
        fun goalTitle(resources: Resources, code: Int): String? {
            // Codes outside 0..6 return null, so callers must handle a missing title.
            when (code) {
                0 -> return resources.getString(R.string.step1_male_shred)
                1 -> return resources.getString(R.string.step1_male_build_muscle)
                2 -> return resources.getString(R.string.step1_male_perfomance)
                3 -> return resources.getString(R.string.step1_female_tone)
                4 -> return resources.getString(R.string.step1_female_burn)
                5 -> return resources.getString(R.string.step1_female_gains)
                6 -> return resources.getString(R.string.step1_female)
            }
            return null
        }
    }
}
