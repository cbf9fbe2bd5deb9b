/*
 * Concrete binding for the previous plan layout; it maps the fourteen views into an array and
 * hands them to the parent constructor, binding no data. sViewsWithIds assigns slots 1 to 13 to
 * child ids, and mapBindings puts the SwipeRevealLayout root in slot 0. The constructor casts each
 * slot to the parent's parameter type, in the parent's argument order. The dirty flag only records
 * that a pass is pending, and executeBindings clears it.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

public class ViewHolderPreviousPlanBindingImpl extends ViewHolderPreviousPlanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must be unique, must be below 14 (the array size passed to
        // mapBindings), and must match the index read for its constructor argument.
        sViewsWithIds.put(R.id.hidden_buttons_container, 1);
        sViewsWithIds.put(R.id.hidden_buttons_layout, 2);
        sViewsWithIds.put(R.id.resume_layout, 3);
        sViewsWithIds.put(R.id.restart_layout, 4);
        sViewsWithIds.put(R.id.delete_layout, 5);
        sViewsWithIds.put(R.id.previous_plan_view, 6);
        sViewsWithIds.put(R.id.plan_image, 7);
        sViewsWithIds.put(R.id.plan_athlete, 8);
        sViewsWithIds.put(R.id.plan_title, 9);
        sViewsWithIds.put(R.id.percent_view, 10);
        sViewsWithIds.put(R.id.percent_circle, 11);
        sViewsWithIds.put(R.id.percent_label, 12);
        sViewsWithIds.put(R.id.completion_badge, 13);
    }

    public ViewHolderPreviousPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the thirteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewHolderPreviousPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dalrevan.fitplan.main.profile.Ring) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.dalrevan.fitplan.main.profile.PercentView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.dalrevan.fitplan.main.profile.PreviousPlanView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            );
        // Clears the root's marker tag after mapping; the children are found by their ids.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lone bit 0x1 just marks a pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
