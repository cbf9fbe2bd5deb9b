/*
 * Works out which workout the user should train now and loads it from the repository. That is the
 * ongoing workout when one exists, otherwise the next workout from the user manager. One method
 * emits the workout itself, and the other maps it to the optimal video URLs of its exercises, in
 * exercise order.
 */
package com.dalrevan.fitplan.domain.interactor;

import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.domain.repository.WorkoutRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class WorkoutInteractor {

    private final WorkoutRepository workoutRepository;
    private final UserManager userManager;

    public WorkoutInteractor(WorkoutRepository workoutRepository, UserManager userManager) {
        this.workoutRepository = workoutRepository;
        this.userManager = userManager;
    }

    public Observable<WorkoutModel> getTrainWorkout () {
        // getNextWorkoutId returns a wrapper that is unboxed with intValue, so it must be non-null
        // whenever no workout is ongoing.
        return workoutRepository.getWorkoutById(userManager.hasOngoingWorkout() ? userManager.getOngoingWorkoutId() : userManager.getNextWorkoutId().intValue());
    }

    public Observable<List<String>> getVideoUrlsOfTrainWorkout () {
        return workoutRepository.getWorkoutById(userManager.hasOngoingWorkout() ? userManager.getOngoingWorkoutId() : userManager.getNextWorkoutId().intValue())
                .map(workout -> {
                    List<String> urls = new ArrayList<>();
                    for (ExerciseModel exerciseModel : workout.getExercises()){
                        urls.add(exerciseModel.getVideo().getOptimalVideoUrl());
                    }
                    return urls;
                });
    }
}
