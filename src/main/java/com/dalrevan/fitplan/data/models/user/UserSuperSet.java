/*
 * Groups an ordered list of UserSet entries as one Realm object. Both constructors create the list
 * empty, and sets() and getmSets() return that same list, so callers that add to it change this
 * object. isComplete needs every set filled in and hasData needs at least one; on an empty list
 * isComplete returns true and hasData returns false.
 */
package com.dalrevan.fitplan.data.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;
import java.util.Locale;

public class UserSuperSet extends RealmObject implements Parcelable {

    private RealmList<UserSet> mSets;

    public RealmList<UserSet> getmSets() {
        return mSets;
    }

    public void setmSets(RealmList<UserSet> mSets) {
        this.mSets = mSets;
    }

    public UserSuperSet() {
        this.mSets = new RealmList<>();
    }

    protected UserSuperSet(Parcel in) {
        mSets = new RealmList<>();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        // Wraps each set's text in angle brackets and separates them with commas, so two sets give
        // "<a>,<b>".
        for (UserSet userSet : mSets) {
            if (!first) {
                sb.append(",");
            } else {
                first = false;
            }
            sb.append("<").append(userSet.toString()).append(">");
        }
        return String.format(Locale.US, "UserSuperSet@%s[%s]", Integer.toHexString(hashCode()), sb.toString());
    }

    public List<UserSet> sets() {
        return mSets;
    }

    public boolean isComplete() {
        for (UserSet set : mSets) {
            if (!set.isComplete()) {
                return false;
            }
        }
        return true;
    }

    public boolean hasData() {
        for (UserSet set: mSets) {
            if (set.isComplete()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<UserSuperSet> CREATOR = new Creator<UserSuperSet>() {
        @Override
        public UserSuperSet createFromParcel(Parcel in) {
            return new UserSuperSet(in);
        }

        @Override
        public UserSuperSet[] newArray(int size) {
            return new UserSuperSet[size];
        }
    };

    /**
     * Only the upper bound is checked: an index at or past the size returns null instead of
     * throwing.
     */
    public UserSet getSet(int setIndex) {
        if (setIndex < mSets.size()) {
            return mSets.get(setIndex);
        } else {
            return null;
        }
    }
}
