/*
 * Holds one exercise entry logged inside a user workout, stored as a Realm object, mapped to JSON
 * keys by Gson annotations and passed between Android components as a Parcelable. id is the Realm
 * primary key, and userWorkoutId and exerciseId are indexed so entries can be looked up by workout
 * or by exercise. The Parcel constructor and writeToParcel must keep the same field order, because
 * a Parcel is read back by position.
 */
package com.dalrevan.fitplan.data.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrevan.fitplan.data.models.workouts.ExerciseData;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Locale;

public class UserExercise extends RealmObject implements Parcelable {

    @SerializedName("id")
    @PrimaryKey
    private int id;
    @SerializedName("userWorkoutId")
    @Index
    private int userWorkoutId;
    @SerializedName("completeSets")
    private String completeSets;
    @SerializedName("exerciseId")
    @Index
    private int exerciseId;
    @SerializedName("templateId")
    private int templateId;
    @SerializedName("completionTimestamp")
    private long completionTimestamp;

    /**
     * Has no JSON key annotation; both constructors start it false, and the Parcel constructor
     * then restores the written byte.
     */
    public boolean synced;

    /**
     * The JSON key is "completedSets" although the field is exerciseData, so renaming the
     * annotation changes which JSON key Gson binds.
     */
    @SerializedName("completedSets")
    public RealmList<ExerciseData> exerciseData;

    public UserExercise() {
        synced = false;
    }

    /**
     * Reads in the exact order writeToParcel writes: int, int, String, int, int, long, byte.
     */
    protected UserExercise(Parcel in) {
        synced = false;
        id = in.readInt();
        userWorkoutId = in.readInt();
        completeSets = in.readString();
        exerciseId = in.readInt();
        templateId = in.readInt();
        completionTimestamp = in.readLong();
        synced = in.readByte() != 0;
    }

    public int getId() {
        return id;
    }

    /**
     * Takes a boxed Integer, which is unboxed when assigned to the int field.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public int getUserWorkoutId() {
        return userWorkoutId;
    }

    public void setUserWorkoutId(int userWorkoutId) {
        this.userWorkoutId = userWorkoutId;
    }

    public String getCompleteSets() {
        return completeSets;
    }

    public int getExerciseId() {
        return exerciseId;
    }

    /** The logged sets, as a Realm proxy reads them. */
    public RealmList<ExerciseData> realmGet$exerciseData() {
        return exerciseData;
    }

    public void setExerciseId(int exerciseId) {
        this.exerciseId = exerciseId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public long getCompletionTimestamp() {
        return completionTimestamp;
    }

    public void setCompletionTimestamp(long completionTimestamp) {
        this.completionTimestamp = completionTimestamp;
    }

    @Override
    public String toString() {
        // Prints exerciseId, templateId, userWorkoutId, then the timestamp, which is not the field
        // order; ids 5, 2 and 9 with timestamp 1000 give "UserExercise[5,2,9,1000]".
        return String.format(Locale.US, "UserExercise[%d,%d,%d,%s]", exerciseId, templateId, userWorkoutId, completionTimestamp);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(userWorkoutId);
        dest.writeString(completeSets);
        dest.writeInt(exerciseId);
        dest.writeInt(templateId);
        dest.writeLong(completionTimestamp);
        // The boolean travels as one byte, 1 or 0, which the read side turns back with != 0.
        dest.writeByte((byte) (synced ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserExercise> CREATOR = new Creator<UserExercise>() {
        @Override
        public UserExercise createFromParcel(Parcel in) {
            return new UserExercise(in);
        }

        @Override
        public UserExercise[] newArray(int size) {
            return new UserExercise[size];
        }
    };
}
