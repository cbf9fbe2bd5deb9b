/*
 * Builds the concrete section binding by mapping the inflated tree into a four-entry array and
 * passing its entries to the abstract parent. The root itself becomes the frame field. No
 * variables exist, so the dirty flag is the only state, and executeBindings just clears it.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;

public class ViewHomeSectionBindingImpl extends ViewHomeSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids claim slots 1 to 3, and slot 0 is the root, so the array holds 4 entries.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.all, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    public ViewHomeSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHomeSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so the frame field is the root ConstraintLayout and no
        // separate root field is needed; the other slots are read as 2, 3, 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );
        // The root's tag, used only for mapping, is cleared through the frame field because that
        // is the root.
        this.frame.setTag(null);
        // Attaches this binding to the root so binding the view again returns it.
        setRootTag(root);
        // Runs after the parent has assigned every field, since it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to mark pending work when there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the lock the writers share, so the check sees their latest value.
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
            // Clearing the flag is the entire rebind; nothing in the layout is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
