/*
 * Loads the ids of archived plans and workouts from JSON files bundled as app assets, and checks
 * whether the user's current plan is one of them. Each getter opens a fixed list of three asset
 * files in order, parses each with Gson into its model and appends that file's ids to one combined
 * list. Any failure returns null instead of a partial list. No state is kept between calls, so
 * every call reads and parses the assets again.
 */
package com.dalrevan.fitplan.main.athletes

import android.content.Context
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.data.models.athletes.archived.ArchivedPlans
import com.dalrevan.fitplan.data.models.athletes.archived.ArchivedWorkouts
import com.google.gson.Gson
import java.io.InputStreamReader
import timber.log.Timber

class ArchivedAthleteManager {

    /**
     * A null list from getArchivedPlans counts as not archived, so unreadable assets give false.
     * For example, a current plan id of 42 against a combined list of [7, 42] gives true.
     */
    fun isCurrentPlanArchived(context: Context): Boolean {
        val archivedPlans = ArchivedAthleteManager().getArchivedPlans(context)
        return archivedPlans != null && archivedPlans.contains(DalreVan.getUserManager().getCurrentPlanId())
    }

    fun getArchivedPlans(context: Context): List<Long>? {
        try {
            val jsons = arrayListOf(
                COREY_PLANS,
                LINN_PLANS,
                MELISSA_PlANS
            )
            // Ids from every file go into this one list in file order, and ids repeated across
            // files are kept.
            val removedPlanOwnerIds = ArrayList<Long>()

            for (json in jsons) {
                val inputStream = context.assets.open(json)
                // use closes the reader, and the asset stream it wraps, after each file even when
                // parsing throws.
                InputStreamReader(inputStream).use { reader ->
                    removedPlanOwnerIds.addAll(Gson().fromJson(reader, ArchivedPlans::class.java).planIds)
                }
            }

            return removedPlanOwnerIds
        }
        catch (e: Exception) {
            // A missing asset or malformed JSON in any file throws away the ids already collected
            // from earlier files.
            Timber.e(e, "Failed to removed-athlete-plans")
            return null
        }
    }

    fun getArchivedAthleteWorkouts(context: Context): List<Long>? {
        try {
            val jsons = arrayListOf(
                COREY_WORKOUTS,
                LINN_WORKOUTS,
                MELISSA_WORKOUTS
            )
            // Built the same way as the plan list, with ids in the order of the asset list above.
            val workoutIds = ArrayList<Long>()

            for (json in jsons) {
                val inputStream = context.assets.open(json)
                InputStreamReader(inputStream).use { reader ->
                    workoutIds.addAll(Gson().fromJson(reader, ArchivedWorkouts::class.java).workoutIds)
                }
            }

            return workoutIds
        }
        catch (e: Exception) {
            Timber.e(e, "Failed to load removed-athlete-workouts")
            return null
        }
    }

    companion object {
        // Asset files holding the plan and workout ids of archived athletes
        const val COREY_PLANS = "corey_plan_ids.json"
        const val COREY_WORKOUTS = "corey_workout_ids.json"
        const val LINN_PLANS = "linn_plan_ids.json"
        const val LINN_WORKOUTS = "linn_workout_ids.json"
        const val MELISSA_PlANS = "melissa_plan_ids.json"
        const val MELISSA_WORKOUTS = "melissa_workout_ids.json"
    }
}
