/*
 * Describes one set of an exercise: its name and side label, whether it is weighted, counted in
 * reps or timed, and a default and a suggested weight. Instances move between Android components
 * as Parcelables, and the Parcel constructor reads fields in exactly the order writeToParcel emits
 * them.
 */
package com.dalrevan.fitplan.data.models.workouts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;
import java.util.Objects;

public class SetModel implements Parcelable {

    public static final int TO_FAILURE_REP_COUNT = 0;

    public enum Weight { FixedBarbells, Dumbbells, Barbells, SinglePlate, None }

    public String name;
    public String rightText;

    public boolean isWeighted;

    public boolean hasReps;
    public int reps;

    public boolean isTimed;
    public int seconds;

    /**
     * Stays -1 until updateValues supplies a positive weight.
     */
    public double defaultWeight = -1;

    public Weight suggestedWeight = Weight.None;


    /**
     * Only a weighted set takes the weight, and only when it is present and above zero. A null or
     * 0 weight keeps the current default, for example -1.
     */
    public void updateValues(ExerciseData dto) {
        if (isWeighted && dto.getWeight() != null && dto.getWeight() > 0) {
            defaultWeight = dto.getWeight();
        }
    }

    public SetModel() { }

    /**
     * Must read in the same order writeToParcel writes: name, rightText, then three flags and two
     * ints interleaved, then defaultWeight. Any change to one side needs the same change to the
     * other.
     */
    protected SetModel(Parcel in) {
        name = in.readString();
        rightText = in.readString();
        isWeighted = in.readByte() != 0;
        hasReps = in.readByte() != 0;
        reps = in.readInt();
        isTimed = in.readByte() != 0;
        seconds = in.readInt();
        defaultWeight = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(rightText);
        dest.writeByte((byte) (isWeighted ? 1 : 0));
        dest.writeByte((byte) (hasReps ? 1 : 0));
        dest.writeInt(reps);
        dest.writeByte((byte) (isTimed ? 1 : 0));
        dest.writeInt(seconds);
        dest.writeDouble(defaultWeight);
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "Set@%s[%s/%s]: weight = <%b,%s>, reps = <%b,%d>, time = <%b,%d>",
                Integer.toHexString(this.hashCode()),
                name,
                rightText,
                isWeighted,
                suggestedWeight,
                hasReps,
                reps,
                isTimed,
                seconds
        );
    }

    /**
     * Compares the flags, reps, seconds, name and suggestedWeight. rightText and defaultWeight
     * take no part, so two sets that differ only in those are equal. SuperSetModel's list
     * comparison relies on this method.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SetModel that = (SetModel) o;
        if (isWeighted != that.isWeighted) return false;
        if (hasReps != that.hasReps) return false;
        if (reps != that.reps) return false;
        if (isTimed != that.isTimed) return false;
        if (seconds != that.seconds) return false;
        if (!Objects.equals(name, that.name)) return false;
        return suggestedWeight == that.suggestedWeight;
    }

    public static final Creator<SetModel> CREATOR = new Creator<SetModel>() {
        @Override
        public SetModel createFromParcel(Parcel in) {
            return new SetModel(in);
        }

        @Override
        public SetModel[] newArray(int size) {
            return new SetModel[size];
        }
    };
}
