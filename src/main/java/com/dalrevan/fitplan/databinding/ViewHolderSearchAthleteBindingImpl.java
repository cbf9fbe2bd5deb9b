/*
 * Fills an athlete search row from one SearchData. The name goes to the title, the screenshot
 * address to the image, and the first part to the details line. The details line is also shown or
 * hidden depending on the first part. setData sets bit 0 and invalidateAll sets bit 1.
 * executeBindings takes and clears both bits, then, if either was set, reads the item once and
 * writes all views.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHolderSearchAthleteBindingImpl extends ViewHolderSearchAthleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0: data, bit 1: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHolderSearchAthleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the image, 2 the title and 3 the details.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderSearchAthleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.details.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Without this full-rebind request the views would keep the layout's defaults until
        // setData ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 13 is handled; a value that is not a SearchData fails the cast with
        // ClassCastException.
        if (13 == variableId) {
            setData((com.dalrevan.fitplan.domain.search.SearchData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item even if it is unchanged, and always schedules a new pass.
     */
    public void setData(@Nullable com.dalrevan.fitplan.domain.search.SearchData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared under the lock, so a setData that arrives while views are
     * being written is kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrevan.fitplan.domain.search.SearchData data = mData;
        java.lang.String dataFirstPart = null;
        java.lang.String dataGetName = null;
        int dataFirstPartJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String dataScreenshot = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, name, first part and screenshot all stay null, so the title
                // and image get null and the details line is hidden.
                if (data != null) {
                    // read data.firstPart
                    dataFirstPart = data.getFirstPart();
                    // read data.name
                    dataGetName = data.getName();
                    // read data.screenshot
                    dataScreenshot = data.getScreenshot();
                }

                // read data.firstPart != null
                boolean dataFirstPartJavaLangObjectNull = (dataFirstPart) != (null);
            // Bits 0x8 and 0x4 record which branch the first part took, and they are written only
            // to the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFirstPartJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

                // the details line is hidden when there is no first part
                dataFirstPartJavaLangObjectNullViewGONEViewVISIBLE = ((dataFirstPartJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The text is written even when details is about to be hidden, so an earlier item's
        // details do not linger. Example: first part "Coach" gives VISIBLE with that text; a null
        // first part gives GONE with null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.details, dataFirstPart);
            this.details.setVisibility(dataFirstPartJavaLangObjectNullViewGONEViewVISIBLE);
            // The image goes through the fixed-width variant of the URL adapter.
            com.dalrevan.fitplan.binding.BindingAdapter.setIconUrlAutoFocusedFixedWidth(this.image, dataScreenshot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataGetName);
        }
    }

    /**
     * Returns false for every field change, so observable fields never cause updates here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
