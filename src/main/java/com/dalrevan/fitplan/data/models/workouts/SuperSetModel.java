/*
 * Groups several SetModel subsets under one name, and travels as a Parcelable by writing its name
 * followed by the typed subset list. Its DiffUtil callback treats two entries as the same item,
 * and as unchanged, only when the names match and the subset lists are equal element by element
 * through SetModel.equals.
 */
package com.dalrevan.fitplan.data.models.workouts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public class SuperSetModel implements Parcelable {

    public String name;
    public List<SetModel> subsets;

    /**
     * Starts with an empty list so toString and the diff callback can iterate without a null
     * check.
     */
    public SuperSetModel() {
        subsets = new ArrayList<>();
    }

    protected SuperSetModel(Parcel in) {
        name = in.readString();
        // createTypedArrayList rebuilds each subset through SetModel.CREATOR, matching
        // writeTypedList in writeToParcel.
        subsets = in.createTypedArrayList(SetModel.CREATOR);
    }

    public static final Creator<SuperSetModel> CREATOR = new Creator<SuperSetModel>() {
        @Override
        public SuperSetModel createFromParcel(Parcel in) {
            return new SuperSetModel(in);
        }

        @Override
        public SuperSetModel[] newArray(int size) {
            return new SuperSetModel[size];
        }
    };

    public static final DiffUtil.ItemCallback<SuperSetModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<SuperSetModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull SuperSetModel oldItem, @NonNull SuperSetModel newItem) {
            return oldItem.name.equals(newItem.name) && oldItem.subsets.equals(newItem.subsets);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SuperSetModel oldItem, @NonNull SuperSetModel newItem) {
            return oldItem.name.equals(newItem.name) && oldItem.subsets.equals(newItem.subsets);
        }
    };

    @NonNull
    @Override
    public String toString() {
        // Produces the name and a colon, then each subset's toString on its own line.
        StringBuilder sb = new StringBuilder(name + ": " );
        for (SetModel subset : subsets) {
            sb.append("\n").append(subset.toString());
        }
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(subsets);
    }
}
