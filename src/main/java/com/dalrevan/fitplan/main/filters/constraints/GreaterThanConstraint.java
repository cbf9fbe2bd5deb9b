/*
 * Restricts a Realm query to objects whose named numeric field is strictly greater than a stored
 * Integer. The constraint is parcelled with that value written as an int.
 */
package com.dalrevan.fitplan.main.filters.constraints;

import android.os.Parcel;

import io.realm.RealmQuery;

public class GreaterThanConstraint extends FilterConstraint {

    public GreaterThanConstraint(int categoryIndex, String displayName, String fieldName, Integer fieldValue) {
        super(categoryIndex, displayName, fieldName, fieldValue);
    }

    public RealmQuery apply(RealmQuery query){
        // This is a strict comparison. With a value of 5, an object holding 5 is excluded and one
        // holding 6 is kept, while RangeConstraint gives inclusive bounds.
        return query.greaterThan(fieldName, (Integer)fieldValue);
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
        // Unboxing throws on a null value, so fieldValue must be set before the constraint is
        // parcelled.
        dest.writeInt((Integer) this.fieldValue);
    }

    protected GreaterThanConstraint(Parcel in) {
        super(in.readInt(), in.readString(), in.readString(), in.readInt());
    }

    public static final Creator<GreaterThanConstraint> CREATOR = new Creator<GreaterThanConstraint>() {
        @Override
        public GreaterThanConstraint createFromParcel(Parcel source) {
            return new GreaterThanConstraint(source);
        }

        @Override
        public GreaterThanConstraint[] newArray(int size) {
            return new GreaterThanConstraint[size];
        }
    };
}
