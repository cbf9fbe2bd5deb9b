package com.dalrevan.fitplan.main.workout

import android.content.Context
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel

/**
 * The exercises of a workout's overview, in order (WorkoutOverviewRecyclerAdapter); a tap on one
 * gives it with its position.
 */
class WorkoutOverviewAdapter(
    context: Context,
    workout: WorkoutModel,
    onExerciseClick: (ExerciseModel, Int) -> Unit
) : WorkoutOverviewRecyclerAdapter(workout, { exercise, _, position -> onExerciseClick(exercise, position) })
