/*
 * Concrete binding for the begin-workout row: it looks up the root RelativeLayout and the button,
 * then tracks a single dirty bit for the data binding framework. Because the layout has no
 * expressions, executeBindings only clears that bit. The button is located through an id table,
 * while the root sits in slot 0 of the bindings array.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.MagicButton;

public class ViewHolderBeginWorkoutBindingImpl extends ViewHolderBeginWorkoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the button's view id to slot 1 of the bindings array, so mapBindings finds it by
        // id; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.begin_workout_button, 1);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewHolderBeginWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 covers slot 0 for the root layout and slot 1 for the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHolderBeginWorkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MagicButton) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the button is listed in the id table, and its tag is not
        // touched here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules the first pass; until executeBindings runs,
        // hasPendingBindings answers true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
