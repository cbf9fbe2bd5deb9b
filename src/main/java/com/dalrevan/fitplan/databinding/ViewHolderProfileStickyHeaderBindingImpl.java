/*
 * Builds the sticky header binding, in which the layout's root is itself the TextView passed up as
 * headerLabel. mapBindings fills a one-slot array that holds only that root, so no ID table is
 * needed. The dirty-flag methods keep the standard pending-rebind handshake, but executeBindings
 * only clears the flag because there are no variables to apply.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ViewHolderProfileStickyHeaderBindingImpl extends ViewHolderProfileStickyHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No table is needed, because the root is the only mapped view and the library always
        // places it in slot 0.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public ViewHolderProfileStickyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, since the root is the only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewHolderProfileStickyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the layout marker tag from the label, which is the root.
        this.headerLabel.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first bind pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every ID, but keeps nothing, because this binding has no variable
        // fields.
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
            // Clearing the flags is all the bind pass does.
            mDirtyFlags = 0;
        }
    }
}
