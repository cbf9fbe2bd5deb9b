/*
 * Locates the circuit views in an inflated fragment_circuit_pager tree, builds the included
 * toolbar's binding and keeps that child in step with this one. mapBindings fills a ten-slot
 * array, with the toolbar's binding in slot 1. The private constructor casts the slots into the
 * parent's fields and registers the toolbar as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the toolbar, so one rebind of this
 * screen covers both.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

public class FragmentCircuitPagerBindingImpl extends FragmentCircuitPagerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: root 0, the toolbar include 1, id-only views 2 to 8, the column under the
        // countdown (which holds the include) 9.
        sIncludes = new IncludedLayouts(10);
        // The view in slot 9 holds the include; its binding, built for
        // R.layout.layout_toolbar_circuit, lands in slot 1 as a binding object, not a view.
        sIncludes.setIncludes(9,
            new String[] {"layout_toolbar_circuit"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_circuit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circuit_indicator, 2);
        sViewsWithIds.put(R.id.exercise_title, 3);
        sViewsWithIds.put(R.id.exercise_of, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.done_button, 6);
        sViewsWithIds.put(R.id.rest_timer, 7);
        sViewsWithIds.put(R.id.timed_set_animation, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCircuitPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCircuitPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dalrevan.fitplan.views.CircuitIndicatorView) bindings[2]
            , (com.dalrevan.fitplan.main.workout.DonePercentButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.dalrevan.fitplan.main.workout.TimedSetAnimView) bindings[8]
            , (com.dalrevan.fitplan.databinding.LayoutToolbarCircuitBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Routes any rebind the toolbar requests through this binding instead of letting the
        // toolbar schedule its own.
        setContainedBinding(this.toolbarCircuit);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for invalidate all; any nonzero value keeps hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is marked dirty before the rebind is requested, so executeBindingsOn finds
        // work to do for it.
        toolbarCircuit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this flag clear, pending work in the toolbar counts.
        return toolbarCircuit.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this screen.
        toolbarCircuit.setLifecycleOwner(lifecycleOwner);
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
        // This binding has no expressions of its own; this call runs the toolbar's pending
        // bindings.
        executeBindingsOn(toolbarCircuit);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
