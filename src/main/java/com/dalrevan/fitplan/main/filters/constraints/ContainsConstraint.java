/*
 * Narrows a Realm query to objects whose named string field contains the stored text, ignoring
 * case. The constraint can also travel through an Android Parcel, which writes and reads its
 * fields in one fixed order.
 */
package com.dalrevan.fitplan.main.filters.constraints;

import android.os.Parcel;

import io.realm.Case;
import io.realm.RealmQuery;

public class ContainsConstraint extends FilterConstraint {

    public ContainsConstraint(int categoryIndex, String displayName, String fieldName, Object fieldValue) {
        super(categoryIndex, displayName, fieldName, fieldValue);
    }

    public ContainsConstraint(int categoryIndex, String displayName, String fieldName, boolean display, Object fieldValue) {
        super(categoryIndex, displayName, fieldName, display, fieldValue);
    }

    public RealmQuery apply(RealmQuery query){
        // Matches the text anywhere in the field, so a value of "plan" also matches "plans".
        // fieldValue must be a String or this cast throws.
        return query.contains(fieldName, (String)fieldValue, Case.INSENSITIVE);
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

    protected ContainsConstraint(Parcel in) {
        // Reads fields back in the order writeToParcel wrote them, and Java evaluates arguments
        // left to right. The display flag is not in the parcel, so the four-argument constructor
        // sets it to true.
        super(in.readInt(), in.readString(), in.readString(), in.readString());
    }

    public static final Creator<ContainsConstraint> CREATOR = new Creator<ContainsConstraint>() {
        @Override
        public ContainsConstraint createFromParcel(Parcel source) {
            return new ContainsConstraint(source);
        }

        @Override
        public ContainsConstraint[] newArray(int size) {
            return new ContainsConstraint[size];
        }
    };
}
