/*
 * Fills a vertical Discover row from a HomeData. The title goes to the plan view, the trainer to
 * the athlete view, the subtitle to the details view, and the square image URL to the
 * SimpleDraweeView through the app's BindingAdapter. setData stores the value, sets bit 0x1 and
 * requests a rebind. invalidateAll sets 0x2, and the constructor calls it so the first pass runs.
 * executeBindings clears the flags under the lock and redraws all four views, or clears them when
 * data is null.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.binding.BindingAdapter;
import com.dalrevan.fitplan.data.models.home.HomeData;

public class ViewHolderVerticalPlanDataBindingImpl extends ViewHolderVerticalPlanDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map gives image slot 1, plan 2, athlete 3 and details 4. Slot 0 holds the root
        // LinearLayout, so mapBindings is given a size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.plan, 2);
        sViewsWithIds.put(R.id.athlete, 3);
        sViewsWithIds.put(R.id.details, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewHolderVerticalPlanDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHolderVerticalPlanDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes athlete, details, image, plan, while the map numbers them
        // image 1, plan 2, athlete 3, details 4. That is why the slots are read as 3, 4, 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root lets a later bind on the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but 0x2 alone still passes the 0x3 test, so all four views
            // are redrawn.
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as not set, so data reaches this binding only through setData.
        return false;
    }

    @Override
    public void setData(@Nullable HomeData data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Unlike the other setters here, this one does not call notifyPropertyChanged. Only the
        // rebind is scheduled.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a setData made during
            // this pass sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Neither the data bit nor the full bit is set, so nothing is redrawn.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        HomeData data = mData;
        // A null data passes null to all four setters, clearing the text and image instead of
        // keeping the previous plan's values.
        TextViewBindingAdapter.setText(plan, data == null ? null : data.getTitle());
        TextViewBindingAdapter.setText(athlete, data == null ? null : data.getTrainer());
        TextViewBindingAdapter.setText(details, data == null ? null : data.getSubTitle());
        BindingAdapter.setIconUrl(image, data == null ? null : data.getSquareImage());
    }
}
