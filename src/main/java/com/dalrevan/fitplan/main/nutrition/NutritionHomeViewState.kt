/*
 * Closed set of view states, each holding just one workout, plan or athlete id.
 */
package com.dalrevan.fitplan.main.nutrition

sealed class NutritionHomeViewState{
     data class Workout(val workoutId: Long): NutritionHomeViewState()
    data class Plan(val planId : Long): NutritionHomeViewState()
     data class Athlete(val athleteId: Long): NutritionHomeViewState()
}
