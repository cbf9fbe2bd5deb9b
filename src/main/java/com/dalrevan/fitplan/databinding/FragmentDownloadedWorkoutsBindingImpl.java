/*
 * Fills the downloaded-workouts screen from its two variables. The plan's name goes to one text
 * view; the selected count goes to a formatted text view and decides whether delete is enabled.
 * setPlan and setSelectedCount store the value, OR in their dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed. Slots 2 and 4 hold those two text views, which have no entry in the id map and
 * no public field.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.plans.SinglePlanModel;

public class FragmentDownloadedWorkoutsBindingImpl extends FragmentDownloadedWorkoutsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.all, 3);
        sViewsWithIds.put(R.id.workouts, 5);
        sViewsWithIds.put(R.id.delete, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bits follow the flag mapping below; after construction it holds 0x4, so the first
     * executeBindings updates every view.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDownloadedWorkoutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDownloadedWorkoutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setPlan(@Nullable SinglePlanModel plan) {
        this.mPlan = plan;
        synchronized(this) {
            // OR keeps a pending selectedCount change alongside this one.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSelectedCount(@Nullable Integer selectedCount) {
        this.mSelectedCount = selectedCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // Copying and clearing under the lock means a setter that runs after this point marks
            // a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SinglePlanModel plan = mPlan;
        // safeUnbox turns a null count into 0.
        int selectedCount = safeUnbox(mSelectedCount);
        // plan.name
        if ((dirtyFlags & 0x5L) != 0) {
            // A null plan clears the text.
            TextViewBindingAdapter.setText(this.mboundView2, plan != null ? plan.getName() : null);
        }
        // @string/downloads_selected(selectedCount), and delete only with something selected
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setSelectedCount(3) leaves 0x2. Then 0x2 & 0x5 is 0, so the name stays,
            // while 0x2 & 0x6 is nonzero, so this text is formatted with 3 and delete is enabled.
            // With the count null or 0, delete is disabled.
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4.getResources().getString(R.string.downloads_selected, selectedCount));
            this.delete.setEnabled(selectedCount > 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): selectedCount
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
