/*
 * Implements the profile photos binding, which has no bound variables or expressions. A static
 * table maps each view id to a slot in the array that mapBindings fills. The constructor casts
 * slots 1 to 3 into the inherited fields and keeps slot 0 as the root ConstraintLayout. Dirty
 * tracking uses a single bit: invalidateAll sets it, and executeBindings clears it without
 * touching any view. setVariable accepts any id, and onFieldChange never reports a change.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class FragmentProfilePhotosBindingImpl extends FragmentProfilePhotosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: 1 is the list, 2 the
        // button and 3 the placeholder. Slot 0 holds the root, so mapBindings is asked for 4
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvProfilePhotos, 1);
        sViewsWithIds.put(R.id.btnCapturePhoto, 2);
        sViewsWithIds.put(R.id.tvPlaceHolder, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfilePhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and requests a rebind, so the first bind pass is scheduled as
        // soon as the binding is built.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this binding has no variable fields
        // to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a bind pass only clears the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
