/*
 * Implements the progress screen binding, which fills thirteen view slots, two of them being
 * nested bindings for included layouts. Changes arrive in three ways: setPlan and setProgress each
 * set their own dirty bit, the two nested bindings report whole-binding changes through
 * onFieldChange, and invalidateAll sets a bit meaning "refresh everything". executeBindings takes
 * and clears the flags under the lock, then reads the plan and progress values. It masks the flags
 * so that a plan change rewrites only the plan views and a progress change rewrites only the
 * percent view. At the end it always runs the bindings of both nested layouts.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class FragmentProgressBindingImpl extends FragmentProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 to 4 are views bound by expressions, 5 and 6 are the
        // included layouts, and 7 to 12 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Registers the two includes inside the root at index 0. The slot numbers 5 and 6 line up
        // with the constructor's casts of bindings[5] to the toolbar binding and bindings[6] to
        // the archived-message binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "dialog_archived_message"},
            new int[] {5, 6},
            new int[] {R.layout.layout_toolbar, R.layout.dialog_archived_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.percent_circle, 7);
        sViewsWithIds.put(R.id.percent_label, 8);
        sViewsWithIds.put(R.id.progress_tabs, 9);
        sViewsWithIds.put(R.id.progress_pager, 10);
        sViewsWithIds.put(R.id.archivedOverlay, 11);
        sViewsWithIds.put(R.id.archiveViewGroup, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 13 slots to match the IncludedLayouts size and the highest
        // index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 corresponds to cases 0 (toolbar) and 1 (archivedMessageView)
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.dalrevan.fitplan.databinding.DialogArchivedMessageBinding) bindings[6]
            , (android.view.View) bindings[11]
            , (com.dalrevan.fitplan.main.profile.Ring) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.dalrevan.fitplan.main.profile.PercentView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.dalrevan.fitplan.databinding.LayoutToolbarBinding) bindings[5]
            );
        // Links each nested binding to this one so that changes inside it reach onFieldChange
        // here.
        setContainedBinding(this.archivedMessageView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views in slots 1 to 4 are the targets of expressions in executeBindings, and their tags
        // are cleared here like the root's.
        this.planProgressAthlete.setTag(null);
        this.planProgressBackground.setTag(null);
        this.planProgressPercent.setTag(null);
        this.planProgressPlan.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the refresh-all bit, so the first bind pass writes every plan and progress view
        // even if neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks used by executeBindings, 0x14 and 0x18, so every
                // expression reruns.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated as well, so a full refresh also covers the included
        // layouts.
        toolbar.invalidateAll();
        archivedMessageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then asks each nested binding, so pending work inside the
        // toolbar or the dialog also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (archivedMessageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than plan and progress return false, leaving both fields unchanged.
        boolean variableSet = true;
        // 34: plan, 39: progress
        if (34 == variableId) {
            setPlan((com.dalrevan.fitplan.data.models.plans.SinglePlanModel) variable);
        }
        else if (39 == variableId) {
            setProgress((com.dalrevan.fitplan.data.models.plans.PlanProgressSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlan(@Nullable com.dalrevan.fitplan.data.models.plans.SinglePlanModel Plan) {
        // The field is written before the dirty bit is set, so a bind pass that sees bit 0x4 reads
        // the new plan.
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners that the plan property changed, then schedules a rebind rather than
        // running the bindings right away.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable com.dalrevan.fitplan.data.models.plans.PlanProgressSummary Progress) {
        // Only bit 0x8 is set. For example, with flags 0x8, the mask 0x14 gives 0 and the mask
        // 0x18 gives 0x8, so only the percent view is rewritten.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner down so the nested bindings follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        archivedMessageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the local field order set in the constructor: 0 is the toolbar and 1 is
        // the archived-message binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalrevan.fitplan.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeArchivedMessageView((com.dalrevan.fitplan.databinding.DialogArchivedMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalrevan.fitplan.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // 0 marks a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArchivedMessageView(com.dalrevan.fitplan.databinding.DialogArchivedMessageBinding ArchivedMessageView, int fieldId) {
        // Sets bit 0x2 for a whole-binding change and returns true so that a rebind is scheduled;
        // changes to any other field are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults are what the views receive when plan or progress is null: null texts, a
        // null image URL and a completion value of 0.
        long dirtyFlags = 0;
        int progressPercentage = 0;
        com.dalrevan.fitplan.data.models.plans.PlanProgressSummary progress = null;
        java.lang.String planAthleteFullName = null;
        java.lang.String planImageUrl = null;
        java.lang.String planName = null;
        com.dalrevan.fitplan.data.models.plans.SinglePlanModel plan = null;
        // Copying and clearing the flags under the same lock means that a setter call made during
        // this pass sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        plan = mPlan;
        progress = mProgress;

        // Mask 0x14 combines the plan bit 0x4 with the refresh-all bit 0x10; for example, flags of
        // 0x4 or 0x10 both pass this test.
        if ((dirtyFlags & 0x14L) != 0) {



                if (plan != null) {
                    // read plan.name
                    planName = plan.getName();
                    // read plan.athleteFullName
                    planAthleteFullName = plan.getAthleteFullName();
                    // read plan.imageUrl
                    planImageUrl = plan.getImageUrl();
                }
        }
        // Mask 0x18 combines the progress bit 0x8 with the refresh-all bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {



                if (progress != null) {
                    // read progress.percentage
                    progressPercentage = progress.getPercentage();
                }
        }
        // Uses the same mask as the plan read, so the three plan views are written only when their
        // values were just read.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planProgressAthlete, planAthleteFullName);
            com.dalrevan.fitplan.binding.BindingAdapter.setIconUrlFocusedTop(this.planProgressBackground, planImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planProgressPlan, planName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Writes progressPercentage, which stays 0 when progress is null.
            com.dalrevan.fitplan.binding.BindingAdapter.setCompletion(this.planProgressPercent, progressPercentage);
        }
        // The nested bindings run after this binding's own expressions, whatever flags were set.
        executeBindingsOn(toolbar);
        executeBindingsOn(archivedMessageView);
    }
    /**
     * Every bit starts set, so the binding counts as pending until the first executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): archivedMessageView
        flag 2 (0x4L): plan
        flag 3 (0x8L): progress
        flag 4 (0x10L): null
        flag mapping end*/
}
