/*
 * Builds the concrete row binding by mapping the inflated view tree into an array and handing
 * three of its entries to the abstract parent. The layout declares no variables, so a dirty flag
 * is the only state. The constructor sets the flag, hasPendingBindings reports it and
 * executeBindings clears it, and no method writes to any view.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HtmlTextView;

public class ViewHolderWeightAndRepsRowBindingImpl extends ViewHolderWeightAndRepsRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 of the mapped array holds the root, and these ids claim slots 1 to 3, which is
        // why mapBindings is asked for 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.set_number, 1);
        sViewsWithIds.put(R.id.weight, 2);
        sViewsWithIds.put(R.id.reps, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewHolderWeightAndRepsRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderWeightAndRepsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's constructor takes reps, setNumber and weight in that order, so the slots
        // are read out of order: reps from 3, setNumber from 1, weight from 2, matching the puts
        // above.
        super(bindingComponent, root, 0
                , (HtmlTextView) bindings[3]
                , (HtmlTextView) bindings[1]
                , (HtmlTextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag only served to locate it during mapping, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view finds it.
        setRootTag(root);
        // Runs after every view field is assigned, since it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables whose changes need separate bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings hold when
            // writing it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
