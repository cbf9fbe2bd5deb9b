/*
 * Creates the profile plan row binding by having mapBindings collect the inflated views into an
 * eight-slot array and passing them, cast, to the parent constructor. The root frame layout in
 * slot 0 becomes planView, and sViewsWithIds fixes slots 1 to 7 by view ID. The binding declares
 * no variables, so the dirty flag only carries the standard rebind handshake: invalidateAll sets
 * it and executeBindings clears it without writing to any view.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

@SuppressWarnings("unchecked")
public class ViewHolderProfilePlanViewHolderBindingImpl extends ViewHolderProfilePlanViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each ID to its array slot, for example R.id.percent_view to 4, which the
        // constructor then passes as percentView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plan_image, 1);
        sViewsWithIds.put(R.id.plan_athlete, 2);
        sViewsWithIds.put(R.id.plan_title, 3);
        sViewsWithIds.put(R.id.percent_view, 4);
        sViewsWithIds.put(R.id.percent_circle, 5);
        sViewsWithIds.put(R.id.percent_label, 6);
        sViewsWithIds.put(R.id.completion_badge, 7);
    }

    private long mDirtyFlags = -1L;
    public ViewHolderProfilePlanViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers the seven IDs listed above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHolderProfilePlanViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so slot 7 (completion_badge) goes
        // first and slot 0, the root, is passed last as planView. A changed view type in the
        // layout makes the matching cast throw here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.dalrevan.fitplan.main.profile.Ring) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.dalrevan.fitplan.main.profile.PercentView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.dalrevan.fitplan.views.AspectRatioWithExtraSizeFrameLayout) bindings[0]
            );
        // Removes the marker tag that mapBindings used to find the root view.
        this.planView.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Any non-zero state counts as pending, including the -1 from field initialisation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any ID without storing the value, since there are no variable fields
        // here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags finishes the bind, and no view is updated.
            mDirtyFlags = 0;
        }
    }
}
