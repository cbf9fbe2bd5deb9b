package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.domain.search.SearchData;

/**
 * Fills the workout row: bookmark state, title, image, and first and middle parts hidden when
 * null. A completion count is shown only when the item has history.
 */
public class ViewHolderSearchWorkoutBindingImpl extends ViewHolderSearchWorkoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // container is placed in slot 7 by id because it carries no binding. It is not cleared or
        // bound below.
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // The mDirtyFlags are used to track which ui elements need to be changed. They are used paired with an id.
    // they can be bitwise-ORed, and tested with bitwise-AND against an ID to see if it has changed.
    // When a change happens, that bit is set to 1, and the value is OR-ed back to the long.
    private long mDirtyFlags = -1L;

    public ViewHolderSearchWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, image 1, title 2, details 3, detailsMiddle 4, detailsLast 5,
        // bookmark 6, container 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHolderSearchWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.bookmark.setTag(null);
        this.details.setTag(null);
        this.detailsLast.setTag(null);
        this.detailsMiddle.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Everything starts dirty, so the first pass runs even with null data.
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either low bit forces a full rebind, so overwriting a pending data bit loses
                // nothing.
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
                // Id 13 with a value that is not SearchData throws ClassCastException. Other ids
                // return false.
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
            // Snapshot, then clear under the lock. A later setData re-marks the flags and
            // reschedules.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // obtain the variable values
        com.dalrevan.fitplan.domain.search.SearchData data = mData;

        java.lang.String dataCompletionCountGetCompletionCountAndroidContentContextData_completionCount = null;
        java.lang.Boolean dataBookmarked = null;
        int dataHasHistoryVISIBLEDetailsLastVISIBLE = 0;
        int dataFirstPartVISIBLE = 0;
        boolean dataMiddlePartRemoveNull = false;
        boolean dataFirstPartRemoveNull = false;
        java.lang.String dataMiddlePart = null;
        int dataMiddlePartVISIBLE = 0;
        java.lang.String dataScreenshot = null;
        java.lang.String dataFirstPart = null;
        java.lang.String dataName = null;
        int dataCompletionCount = 0;
        boolean dataHasHistory = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With null data the row still binds using defaults: completionCount 0, hasHistory
            // false, bookmarked null and all strings null. The count 0 still goes through the
            // formatter with the root view's context.
            if (data != null) {
                // read data.middlePart
                dataMiddlePart = data.getMiddlePart();
                // read data.completionCount
                dataCompletionCount = data.getCompletionCount();
                // read data.bookmarked
                dataBookmarked = data.getBookmarked();
                // read data.hasHistory
                dataHasHistory = data.getHasHistory();
                // read data.firstPart
                dataFirstPart = data.getFirstPart();
                // read data.name
                dataName = data.getName();
                // read data.screenshot
                dataScreenshot = data.getScreenshot();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(dataHasHistory) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read FitplanTextFormatter.getCompletionCount(getRoot().getContext(), data.completionCount)
            dataCompletionCountGetCompletionCountAndroidContentContextData_completionCount = com.dalrevan.fitplan.binding.FitplanTextFormatter.getCompletionCount(getRoot().getContext(), dataCompletionCount);
            // read data.middlePart == null
            dataMiddlePartRemoveNull = (dataMiddlePart) == (null);
            // read data.firstPart == null
            dataFirstPartRemoveNull = (dataFirstPart) == (null);
            // read data.hasHistory ? View.VISIBLE : View.INVISIBLE
            dataHasHistoryVISIBLEDetailsLastVISIBLE = ((dataHasHistory) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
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
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read data.middlePart == null ? View.GONE : View.VISIBLE
            dataMiddlePartVISIBLE = ((dataMiddlePartRemoveNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read data.firstPart == null ? View.GONE : View.VISIBLE
            dataFirstPartVISIBLE = ((dataFirstPartRemoveNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: hasHistory false makes detailsLast INVISIBLE, which keeps its space, while a
        // null middlePart makes detailsMiddle GONE, which collapses it.
        if ((dirtyFlags & 0x3L) != 0) {

            // dataBookmarked is a Boolean and is null whenever data is null.
            com.dalrevan.fitplan.binding.BindingAdapter.setIsBookmarked(this.bookmark, dataBookmarked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.details, dataFirstPart);
            this.details.setVisibility(dataFirstPartVISIBLE);
            // detailsLast shows the formatted completion count. lastPart is never read in this
            // row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsLast, dataCompletionCountGetCompletionCountAndroidContentContextData_completionCount);
            this.detailsLast.setVisibility(dataHasHistoryVISIBLEDetailsLastVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsMiddle, dataMiddlePart);
            this.detailsMiddle.setVisibility(dataMiddlePartVISIBLE);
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
        flag 4 (0x10L): data.firstPart == null
        flag 5 (0x20L): data.firstPart != null
        flag 6 (0x40L): !data.hasHistory
        flag 7 (0x80L): data.hasHistory
    flag mapping end*/
}
