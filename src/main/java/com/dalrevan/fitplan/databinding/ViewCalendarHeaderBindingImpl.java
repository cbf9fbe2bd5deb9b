/*
 * Locates the header layout's views, records which inputs changed in a dirty-flag bitmask, and
 * writes the plan's athlete name, image URL and name into three of those views when bindings run.
 * setPlan and invalidateAll set bits and request a rebind. executeBindings later takes the mask
 * and clears it under the object's lock, then updates all three views if either bit is set. No
 * observable fields are tracked, so onFieldChange always returns false.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class ViewCalendarHeaderBindingImpl extends ViewCalendarHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 hold views found by id only. Slots 0 to 3 hold the root and the three views
        // with binding expressions, which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.percent_view, 4);
        sViewsWithIds.put(R.id.percent_circle, 5);
        sViewsWithIds.put(R.id.percent_label, 6);
    }

    public ViewCalendarHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array. The private constructor then casts each slot to its
        // field's view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCalendarHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalrevan.fitplan.main.profile.Ring) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.dalrevan.fitplan.main.profile.PercentView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The lookup tags on the bound views are only needed by mapBindings, so they are cleared
        // here. setRootTag then links the root view to this binding.
        this.athleteName.setTag(null);
        this.bannerImage.setTag(null);
        this.frame.setTag(null);
        this.planTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes the initial values even if
        // setPlan is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones starting mask with
                // the invalidate bit 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34: plan
        if (34 == variableId) {
            setPlan((com.dalrevan.fitplan.data.models.plans.SinglePlanModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlan(@Nullable com.dalrevan.fitplan.data.models.plans.SinglePlanModel Plan) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new plan.
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared in one locked block. A setPlan that arrives during
            // binding therefore sets a fresh bit and is applied on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String planAthleteFullName = null;
        java.lang.String planImageUrl = null;
        com.dalrevan.fitplan.data.models.plans.SinglePlanModel plan = mPlan;
        java.lang.String planName = null;

        // 0x3 covers the plan bit 0x1 and the invalidate bit 0x2. After only setPlan the mask is
        // 0x1, and 0x1 & 0x3 is nonzero, so the plan is read. A null plan leaves all three values
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (plan != null) {
                    // read plan.athleteFullName
                    planAthleteFullName = plan.getAthleteFullName();
                    // read plan.imageUrl
                    planImageUrl = plan.getImageUrl();
                    // read plan.name
                    planName = plan.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.athleteName, planAthleteFullName);
            com.dalrevan.fitplan.binding.BindingAdapter.setIconUrlFocusedTop(this.bannerImage, planImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planTitle, planName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): null
    flag mapping end*/
}
