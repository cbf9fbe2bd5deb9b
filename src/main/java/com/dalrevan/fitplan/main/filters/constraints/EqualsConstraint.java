/*
 * Restricts a Realm query to objects whose named integer field equals a stored Integer. The
 * constraint is parcelled with that value written as an int after its index and names.
 */
package com.dalrevan.fitplan.main.filters.constraints;

import android.os.Parcel;

import io.realm.RealmQuery;

public class EqualsConstraint extends FilterConstraint {

    public EqualsConstraint(int categoryIndex, String displayName, String fieldName, Integer fieldValue) {
        super(categoryIndex, displayName, fieldName, fieldValue);
    }

    public RealmQuery apply(RealmQuery query){
        return query.equalTo(fieldName, (Integer) fieldValue);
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
        // Unboxing here throws on a null fieldValue, so the value must be set before the
        // constraint is parcelled.
        dest.writeInt((Integer) this.fieldValue);
    }

    protected EqualsConstraint(Parcel in) {
        // readInt pairs with the writeInt above, and the int is boxed back to the Integer that
        // apply casts to. display is not parcelled and comes back true.
        super(in.readInt(), in.readString(), in.readString(), in.readInt());
    }

    public static final Creator<EqualsConstraint> CREATOR = new Creator<EqualsConstraint>() {
        @Override
        public EqualsConstraint createFromParcel(Parcel source) {
            return new EqualsConstraint(source);
        }

        @Override
        public EqualsConstraint[] newArray(int size) {
            return new EqualsConstraint[size];
        }
    };
}
