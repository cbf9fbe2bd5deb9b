/*
 * Restricts a Realm query to objects whose named string field equals the stored text as a whole.
 * ContainsConstraint, by contrast, accepts a substring and ignores case.
 */
package com.dalrevan.fitplan.main.filters.constraints;

import android.os.Parcel;

import io.realm.RealmQuery;

public class EqualsStringConstraint extends FilterConstraint {

    /**
     * The value is typed Object, but apply and writeToParcel both cast it to String. Any other
     * type therefore fails with a ClassCastException when querying or parcelling, not here.
     */
    public EqualsStringConstraint(int categoryIndex, String displayName, String fieldName, Object fieldValue) {
        super(categoryIndex, displayName, fieldName, fieldValue);
    }

    public RealmQuery apply(RealmQuery query){
        return query.equalTo(fieldName, (String)fieldValue);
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
        dest.writeString((String) this.fieldValue);
    }

    protected EqualsStringConstraint(Parcel in) {
        // Reads fields back in the order they were written. The display flag is not parcelled, so
        // it comes back true.
        super(in.readInt(), in.readString(), in.readString(), in.readString());
    }

    public static final Creator<EqualsStringConstraint> CREATOR = new Creator<EqualsStringConstraint>() {
        @Override
        public EqualsStringConstraint createFromParcel(Parcel source) {
            return new EqualsStringConstraint(source);
        }

        @Override
        public EqualsStringConstraint[] newArray(int size) {
            return new EqualsStringConstraint[size];
        }
    };
}
