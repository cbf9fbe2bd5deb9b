/*
 * Turns a WorkoutData into the single label of an upcoming-workout cell. setData stores the value,
 * sets bit 0x1, notifies observers of property 13 and requests a rebind. invalidateAll sets bit
 * 0x2 instead, and the constructor calls it so the first pass runs. executeBindings formats the
 * upcoming_workout_viewholder string with the workout's offset and name, then writes it, or writes
 * null when no data is set.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.calendar.data.WorkoutData;

public class ViewHolderUpcomingWorkoutBindingImpl extends ViewHolderUpcomingWorkoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, the root and the label are found by their binding tags in slots 0 and 1. The
     * constructor then clears those tags with setTag(null).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewHolderUpcomingWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewHolderUpcomingWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.workoutLabel.setTag(null);
        setRootTag(root);
        // The first pass runs with the full bit, so the label is set even before setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone still passes the 0x3 test in executeBindings, so the label is rebuilt from
            // whatever data currently holds.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 13 is the id of the "data" variable.
        if (13 == variableId) {
            setData((WorkoutData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable WorkoutData data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 13 hear of the change before the rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock keeps a setData made during this pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkoutData data = mData;
        String label = null;
        // 0x3: data or all. A null data leaves the label empty.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            // The offset and the name fill the string resource's format arguments, in that order.
            label = workoutLabel.getResources().getString(R.string.upcoming_workout_viewholder, data.getOffset(), data.getName());
        }
        // Runs even when data is null, so clearing the data empties the label instead of keeping
        // the last workout's text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutLabel, label);
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag mapping end*/
}
