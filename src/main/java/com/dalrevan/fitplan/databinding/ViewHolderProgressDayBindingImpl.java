/*
 * Binds one progress-day cell from two variables: an Integer status and a String day label. The
 * day label goes into the text view. The status controls which of the label and the completion
 * icon is visible, and it also sets the root frame's completion background. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later takes those bits and writes
 * only the views whose inputs changed. The constructor ends by invalidating everything, so the
 * first pass writes every view.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHolderProgressDayBindingImpl extends ViewHolderProgressDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0: status, bit 1: currentDay, bit 2: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Root frame taken from binding slot 0; it has no public handle and only receives the
     * completion background.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Icon taken from binding slot 2; its visibility is always the opposite of the day label's.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ViewHolderProgressDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array of the layout's bound views: slot 0 is the frame,
        // slot 1 the day label and slot 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderProgressDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Each captured view has its tag cleared, and setRootTag then links the root view to this
        // binding.
        this.day.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Without this full-rebind request the views would keep the layout's defaults until a
        // setter happened to run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 2 is part of both masks in
                // executeBindings (0x5 and 0x6), so every branch runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or invalidateAll has run since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched by exact value: 54 goes to setStatus and 9 goes to setCurrentDay. A
        // value of the wrong type fails the cast with ClassCastException. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (54 == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setCurrentDay((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same status again still sets the flag and rebinds, because there is no equality
     * check. The views change only when executeBindings runs later.
     */
    public void setStatus(@Nullable java.lang.Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Sets only bit 1, so the next pass rewrites the label text but leaves visibility and
     * background alone.
     */
    public void setCurrentDay(@Nullable java.lang.String CurrentDay) {
        this.mCurrentDay = CurrentDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared inside the lock, so a setter that runs while views are
     * being written sets a fresh bit for the next pass. Example: after only setCurrentDay the
     * snapshot is 0x2. The 0x6 mask matches, so the text is set; the 0x5 mask fails, so visibility
     * and background stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer status = mStatus;
        java.lang.String currentDay = mCurrentDay;

        int safeUnboxStatusOneViewVISIBLEViewGONE = 0;
        int safeUnboxStatusOneViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStatus = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatusOne = false;

        // safeUnbox turns a null status into 0, so null behaves like any status other than 1: the
        // label is visible, the icon is gone and the background receives 0.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(status)
                    androidxDatabindingViewDataBindingSafeUnboxStatus = androidx.databinding.ViewDataBinding.safeUnbox(status);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(status) == 1
                    androidxDatabindingViewDataBindingSafeUnboxStatusOne = (androidxDatabindingViewDataBindingSafeUnboxStatus) == (1);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxStatusOne) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }
                    // the completion icon shows for status 1, the day text otherwise
                    safeUnboxStatusOneViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxStatusOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    safeUnboxStatusOneViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxStatusOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null day string is passed to setText unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, currentDay);
        }
        // The background adapter gets the unboxed status, not the boolean, so every status value
        // reaches it.
        if ((dirtyFlags & 0x5L) != 0) {

            this.day.setVisibility(safeUnboxStatusOneViewGONEViewVISIBLE);
            com.dalrevan.fitplan.binding.BindingAdapter.setCompletionBackground(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxStatus);
            this.mboundView2.setVisibility(safeUnboxStatusOneViewVISIBLEViewGONE);
        }
    }

    /**
     * Returns false for every field change, so updates come only from the two setters and
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
