/*
 * Fills in the ingredient-step binding for a layout whose root is a LinearLayout holding two text
 * views. It declares no bindable variables, so its only work is one fixed pass. The constructor
 * marks the binding dirty, and executeBindings then writes a "Step " label and two text colours.
 * Later passes find no flag set and change nothing until invalidateAll is called again.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHolderIngredientStepsBindingImpl extends ViewHolderIngredientStepsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewHolderIngredientStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 3 views; per the casts below, index 0 is the
        // LinearLayout root, 1 the step number and 2 the step note.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderIngredientStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        this.stepNote.setTag(null);
        this.stepNumber.setTag(null);
        setRootTag(root);
        // invalidateAll must come last, after every view field is assigned, because the pass it
        // schedules touches stepNote and stepNumber.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x1 is the only flag executeBindings
                // tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a dirty bit is still set, meaning executeBindings has not consumed it yet.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a request made during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Colours are ARGB ints: 0xffffffff is opaque white and 0xff888888 is opaque grey.
            this.stepNote.setTextColor(0xffffffff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepNumber, "Step ");
            this.stepNumber.setTextColor(0xff888888);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
