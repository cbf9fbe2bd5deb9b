/*
 * Finds the views of dialog_archived_message in one mapBindings pass and passes them to the
 * DialogArchivedMessageBinding constructor. sViewsWithIds gives each id a slot from 1 to 3. Slot 0
 * holds the root CardView, which is kept in mboundView0. With no variables or observable fields,
 * the dirty flag only marks the pending first pass until executeBindings clears it.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class DialogArchivedMessageBindingImpl extends DialogArchivedMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the 4 passed to mapBindings, and each slot is read by
        // exactly one cast in the constructor.
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.ic_close_popup, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogArchivedMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogArchivedMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // icClosePopup comes first in the parameter list but is read from slot 3, because
        // R.id.ic_close_popup maps to 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is cast to CardView. If the layout's root were another type, this cast would
        // throw ClassCastException.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's marker tag before setRootTag puts this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a single pending pass, which requestRebind then schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true until executeBindings resets the flag to 0.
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
            // Nothing is bound to the views, so this pass only records that no work is left.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
