/*
 * Builds the concrete exercise-row binding by mapping the inflated view tree into a five-entry
 * array and passing four of its views to the abstract parent. No variables are declared, so a
 * dirty flag is the only state. The constructor sets it, hasPendingBindings reports it and
 * executeBindings clears it, and no view is ever written to.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class ViewHolderWorkoutExerciseBindingImpl extends ViewHolderWorkoutExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four ids take slots 1 to 4; slot 0 is reserved for the root, giving the array size
        // of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.exercise_image, 1);
        sViewsWithIds.put(R.id.download_indicator, 2);
        sViewsWithIds.put(R.id.exercise_name, 3);
        sViewsWithIds.put(R.id.exercise_summary, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewHolderWorkoutExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the array is complete before any
        // field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHolderWorkoutExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is downloadIndicator, exerciseImage, exerciseName, exerciseSummary, so
        // the slots are read as 2, 1, 3, 4 rather than in id order.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (SimpleDraweeView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The RelativeLayout root's tag was only needed for mapping and is cleared once the array
        // is built.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that binding the same view again returns this
        // object.
        setRootTag(root);
        // Placed after every assignment because it marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending; there is a single bit because nothing else
            // needs tracking.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check shares its lock with the writers of the flag, so it never reads a value
            // that is half written.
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
            // Resetting the flag completes the rebind, because no expressions in this layout write
            // to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
