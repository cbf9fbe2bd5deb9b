/*
 * Holds a user's workouts and exercises as one Realm record that Gson can also fill from the
 * "userWorkouts" and "userExercises" JSON keys. Every instance built by the constructor gets
 * primary key 1, so the store keeps at most one such record.
 */
package com.dalrevan.fitplan.data.models.user;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserWorkoutsModel extends RealmObject {
    @PrimaryKey
    private int fixedId;

    @SerializedName("userWorkouts")
    private RealmList<UserWorkout> userWorkouts;
    @SerializedName("userExercises")
    private RealmList<UserExercise> userExercises;

    /**
     * Both lists start null until a setter or Gson assigns them.
     */
    public UserWorkoutsModel() {
        this.fixedId = 1;
        userWorkouts = null;
        userExercises = null;
    }

    public RealmList<UserWorkout> getUserWorkouts() {
        return userWorkouts;
    }

    public void setUserWorkouts(RealmList<UserWorkout> userWorkouts) {
        this.userWorkouts = userWorkouts;
    }

    public RealmList<UserExercise> getUserExercises() {
        return userExercises;
    }

    public void setUserExercises(RealmList<UserExercise> userExercises) {
        this.userExercises = userExercises;
    }
}
