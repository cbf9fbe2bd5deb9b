package com.dalrevan.fitplan.domain.repository;

import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;

import rx.Observable;

/**
 * Workouts by id, from the local store or else from the server.
 */
public interface WorkoutRepository {
    Observable<WorkoutModel> getWorkoutById(long workoutId);
}
