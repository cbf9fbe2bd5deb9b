/*
 * Fills a general search row. The name goes to its text view and the screenshot address to the
 * right-side image. The details line is either empty or the first and last parts joined through a
 * string resource. setData sets bit 0 and invalidateAll sets bit 1. executeBindings takes and
 * clears both bits and rebuilds all three views whenever either was set. The last part and the
 * resource lookup are skipped when the first part is null.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.binding.BindingAdapter;
import com.dalrevan.fitplan.domain.search.SearchData;

public class ViewHolderSearchBindingImpl extends ViewHolderSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // bit 0: data, bit 1: full rebind
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewHolderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the image, 2 the name and 3 the details.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private ViewHolderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            );
        this.details.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Without this full-rebind request the views would keep the layout's defaults until
        // setData ran.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone passes every 0x3 mask below, so all views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is handled; a value that is not a SearchData fails the cast with
        // ClassCastException.
        if (13 == variableId) {
            setData((SearchData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item even if unchanged, then sets bit 0 and schedules a pass.
     */
    public void setData(@Nullable SearchData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared under the lock, so a setData that arrives during the write
     * is kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchData data = mData;
        String details2 = null;
        boolean dataFirstPartIsNull = false;
        String detailsCompositeString = null;
        String dataFirstPart = null;
        String dataName = null;
        String dataLastPart = null;
        String dataScreenshot = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the first part null, which later selects the empty details
                // text.
                if (data != null) {
                    dataFirstPart = data.getFirstPart();
                    dataName = data.getName();
                    dataScreenshot = data.getScreenshot();
                }

                // details2 is the empty string shown when the first part is null, so the details
                // line is emptied rather than hidden.
                dataFirstPartIsNull = (dataFirstPart) == (null);
                details2 = "";
            if((dirtyFlags & 0x3L) != 0) {
                // On the local copy, 0x8 marks a null first part and 0x4 a present one. Only 0x4
                // is tested afterwards, which gates the last-part read and the string formatting.
                if(dataFirstPartIsNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // the bullet-joined text is only built when there is a first part
        if ((dirtyFlags & 0x4L) != 0) {
                if (data != null) {
                    dataLastPart = data.getLastPart();
                }
                // The first and last parts become the resource's two format arguments, in that
                // order, and the resources are taken from the details view.
                detailsCompositeString = details.getResources()
                        .getString(R.string.string_bullet_point_string, dataFirstPart, dataLastPart);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the first part is null the composite string was never built and is still null,
            // so the ternary has to choose details2 in that case.
            details2 = dataFirstPartIsNull ? details2 : detailsCompositeString;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.details, details2);
            // The image uses the right-side variant of the URL adapter, fed with the screenshot
            // address.
            BindingAdapter.setIconRightUrl(this.image, dataScreenshot);
            TextViewBindingAdapter.setText(this.name, dataName);
        }
    }

    /**
     * Returns false for every field change; only setData and invalidateAll trigger updates.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
