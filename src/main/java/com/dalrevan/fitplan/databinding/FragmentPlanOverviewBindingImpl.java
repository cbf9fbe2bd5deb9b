/*
 * Binds the plan overview layout, which has no variables of its own, so its binding work is
 * driving the included planUsage binding. The constructor maps a nine-slot array: slot 0 is the
 * root FrameLayout, slot 1 is the LinearLayout holding the include, slot 2 is the planUsage
 * binding, and slots 3 to 8 come from sViewsWithIds. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to planUsage. executeBindings clears this binding's flags
 * and runs the child's pending bindings. Local field 0 watches planUsage, and a change there sets
 * bit 0x1 under synchronized(this).
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class FragmentPlanOverviewBindingImpl extends FragmentPlanOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the nine binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include tagged view_plan_overview inside slot 1 is bound as
        // R.layout.view_plan_overview and stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_plan_overview"},
            new int[] {2},
            new int[] {R.layout.view_plan_overview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.video_container, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.magic_button, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPlanOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 matches the slots 0 to 8 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPlanOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, for planUsage.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.dalrevan.fitplan.views.MagicButton) bindings[8]
            , (com.dalrevan.fitplan.databinding.ViewPlanOverviewBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers planUsage as a child, so its change notifications reach onFieldChange as local
        // field 0.
        setContainedBinding(this.planUsage);
        this.recyclerParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The child is invalidated as well, so both bindings refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
        planUsage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while the child still has work, even if this binding's own
        // flags are clear.
        if (planUsage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as its parent.
        planUsage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is planUsage, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePlanUsage((com.dalrevan.fitplan.databinding.ViewPlanOverviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlanUsage(com.dalrevan.fitplan.databinding.ViewPlanOverviewBinding PlanUsage, int fieldId) {
        // Field id 0 means every property changed, which marks bit 0x1. Other ids are ignored.
        switch (fieldId) {
            // 0: all properties changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no expression here depends on
            // them.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(planUsage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planUsage
        flag 1 (0x2L): null
    flag mapping end*/
}
