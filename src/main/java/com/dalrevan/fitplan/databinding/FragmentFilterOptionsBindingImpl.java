/*
 * Connects the fragment_filter_options view tree to its binding. mapBindings fills a five-slot
 * array by index; the constructor hands slots 2 to 4 to the base class, keeps slots 0 and 1
 * itself, and adopts the included toolbar binding as a child. The layout has no expressions of its
 * own, so rebinding is mostly forwarding: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each reach the toolbar binding too. onFieldChange turns toolbar changes into a
 * dirty bit in mDirtyFlags, which all of these methods share under the object's lock.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

public class FragmentFilterOptionsBindingImpl extends FragmentFilterOptionsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots match the size given to mapBindings; the toolbar include sits inside the view
        // at slot 1 and its binding lands in slot 2.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_filter"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_filter});
        // Views that have ids but no expressions take the remaining slots, 3 and 4, and the
        // constructor's casts read those same numbers, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.filter_results_button, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // bit 0: included toolbar changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFilterOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFilterOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange maps local id 0 to the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.dalrevan.fitplan.databinding.LayoutToolbarFilterBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Making the toolbar a contained binding lets it route its rebind requests through this
        // binding.
        setContainedBinding(this.layoutToolbarFilter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags keeps these views from being picked up again as tagged binding views;
        // setRootTag then marks root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the first pass so the binding runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with the single
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        layoutToolbarFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work counts as well, so this returns true until both have been
        // executed.
        if (layoutToolbarFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbarFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbarFilter((com.dalrevan.fitplan.databinding.LayoutToolbarFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbarFilter(com.dalrevan.fitplan.databinding.LayoutToolbarFilterBinding LayoutToolbarFilter, int fieldId) {
        // Only field id 0 sets the toolbar bit and reports the change as relevant; any other id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change arriving during
            // the child's pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbarFilter);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing the value.
        return true;
    }
}
