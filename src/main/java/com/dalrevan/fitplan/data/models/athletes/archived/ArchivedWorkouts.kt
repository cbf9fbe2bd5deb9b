/*
 * Holds a list of workout IDs as one immutable value with data-class equality.
 */
package com.dalrevan.fitplan.data.models.athletes.archived

data class ArchivedWorkouts(
    val workoutIds: List<Long>
)
