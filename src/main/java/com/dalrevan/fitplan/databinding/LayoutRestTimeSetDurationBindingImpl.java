/*
 * Binds layout_rest_time_set_duration: a LinearLayout root with two pickers and three buttons, all
 * found by id, and no expressions. The constructor maps six slots and passes them to the parent in
 * the parent's own order, so the slot numbers and the parameter order differ. The single pass it
 * schedules, like every later pass, just clears the dirty flags.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

public class LayoutRestTimeSetDurationBindingImpl extends LayoutRestTimeSetDurationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pick_minutes, 1);
        sViewsWithIds.put(R.id.pick_seconds, 2);
        sViewsWithIds.put(R.id.btn_reset, 3);
        sViewsWithIds.put(R.id.btn_apply, 4);
        // Slots 1 to 5 hold the two pickers, then reset, apply and start; the constructor reorders
        // them to apply, reset, start, minutes and seconds.
        sViewsWithIds.put(R.id.btn_start, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutRestTimeSetDurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutRestTimeSetDurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per the id table, bindings[4] is btn_apply and bindings[3] is btn_reset. Both are cast
        // to View, so swapping these two casts would swap the buttons with no error.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (com.dalrevan.fitplan.widget.numberpicker.NumberPicker) bindings[1]
            , (com.dalrevan.fitplan.widget.numberpicker.NumberPicker) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 alone marks the layout pending until executeBindings clears it.
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
