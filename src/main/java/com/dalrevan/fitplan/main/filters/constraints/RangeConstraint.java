/*
 * Restricts a Realm query to objects whose named numeric field lies between two stored Integers,
 * with both ends included. The pair is parcelled as an int array.
 */
package com.dalrevan.fitplan.main.filters.constraints;

import android.os.Parcel;

import io.realm.RealmQuery;

public class RangeConstraint extends FilterConstraint {

    public RangeConstraint(int categoryIndex, String displayName, String fieldName, Integer[] fieldValue) {
        super(categoryIndex, displayName, fieldName, fieldValue);
    }

    public RealmQuery apply(RealmQuery query){
        // Only the first two elements are read, and a null element throws when unboxed. A value of
        // {10, 30} keeps 10, 20 and 30 and drops 9 and 31. If the first number exceeds the second,
        // no value can meet both conditions and the query matches nothing.
        int startValue = ((Integer[])fieldValue)[0];
        int endValue = ((Integer[])fieldValue)[1];
        return query.greaterThanOrEqualTo(fieldName, startValue).and().lessThanOrEqualTo(fieldName, endValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.categoryIndex);
        dest.writeString(this.displayName);
        dest.writeString(this.fieldName);
        // Always writes exactly two ints, which is the length the parcel constructor reads into.
        dest.writeIntArray(new int[]{((Integer[]) this.fieldValue)[0], ((Integer[]) this.fieldValue)[1]});
    }

    protected RangeConstraint(Parcel in) {
        // The super call must come first, so the value is passed as null here and set below once
        // the array has been read.
        super(in.readInt(), in.readString(), in.readString(), null);
        int[] valueArray = new int[2];
        // readIntArray fills the given array and expects its length to match the written one,
        // which is two.
        in.readIntArray(valueArray);
        // apply() and writeToParcel() expect an Integer[]
        this.fieldValue = new Integer[]{valueArray[0], valueArray[1]};
    }

    public static final Creator<RangeConstraint> CREATOR = new Creator<RangeConstraint>() {
        @Override
        public RangeConstraint createFromParcel(Parcel source) {
            return new RangeConstraint(source);
        }

        @Override
        public RangeConstraint[] newArray(int size) {
            return new RangeConstraint[size];
        }
    };
}
