/*
 * Locates the views of dialog_circuits_settings with one mapBindings pass and passes them in the
 * superclass parameter order. sViewsWithIds assigns slots 1 to 15. Slot 0 is the root, so the
 * array size is 16. There are no variables or observed fields. The dirty flag only tracks whether
 * the first binding pass is still pending, and executeBindings clears it without touching any
 * view.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class DialogCircuitsSettingsBindingImpl extends DialogCircuitsSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot is the index the constructor reads; the slots here run 1 to 15 with none
        // repeated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradient, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.exercise_athletes_tip_scroller, 4);
        sViewsWithIds.put(R.id.exercise_athletes_tip_layout, 5);
        sViewsWithIds.put(R.id.exercise_name, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.exercise_rest_time, 8);
        sViewsWithIds.put(R.id.decorator_1, 9);
        sViewsWithIds.put(R.id.circuit_rest_timer, 10);
        sViewsWithIds.put(R.id.decorator_2, 11);
        sViewsWithIds.put(R.id.rest_timer_layout, 12);
        sViewsWithIds.put(R.id.rest_timer_title, 13);
        sViewsWithIds.put(R.id.rest_timer_description, 14);
        sViewsWithIds.put(R.id.edit_rest_timer, 15);
    }

    public DialogCircuitsSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 is the 15 id slots plus the root. Adding an id here without raising this
        // count would put its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogCircuitsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter list, not the slots. For example, circuitRestTimer
        // comes first but reads bindings[10], because R.id.circuit_rest_timer maps to 10.
        // popOverLayout reads bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.dalrevan.fitplan.views.HtmlTextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's marker tag; setRootTag then attaches this binding to the root view.
        this.popOverLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one pending pass, which requestRebind then schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags begins as all ones and the constructor sets it to 1. It stays non-zero
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; this layout has no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
