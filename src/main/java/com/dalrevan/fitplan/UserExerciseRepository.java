package com.dalrevan.fitplan;

import com.dalrevan.fitplan.data.mapper.SetDataMapper;
import com.dalrevan.fitplan.data.models.user.UserSuperSet;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.data.net.request.CompleteWorkoutRequest;
import com.dalrevan.fitplan.data.net.request.ServerUserExercise;
import com.dalrevan.fitplan.data.net.request.UserExerciseData;

import java.util.List;

import io.realm.Realm;
import timber.log.Timber;

/**
 * The ongoing workout kept locally (in Realm) until it is completed: the sets the exercise pages
 * saved, by exercise, and per workout the complete-workout request built from them, with the user
 * plan it counts for and the time spent.
 */
public final class UserExerciseRepository {

    private UserExerciseRepository() {
    }

    /** The exercise's sets as its page last saved them. */
    public static void saveExercise(ServerUserExercise exercise) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(exercise));
        }
    }

    public static ServerUserExercise findExercise(long exerciseId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            ServerUserExercise exercise = realm.where(ServerUserExercise.class).equalTo("exerciseId", exerciseId).findFirst();
            return exercise != null ? realm.copyFromRealm(exercise) : null;
        }
    }

    /** A new run of the workout: an empty request that counts for the user plan (0: none). */
    public static void startWorkout(int workoutId, int userPlanId, long startedAt) {
        CompleteWorkoutRequest request = new CompleteWorkoutRequest(workoutId, userPlanId, 0);
        request.setStartWorkoutTimestamp(startedAt);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(request));
        }
    }

    /** Puts the exercise's sets into the workout's request, in place of those saved before. */
    public static void saveExerciseForWorkout(int workoutId, ServerUserExercise exercise) {
        ExerciseModel model = findExerciseModel(workoutId, exercise.realmGet$exerciseId());
        if (model == null) {
            Timber.w("Exercise %d of workout %d not held; its sets are not kept", exercise.realmGet$exerciseId(), workoutId);
            return;
        }
        List<UserSuperSet> superSets;
        try {
            superSets = SetDataMapper.transformToRealmUserSet(exercise.realmGet$completeSets());
        } catch (Exception e) {
            Timber.e(e, "Sets of exercise %d not read", model.getId());
            return;
        }
        UserExerciseData data = UserExerciseData.Companion.fromSuperSets(model.getId(), superSets, model.getSetsArray(), null);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                CompleteWorkoutRequest request = request(r, workoutId);
                request.updateUserExercises(data);
                r.copyToRealmOrUpdate(request);
            });
        }
    }

    private static ExerciseModel findExerciseModel(int workoutId, long exerciseId) {
        WorkoutModel workout = DalreVan.getUserManager().getWorkout(workoutId);
        if (workout != null) {
            for (ExerciseModel exercise : workout.getExercises()) {
                if (exercise.getId() == exerciseId) {
                    return exercise;
                }
            }
        }
        return null;
    }

    public static void saveWorkoutTime(int workoutId, long seconds) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                CompleteWorkoutRequest request = request(r, workoutId);
                request.setTimeSpent((int) seconds);
                request.setEndWorkoutTimestamp(System.currentTimeMillis());
                r.copyToRealmOrUpdate(request);
            });
        }
    }

    /** The request to send to the server for the workout: its sets and time so far. */
    public static CompleteWorkoutRequest createCompleteWorkoutRequest(int workoutId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CompleteWorkoutRequest request = request(realm, workoutId);
            return request.isManaged() ? realm.copyFromRealm(request) : request;
        }
    }

    /** Drops the workout's request and the sets saved for its exercises. */
    public static void clearWorkoutData(int workoutId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                CompleteWorkoutRequest request = r.where(CompleteWorkoutRequest.class).equalTo("workoutId", workoutId).findFirst();
                if (request == null) {
                    return;
                }
                if (request.getUserExercises() != null) {
                    for (UserExerciseData data : request.getUserExercises()) {
                        ServerUserExercise saved = r.where(ServerUserExercise.class)
                                .equalTo("exerciseId", (long) data.getExerciseId()).findFirst();
                        if (saved != null) {
                            saved.deleteFromRealm();
                        }
                    }
                }
                request.deleteFromRealm();
            });
        }
    }

    /** Whether sets have been saved for the workout. */
    public static boolean hasSets(int workoutId) {
        CompleteWorkoutRequest request = createCompleteWorkoutRequest(workoutId);
        return request.getUserExercises() != null && !request.getUserExercises().isEmpty();
    }

    private static CompleteWorkoutRequest request(Realm realm, int workoutId) {
        CompleteWorkoutRequest request = realm.where(CompleteWorkoutRequest.class).equalTo("workoutId", workoutId).findFirst();
        return request != null ? request : new CompleteWorkoutRequest(workoutId, 0, 0);
    }
}
