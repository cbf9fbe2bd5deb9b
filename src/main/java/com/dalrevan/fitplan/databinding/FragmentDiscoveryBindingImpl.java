/*
 * Finds the Discover tab's nine views in an inflated fragment_discovery tree, whose root is a
 * NestedScrollView, and hands them to the parent's fields. mapBindings fills a ten-slot array
 * keyed by sViewsWithIds. The private constructor casts each slot, tags the root and calls
 * invalidateAll. With no variables or observed fields, executeBindings only clears the dirty flag.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrevan.fitplan.R;

public class FragmentDiscoveryBindingImpl extends FragmentDiscoveryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.filter, 2);
        sViewsWithIds.put(R.id.categories, 3);
        sViewsWithIds.put(R.id.discoverable_section, 4);
        sViewsWithIds.put(R.id.single, 5);
        sViewsWithIds.put(R.id.trainers, 6);
        sViewsWithIds.put(R.id.unisex, 7);
        sViewsWithIds.put(R.id.sections, 8);
        sViewsWithIds.put(R.id.all, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets 0x2 and executeBindings sets 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDiscoveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: all is slot 9 and search
        // slot 1. single, trainers and unisex are slots 5, 6 and 7 of one type, so a wrong index
        // among them would still cast without error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dalrevan.fitplan.views.DiscoveryPlansSectionView) bindings[5]
            , (com.dalrevan.fitplan.views.DiscoveryPlansSectionView) bindings[6]
            , (com.dalrevan.fitplan.views.DiscoveryPlansSectionView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that guards every write to the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
