/*
 * Restricts a Realm query to objects whose named numeric field is strictly below a stored Integer.
 * It is parcelled in the same layout as the other integer constraints.
 */
package com.dalrevan.fitplan.main.filters.constraints;

import android.os.Parcel;

import io.realm.RealmQuery;

public class LessThanConstraint extends FilterConstraint {

    public LessThanConstraint(int categoryIndex, String displayName, String fieldName, Integer fieldValue) {
        super(categoryIndex, displayName, fieldName, fieldValue);
    }

    public RealmQuery apply(RealmQuery query){
        // This is a strict comparison, so a value of 30 keeps 29 and drops 30.
        return query.lessThan(fieldName, (Integer)fieldValue);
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
        dest.writeInt((Integer) this.fieldValue);
    }

    protected LessThanConstraint(Parcel in) {
        // Reads the index, display name, field name and int value in the order they were written.
        // display is not parcelled and comes back true.
        super(in.readInt(), in.readString(), in.readString(), in.readInt());
    }

    public static final Creator<LessThanConstraint> CREATOR = new Creator<LessThanConstraint>() {
        @Override
        public LessThanConstraint createFromParcel(Parcel source) {
            return new LessThanConstraint(source);
        }

        @Override
        public LessThanConstraint[] newArray(int size) {
            return new LessThanConstraint[size];
        }
    };
}
