/*
 * Stores one set of an exercise (weight, reps and two time measures) as a Realm object that is
 * also Parcelable. Each measure uses -1 as an "absent" sentinel, which both constructors and the
 * reset methods assign; the has methods compare against it, and the setters never store it because
 * they clamp bad input to zero. isComplete treats a set as filled in once any of weight, reps or
 * seconds is present. userExerciseId is indexed so the sets of one exercise can be found.
 */
package com.dalrevan.fitplan.data.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Locale;

import timber.log.Timber;

public class UserSet extends RealmObject implements Parcelable {

    /**
     * These "not recorded" sentinels come only from the constructors and the reset methods, since
     * the setters turn negatives into zero.
     */
    public static final int INVALID_REPS = -1;
    public static final float INVALID_WEIGHT = -1;

    public static final int INVALID_TIME_SECONDS = -1;
    public static final int INVALID_TIME_MILLISECONDS = -1;
    public static final int TO_FAILURE_REP = 0;

    @PrimaryKey
    private int id;
    @Index
    private int userExerciseId;

    private float mWeight;
    private int mReps;
    private int mTimeSeconds;
    private long mTimeMilliseconds;

    public UserSet() {
        mWeight = INVALID_WEIGHT;
        mReps = INVALID_REPS;
        mTimeSeconds = INVALID_TIME_SECONDS;
        mTimeMilliseconds = INVALID_TIME_MILLISECONDS;
    }

    /**
     * Reads int, int, float, int, int, long in writeToParcel's order; the read values replace the
     * sentinel defaults set just above.
     */
    protected UserSet(Parcel in) {
        mWeight = INVALID_WEIGHT;
        mReps = INVALID_REPS;
        mTimeSeconds = INVALID_TIME_SECONDS;
        mTimeMilliseconds = INVALID_TIME_MILLISECONDS;
        id = in.readInt();
        userExerciseId = in.readInt();
        mWeight = in.readFloat();
        mReps = in.readInt();
        mTimeSeconds = in.readInt();
        mTimeMilliseconds = in.readLong();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserExerciseId(int id) {
        this.userExerciseId = id;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "UserSet@%s[%.1f,%d,%d]",
                Integer.toHexString(hashCode()), mWeight, mReps, mTimeSeconds);
    }

    /**
     * Milliseconds are not checked, so a set holding only a millisecond time counts as incomplete.
     */
    public boolean isComplete() {
        return hasWeight() || hasReps() || hasTimeSeconds();
    }

    public boolean hasWeight() {
        return mWeight != INVALID_WEIGHT;
    }

    public void setWeight(float weight) {
        // A negative weight is logged and stored as 0, so setWeight(-2.5f) leaves hasWeight() true
        // and getWeight() at 0.
        if (weight < 0) {
            Timber.e("weight can't be negative: " + weight);
            mWeight = 0f;
        } else {
            mWeight = weight;
        }
    }

    public int getId() {
        return id;
    }

    public float getWeight() {
        return mWeight;
    }

    public boolean hasReps() {
        return mReps != INVALID_REPS;
    }

    public int getReps() {
        return mReps;
    }

    public void setReps(int reps) {
        // setReps(-3) logs and stores 0, the same value as TO_FAILURE_REP.
        if (reps < 0) {
            Timber.e("reps can't be negative: " + reps);
            mReps = 0;
        } else {
            mReps = reps;
        }
    }

    public boolean hasTimeSeconds() {
        return mTimeSeconds != INVALID_TIME_SECONDS;
    }

    public int getTimeSeconds() {
        return mTimeSeconds;
    }

    public void resetTimeSeconds() { this.mTimeSeconds = INVALID_TIME_SECONDS; }

    public void resetReps() { this.mReps = INVALID_REPS; }

    public void resetWeight() { this.mWeight = INVALID_WEIGHT; }

    public void setTimeSeconds(int timeSeconds) {
        // Zero and negatives both take this branch, which stores 0, so after setTimeSeconds(0)
        // hasTimeSeconds() is true and getTimeSeconds() returns 0.
        if (timeSeconds <= 0) {
            Timber.e("time can't be negative or equal to zero: " + timeSeconds);
            mTimeSeconds = 0;
        } else {
            mTimeSeconds = timeSeconds;
        }
    }

    public boolean hasTimeMilliseconds() {
        return mTimeMilliseconds != INVALID_TIME_MILLISECONDS;
    }

    public long getTimeMilliseconds() {
        return mTimeMilliseconds;
    }

    public void resetTimeMilliseconds() { this.mTimeMilliseconds = INVALID_TIME_MILLISECONDS; }

    public void setTimeMilliseconds(long timeMilliseconds ) {
        // Like setTimeSeconds, a non-positive value is logged and stored as 0, which
        // hasTimeMilliseconds() then reports as present.
        if (timeMilliseconds  <= 0) {
            Timber.e("time can't be negative or equal to zero: " + timeMilliseconds );
            mTimeMilliseconds = 0;
        } else {
            mTimeMilliseconds = timeMilliseconds;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserSet userSet = (UserSet) o;

        // Compares userExerciseId, weight and reps only; id and both times are ignored, so two
        // sets that differ only in time are equal.
        if (userExerciseId != userSet.userExerciseId) return false;
        // Float.compare makes NaN equal to NaN but treats 0.0f and -0.0f as different.
        if (Float.compare(userSet.mWeight, mWeight) != 0) return false;
        if (mReps != userSet.mReps) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = userExerciseId;
        // Both +0.0f and -0.0f hash as 0 because -0.0f != +0.0f is false. Hashing exactly the
        // fields that equals compares keeps equal sets at equal hashes.
        result = 31 * result + (mWeight != +0.0f ? Float.floatToIntBits(mWeight) : 0);
        result = 31 * result + mReps;
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(userExerciseId);
        dest.writeFloat(mWeight);
        dest.writeInt(mReps);
        dest.writeInt(mTimeSeconds);
        dest.writeLong(mTimeMilliseconds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserSet> CREATOR = new Creator<UserSet>() {
        @Override
        public UserSet createFromParcel(Parcel in) {
            return new UserSet(in);
        }

        @Override
        public UserSet[] newArray(int size) {
            return new UserSet[size];
        }
    };
}
