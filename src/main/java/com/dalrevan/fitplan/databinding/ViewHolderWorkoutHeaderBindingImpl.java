/*
 * Builds the concrete header binding by mapping the inflated tree into a four-entry array and
 * passing three of its views to the abstract parent. The layout has no variables. The dirty flag
 * set in the constructor is the only state, and executeBindings clears it without touching any
 * view.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HtmlTextView;

public class ViewHolderWorkoutHeaderBindingImpl extends ViewHolderWorkoutHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to these ids, and slot 0 stays for the root, so mapBindings is asked for
        // 4 entries.
        sViewsWithIds.put(R.id.exercises_total, 1);
        sViewsWithIds.put(R.id.workout_duration, 2);
        sViewsWithIds.put(R.id.information_button, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewHolderWorkoutHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array is built first, then the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderWorkoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is exercisesTotal, informationButton, workoutDuration, so the slots are
        // read as 1, 3, 2.
        super(bindingComponent, root, 0
                , (HtmlTextView) bindings[1]
                , (ImageView) bindings[3]
                , (HtmlTextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that let the root be found during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so binding that view again yields the same object.
        setRootTag(root);
        // Kept last so the rebind it schedules sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit marks the binding as pending; no variables need their own bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock the writers use, so it sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, since there are no expressions to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
