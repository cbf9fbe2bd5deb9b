/*
 * Fills ViewPlanOverviewBinding's fields from one mapBindings walk, binding no variables. The
 * 9-slot array holds the root LinearLayout in slot 0 and the ids of sViewsWithIds in slots 1 to 8.
 * mDirtyFlags, set by invalidateAll and cleared by executeBindings under a lock, is all that
 * hasPendingBindings reads.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrevan.fitplan.R;

public class ViewPlanOverviewBindingImpl extends ViewPlanOverviewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plan_athlete, 1);
        sViewsWithIds.put(R.id.plan_title, 2);
        sViewsWithIds.put(R.id.plan_single_length, 3);
        sViewsWithIds.put(R.id.plan_description, 4);
        sViewsWithIds.put(R.id.user_preferences_level, 5);
        sViewsWithIds.put(R.id.user_preferences_type, 6);
        sViewsWithIds.put(R.id.user_preferences_location, 7);
        sViewsWithIds.put(R.id.plan_subs, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPlanOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPlanOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes fields alphabetically while the slots follow sViewsWithIds,
        // so the indices jump. For example, planDescription is slot 4 because plan_description
        // maps to 4, and planSubs, a CurrentSubscriberView, is slot 8. A new view needs a slot
        // both here and in sViewsWithIds, with the array size raised from 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.dalrevan.fitplan.views.CurrentSubscriberView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks the binding as pending; this class reads the bit value
            // nowhere else.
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
        // Refuses every variable id, since the class holds no variable to set.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
