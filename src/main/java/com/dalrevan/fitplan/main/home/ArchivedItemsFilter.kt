/*
 * Removes items tied to archived plans or archived athlete workouts from lists of bookmarks,
 * featured plans, workout history, plan history and stored plan entities. Each method asks
 * DalreVan's archived athlete manager for the archived plan ids, the archived workout ids, or
 * both, using the context held here. The lookup runs again on every call, so nothing is cached
 * between calls. Each method returns a new list and keeps the input order.
 */
package com.dalrevan.fitplan.main.home

import android.content.Context
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.data.models.plans.DiscoverableModel
import com.dalrevan.fitplan.data.models.plans.SinglePlanHistory
import com.dalrevan.fitplan.data.models.workouts.HistoricalWorkout
import com.dalrevan.fitplan.main.bookmarks.Bookmark

class ArchivedItemsFilter(private val context:Context) {

    /**
     * A bookmark is kept only if neither its planId nor its own id is archived. For example, with
     * archived plans {5}, a bookmark with planId 5 is dropped.
     */
    fun filterBookmarks(unfilteredBookmarks:List<Bookmark>): List<Bookmark> {
        val archivedList = DalreVan.getArchivedAthleteManager().getArchivedPlans(context)
        val workouts = DalreVan.getArchivedAthleteManager().getArchivedAthleteWorkouts(context)
        val filteredBookmarks: MutableList<Bookmark> = ArrayList()
        for (bookmark in unfilteredBookmarks) {
            // If either archive lookup returns null, no bookmark passes the check and the result
            // is empty.
            if (archivedList != null && !archivedList.contains(bookmark.planId)) {
                if (workouts != null && !workouts.contains(bookmark.id)) {
                    filteredBookmarks.add(bookmark)
                }
            }
        }
        return filteredBookmarks
    }

    /**
     * Keeps featured plans whose id is not an archived plan id. A null archive list gives an empty
     * result.
     */
    fun filterFeaturedPlans(plans: List<DiscoverableModel.DiscoveredPlanModel>): List<DiscoverableModel.DiscoveredPlanModel> {
        val archivedList = DalreVan.getArchivedAthleteManager().getArchivedPlans(context)
        val filteredPlans: MutableList<DiscoverableModel.DiscoveredPlanModel> = ArrayList()

        for (plan in plans) {
            if (archivedList != null && !archivedList.contains(plan.id)) {
                filteredPlans.add(plan)
            }
        }
        return filteredPlans
    }

    //Filter out workouts from an archived athlete
    fun filterWorkoutHistory(workouts: List<HistoricalWorkout>): List<HistoricalWorkout> {
        // Workout ids and plan ids are Ints here and are converted with toLong() before each
        // lookup.
        val archivedWorkouts = DalreVan.getArchivedAthleteManager().getArchivedAthleteWorkouts(context)
        val archivedPlans = DalreVan.getArchivedAthleteManager().getArchivedPlans(context)
        val filteredWorkouts: MutableList<HistoricalWorkout> = ArrayList()

        for (workout in workouts) {
            // A workout must pass both checks: its own id is not archived and its planId is not
            // archived. If either list is null, nothing is added.
            if (archivedWorkouts != null && !archivedWorkouts.contains(workout.id.toLong())) {
                //Also filter out workouts if the plan is archived
                if (archivedPlans != null && !archivedPlans.contains(workout.planId.toLong())) {
                    filteredWorkouts.add(workout)
                }

            }
        }

        return filteredWorkouts
    }

    //Filter out history of archived plans
    fun filterPlanHistory(workouts: List<SinglePlanHistory>): List<SinglePlanHistory> {
        val archivedList = DalreVan.getArchivedAthleteManager().getArchivedPlans(context)
        val filteredPlans: MutableList<SinglePlanHistory> = ArrayList()

        for (plan in workouts) {
            // This matches each history entry by planId. Entries whose plan is archived are
            // dropped, and a null archive list drops them all.
            if (archivedList != null && !archivedList.contains(plan.planId)) {
                filteredPlans.add(plan)
            }
        }
        return filteredPlans
    }

    //Filter out archived plans
    fun filterPlanModels(plans: List<com.dalrevan.fitplan.data.db.PlanEntity>): List<com.dalrevan.fitplan.data.db.PlanEntity> {
        val archivedList = DalreVan.getArchivedAthleteManager().getArchivedPlans(context)
        val filteredPlans: MutableList<com.dalrevan.fitplan.data.db.PlanEntity> = ArrayList()

        for (plan in plans) {
            // The PlanEntity id is converted to Long before the lookup. A null archive list yields
            // an empty list.
            if (archivedList != null && !archivedList.contains(plan.id.toLong())) {
                filteredPlans.add(plan)
            }
        }
        return filteredPlans
    }
}
