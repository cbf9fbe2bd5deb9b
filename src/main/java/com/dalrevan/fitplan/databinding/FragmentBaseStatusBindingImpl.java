/*
 * Binds the status layout and keeps its included transparent toolbar binding in step with it. The
 * constructor has mapBindings fill 13 slots: slot 0 is the root FrameLayout, slot 1 is the include
 * and slots 2 to 12 are the views with ids. It then passes them to the superclass in field order.
 * Invalidation, pending checks, the lifecycle owner and execution each handle mDirtyFlags under
 * the instance lock and then forward to the toolbar binding. A change reported by that binding
 * sets bit 0x1.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

public class FragmentBaseStatusBindingImpl extends FragmentBaseStatusBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is registered against slot 0, the root itself, and its binding is stored in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_transparent"},
            new int[] {1},
            new int[] {com.dalrevan.fitplan.R.layout.layout_toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.image, 2);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.athlete, 3);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.title, 4);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.percent_view, 5);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.percent_circle, 6);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.percent_label, 7);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.plan_timeframe, 8);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.days_completed, 9);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.total_time, 10);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.exercises_total, 11);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.share_button, 12);
    }

    /**
     * Bit 0x1 means the toolbar child changed and bit 0x2 means a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBaseStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBaseStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by view. For example, slot 3 (athlete) is the first argument and
        // slot 0, the root, goes to statusLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.dalrevan.fitplan.views.HtmlTextView) bindings[9]
            , (com.dalrevan.fitplan.views.HtmlTextView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.dalrevan.fitplan.databinding.LayoutToolbarTransparentBinding) bindings[1]
            , (com.dalrevan.fitplan.main.profile.Ring) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.dalrevan.fitplan.main.profile.PercentView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.dalrevan.fitplan.views.HtmlTextView) bindings[10]
            );
        // Must come before invalidateAll, which calls into the child.
        setContainedBinding(this.layoutToolbarTransparent);
        this.statusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, because a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        layoutToolbarTransparent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child keeps this binding pending even when its own flags are zero.
        if (layoutToolbarTransparent.hasPendingBindings()) {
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
        // The child observes under the same owner.
        layoutToolbarTransparent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbarTransparent((com.dalrevan.fitplan.databinding.LayoutToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbarTransparent(com.dalrevan.fitplan.databinding.LayoutToolbarTransparentBinding LayoutToolbarTransparent, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps a pending 0x2; for example, 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so changes raised during that call are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbarTransparent);
    }
}
