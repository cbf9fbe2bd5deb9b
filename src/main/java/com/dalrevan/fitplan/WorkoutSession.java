package com.dalrevan.fitplan;

import com.dalrevan.fitplan.data.net.request.CompleteWorkoutRequest;

/**
 * UserExerciseRepository under the names the guided-video workout uses: the ongoing workout's time
 * and the complete-workout request, kept locally.
 */
public final class WorkoutSession {

    private WorkoutSession() {
    }

    public static void saveWorkoutTime(int workoutId, long seconds) {
        UserExerciseRepository.saveWorkoutTime(workoutId, seconds);
    }

    public static CompleteWorkoutRequest buildCompleteRequest(int workoutId) {
        return UserExerciseRepository.createCompleteWorkoutRequest(workoutId);
    }

    public static void clearWorkout(int workoutId) {
        UserExerciseRepository.clearWorkoutData(workoutId);
    }
}
