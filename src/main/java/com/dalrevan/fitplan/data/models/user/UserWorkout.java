/*
 * Records one completed workout within a user plan: plan and workout ids, time spent, completion
 * timestamp, and counts of exercises to do and done. It is stored in Realm with id as the primary
 * key and with userPlanId, workoutId and completionTimestamp indexed, mapped to JSON keys by Gson,
 * and passed around as a Parcelable. The Parcel constructor and writeToParcel use the same order
 * for all eight fields, which differs from declaration order because planId comes second. equals
 * and hashCode cover the same eight fields, so two instances are equal only when every stored
 * value matches.
 */
package com.dalrevan.fitplan.data.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Objects;

public class UserWorkout extends RealmObject implements Parcelable {

    @SerializedName("id")
    @PrimaryKey
    private int id;
    @SerializedName("userPlanId")
    @Index
    private int userPlanId;
    @SerializedName("timeSpent")
    private int timeSpent;
    @Expose
    @SerializedName("planId")
    private int planId;
    @SerializedName("workoutId")
    @Index
    private int workoutId;
    /**
     * Indexed so that Realm queries can filter or sort workouts by completion time.
     */
    @SerializedName("completionTimestamp")
    @Index
    private long completionTimestamp;
    @SerializedName("exercisesTodo")
    private int exercisesTodo;
    @SerializedName("exercisesDone")
    private int exercisesDone;

    public UserWorkout() {
    }

    /**
     * Reads id, planId, userPlanId, timeSpent, workoutId, completionTimestamp, exercisesTodo,
     * exercisesDone. A new field has to be added at the same position here and in writeToParcel.
     */
    protected UserWorkout(Parcel in) {
        id = in.readInt();
        planId = in.readInt();
        userPlanId = in.readInt();
        timeSpent = in.readInt();
        workoutId = in.readInt();
        completionTimestamp = in.readLong();
        exercisesTodo = in.readInt();
        exercisesDone = in.readInt();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserPlanId() {
        return userPlanId;
    }

    public void setUserPlanId(int id) {
        this.userPlanId = id;
    }

    public int getTimeSpent() {
        return timeSpent;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setTimeSpent(int timeSpent) {
        this.timeSpent = timeSpent;
    }

    public int getWorkoutId() {
        return workoutId;
    }

    public void setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
    }

    public long getCompletionTimestamp() {
        return completionTimestamp;
    }

    public void setCompletionTimestamp(long completionTimestamp) {
        this.completionTimestamp = completionTimestamp;
    }

    public int getExercisesDone() {
        return exercisesDone;
    }

    public void setExercisesDone(int exercisesDone) {
        this.exercisesDone = exercisesDone;
    }

    public int getExercisesTodo() {
        return exercisesTodo;
    }

    public void setExercisesTodo(int exercisesTodo) {
        this.exercisesTodo = exercisesTodo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(planId);
        dest.writeInt(userPlanId);
        dest.writeInt(timeSpent);
        dest.writeInt(workoutId);
        dest.writeLong(completionTimestamp);
        dest.writeInt(exercisesTodo);
        dest.writeInt(exercisesDone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserWorkout> CREATOR = new Creator<UserWorkout>() {
        @Override
        public UserWorkout createFromParcel(Parcel in) {
            return new UserWorkout(in);
        }

        @Override
        public UserWorkout[] newArray(int size) {
            return new UserWorkout[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserWorkout that = (UserWorkout) o;
        // The primary key is compared too, so two workouts with identical data but different ids
        // are not equal.
        return id == that.id &&
                planId == that.planId &&
                userPlanId == that.userPlanId &&
                timeSpent == that.timeSpent &&
                workoutId == that.workoutId &&
                completionTimestamp == that.completionTimestamp &&
                exercisesDone == that.exercisesDone &&
                exercisesTodo == that.exercisesTodo;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the eight values into an array. It lists the same fields equals
        // compares, so equal workouts hash alike; the order differing from equals does not affect
        // that contract.
        return Objects.hash(id, planId, userPlanId, timeSpent, workoutId, completionTimestamp, exercisesDone, exercisesTodo);
    }
}
