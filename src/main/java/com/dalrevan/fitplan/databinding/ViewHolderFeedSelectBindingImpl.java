/*
 * Concrete binding that shows a FeedTitle as a checkbox label and a Boolean as the box's checked
 * state. Each setter stores its value, ORs its own dirty bit (0x1 for the selection, 0x2 for the
 * title), notifies its property id and requests a rebind. executeBindings then updates only the
 * parts whose bit is present, or all of them when the catch-all 0x4 from invalidateAll is set.
 * setVariable dispatches id 31 to setIsSelected and id 13 to setData, and returns false for any
 * other id.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevan.fitplan.main.feed.FeedTitle;
import com.google.android.material.checkbox.MaterialCheckBox;

public class ViewHolderFeedSelectBindingImpl extends ViewHolderFeedSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewHolderFeedSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given one slot, and the root view is the checkbox itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewHolderFeedSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[0]
            );
        this.check.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x5 and 0x6 masks, so the first pass after construction
                // sets both the checked state and the label.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (31 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (13 == variableId) {
            setData((FeedTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable FeedTitle Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during the pass
        // raises its bit again for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        boolean isSelectedSafeUnboxIsSelectedFalse = false;
        String dataTitle = null;
        FeedTitle data = mData;

        // 0x5 means the selection changed or a full rebind was requested. For example,
        // setIsSelected(true) alone raises 0x1, so only setChecked runs and the label is left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(isSelected)
            isSelectedSafeUnboxIsSelectedFalse = ViewDataBinding.safeUnbox(isSelected);
        }
        // 0x6 means the title changed or a full rebind was requested. A null FeedTitle leaves
        // dataTitle null, and that null is passed to setText as is.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox above maps a null selection to false, so setIsSelected(null) leaves the
            // box unchecked.
            CompoundButtonBindingAdapter.setChecked(this.check, isSelectedSafeUnboxIsSelectedFalse);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // MaterialCheckBox is a TextView subclass, so the title becomes the checkbox's own
            // label text.
            TextViewBindingAdapter.setText(this.check, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
