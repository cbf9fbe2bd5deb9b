/*
 * Holds the view handles for the athlete details screen and keeps one nested binding, the about
 * section, in step with it. The constructor has mapBindings fill 13 slots, using sIncludes to
 * place the included layout and sViewsWithIds to place views that have ids, then passes the views
 * to the superclass. Invalidation, pending checks, the lifecycle owner and binding execution first
 * handle the local mDirtyFlags under the instance lock and then forward to the about binding. A
 * change reported by that binding comes back through onFieldChange and sets bit 0x1.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

public class FragmentAthleteDetailsBindingImpl extends FragmentAthleteDetailsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 slots. The include is registered against slot 1, the content container,
        // so it is found inside that view and its binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_athlete_details_about"},
            new int[] {2},
            new int[] {com.dalrevan.fitplan.R.layout.layout_athlete_details_about});
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 have no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.image, 3);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.scroll_view, 4);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.video_container, 5);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.recycler_view, 6);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.main_appbar, 7);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.collapsing, 8);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.main_collapsing, 9);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.athlete_down, 10);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.toolbar, 11);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.toolbar_text_view, 12);
    }

    /**
     * Bit 0x1 marks a change reported by the about binding and bit 0x2 a full invalidation. The
     * all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAthleteDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAthleteDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the about binding, which is why
        // onFieldChange handles only id 0.
        super(bindingComponent, root, 1
            , (com.dalrevan.fitplan.databinding.LayoutAthleteDetailsAboutBinding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Registers the include as a child so that its changes are routed back through
        // onFieldChange.
        setContainedBinding(this.about);
        // Clears the tags that mapBindings used to find these two views.
        this.content.setTag(null);
        this.recyclerParent.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll calls into about.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades so the child is also rebound on the next pass.
        about.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work pending keeps this binding reported as pending even when its own flags
        // are zero.
        if (about.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so its observers follow the same lifecycle.
        about.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAbout((com.dalrevan.fitplan.databinding.LayoutAthleteDetailsAboutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAbout(com.dalrevan.fitplan.databinding.LayoutAthleteDetailsAboutBinding About, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps a pending full invalidation; for example, flags of 0x2 become
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during that call sets
            // its bits again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(about);
    }
}
