package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrevan.fitplan.domain.search.SearchData;

/**
 * Fills the plan row from SearchData: title, image and three detail parts. Each part is hidden
 * when its value is null.
 */
public class ViewHolderSearchPlanBindingImpl extends ViewHolderSearchPlanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // The mDirtyFlags are used to track which ui elements need to be changed. They are used paired with an id.
    // they can be bitwise-ORed, and tested with bitwise-AND against an ID to see if it has changed.
    // When a change happens, that bit is set to 1, and the value is OR-ed back to the long.
    private long mDirtyFlags = -1L;

    public ViewHolderSearchPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, image 1, title 2, details 3, detailsMiddle 4, detailsLast 5. If the
        // layout renumbers its views, the casts in the constructor below must change to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderSearchPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // After mapping, the tags used to find each view are cleared.
        this.details.setTag(null);
        this.detailsLast.setTag(null);
        this.detailsMiddle.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Everything starts dirty, so the first pass hides the parts and clears the text even with
        // null data.
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either low bit alone forces a full rebind, so overwriting a pending data bit
                // loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns whether any dirty flag is still waiting for the next rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the variable with the given id; returns false for ids this layout does not use.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the data variable
        if (13 == variableId)  {
                // Id 13 with a value that is not SearchData throws ClassCastException. Any other
                // id returns false and changes nothing.
                setData((com.dalrevan.fitplan.domain.search.SearchData) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SearchData Data) {
        this.mData = Data;
        synchronized(this) {
            // The field is written before the flag is set. notifyPropertyChanged(13) then tells
            // observers of the data variable.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock. A setData arriving after this re-marks the
            // flags and reschedules instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // obtain the variable values
        java.lang.String dataLastPart = null;
        com.dalrevan.fitplan.domain.search.SearchData data = mData;
        java.lang.String dataMiddlePart = null;
        int dataLastPartVisibility = 0;
        java.lang.String dataScreenshot = null;
        java.lang.String dataFirstPart = null;
        int dataMiddlePartVisibility = 0;
        java.lang.String dataName = null;
        int dataFirstPartVisibility = 0;
        boolean dataMiddlePartRemoveNull = false;
        boolean dataFirstPartRemoveNull = false;
        boolean dataLastPartRemoveNull = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With null data every string stays null, so all three parts go GONE and title and
            // image receive null.
            if (data != null) {
                // read data.lastPart
                dataLastPart = data.getLastPart();
                // read data.middlePart
                dataMiddlePart = data.getMiddlePart();
                // read data.screenshot
                dataScreenshot = data.getScreenshot();
                // read data.firstPart
                dataFirstPart = data.getFirstPart();
                // read data.name
                dataName = data.getName();
            }


            // read data.lastPart == null
            dataLastPartRemoveNull = (dataLastPart) == (null);
            // read data.middlePart == null
            dataMiddlePartRemoveNull = (dataMiddlePart) == (null);
            // read data.firstPart == null
            dataFirstPartRemoveNull = (dataFirstPart) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLastPartRemoveNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataMiddlePartRemoveNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFirstPartRemoveNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read data.lastPart == null ? View.GONE : View.VISIBLE
            dataLastPartVisibility = ((dataLastPartRemoveNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read data.middlePart == null ? View.GONE : View.VISIBLE
            dataMiddlePartVisibility = ((dataMiddlePartRemoveNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read data.firstPart == null ? View.GONE : View.VISIBLE
            dataFirstPartVisibility = ((dataFirstPartRemoveNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: firstPart "a", middlePart null, lastPart "b" shows details and detailsLast.
        // detailsMiddle goes GONE, so it takes no space.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.details, dataFirstPart);
            this.details.setVisibility(dataFirstPartVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsLast, dataLastPart);
            this.detailsLast.setVisibility(dataLastPartVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsMiddle, dataMiddlePart);
            this.detailsMiddle.setVisibility(dataMiddlePartVisibility);
            // screenshot is null whenever data is null.
            com.dalrevan.fitplan.binding.BindingAdapter.setIconUrlAutoFocused(this.image, dataScreenshot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): data.middlePart == null
        flag 3 (0x8L): data.middlePart != null
        flag 4 (0x10L): data.lastPart == null
        flag 5 (0x20L): data.lastPart != null
        flag 6 (0x40L): data.firstPart == null
        flag 7 (0x80L): data.firstPart != null
    flag mapping end*/
}
