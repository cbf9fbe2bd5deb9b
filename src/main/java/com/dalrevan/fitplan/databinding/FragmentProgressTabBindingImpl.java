/*
 * Keeps one text label in the progress-tab layout in step with a nullable gridCollapsed flag, and
 * passes invalidation, pending-binding checks, the lifecycle owner and execution on to an included
 * workout-overview binding. The public constructor maps the inflated tree into a seven-slot array.
 * The private constructor casts those slots into the parent's fields and ends with invalidateAll.
 * Setters and change callbacks only OR bits into mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * match.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class FragmentProgressTabBindingImpl extends FragmentProgressTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, indices 0 to 6. The view in slot 1 holds the include, whose binding goes
        // into slot 3 and is inflated from the workout-overview layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_workout_overview"},
            new int[] {3},
            new int[] {R.layout.fragment_workout_overview});
        // Views found by id land in slots 4 to 6. The private constructor casts those exact slots,
        // so an index changed here must match a cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid, 4);
        sViewsWithIds.put(R.id.workout_number, 5);
        sViewsWithIds.put(R.id.stats, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentProgressTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array that the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProgressTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The overview binding is field 0, which is
        // why onFieldChange only handles case 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dalrevan.fitplan.databinding.FragmentWorkoutOverviewBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The tags that marked these views for mapBindings are cleared once the views are
        // captured.
        this.mboundView1.setTag(null);
        // Registers the include so that its changes arrive through onFieldChange as local field 0.
        setContainedBinding(this.overview);
        this.parentScroll.setTag(null);
        this.seeAll.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set every bound view, because no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them. 0x4 alone matches the 0x6
                // mask in executeBindings, so the label is rebuilt whatever bits were pending.
                mDirtyFlags = 0x4L;
        }
        // The included binding is marked dirty too, so a full refresh reaches both layouts.
        overview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own flags are clear.
        if (overview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // gridCollapsed
        if (20 == variableId) {
            setGridCollapsed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGridCollapsed(@Nullable java.lang.Boolean GridCollapsed) {
        // A null value is accepted here and is later unboxed to false.
        this.mGridCollapsed = GridCollapsed;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test in executeBindings, so only the see-all label is
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware bindings inside it follow the
        // same lifecycle.
        overview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOverview((com.dalrevan.fitplan.databinding.FragmentWorkoutOverviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverview(com.dalrevan.fitplan.databinding.FragmentWorkoutOverviewBinding Overview, int fieldId) {
        switch (fieldId) {
            // all properties changed
            case 0: {
                synchronized(this) {
                        // Marks the overview as changed. executeBindings does not test this bit
                        // and runs the include on every pass anyway.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during the rest of
            // this method sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean gridCollapsed = mGridCollapsed;
        java.lang.String gridCollapsedSeeAllAndroidStringActionMinimizeAndroidStringActionSeeAll = null;
        boolean gridCollapsedBoolean = false;

        // safeUnbox turns null into false. For example, a null gridCollapsed gives false and the
        // label shows the action_minimize string, while Boolean.TRUE gives the action_see_all
        // string.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read gridCollapsed
                    gridCollapsedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(gridCollapsed);
                if((dirtyFlags & 0x6L) != 0) {
                    if(gridCollapsedBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read gridCollapsed ? @string/action_see_all : @string/action_minimize
                    gridCollapsedSeeAllAndroidStringActionMinimizeAndroidStringActionSeeAll = ((gridCollapsedBoolean) ? (seeAll.getResources().getString(R.string.action_see_all)) : (seeAll.getResources().getString(R.string.action_minimize)));
        }
        // Uses the same mask as above, so the text is pushed only when it was recomputed;
        // otherwise the label keeps its last value.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeAll, gridCollapsedSeeAllAndroidStringActionMinimizeAndroidStringActionSeeAll);
        }
        // Runs the included overview binding's pending bindings after this binding's own views are
        // set.
        executeBindingsOn(overview);
    }
    // dirty flags: 0x1 overview, 0x2 gridCollapsed, 0x4 rebind all, 0x8/0x10 seeAll text branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
