/*
 * Binds fragment_forgot_password through a six-slot array. The root FrameLayout is at 0, an
 * included layout_toolbar_transparent binding at 1, and the four views with ids at 2 to 5. The
 * toolbar binding is held privately rather than exposed on the base class. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it. With zero observed
 * fields, nothing the toolbar does raises this binding's own dirty flag; only invalidateAll sets
 * it.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly in the root view at slot 0, and its binding fills slot 1.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_transparent});
        // The id map fixes slots 2 to 5, and the constructor's casts read the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.email_input_layout, 3);
        sViewsWithIds.put(R.id.email_input, 4);
        sViewsWithIds.put(R.id.retrieve_password, 5);
    }
    @NonNull
    private final LayoutToolbarTransparentBinding toolbarTransparent;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            );
        // Being private, the toolbar binding cannot be reached through the public
        // FragmentForgotPasswordBinding type.
        this.toolbarTransparent = (LayoutToolbarTransparentBinding) bindings[1];
        // Registering it as a contained binding routes its rebind requests through this binding.
        setContainedBinding(this.toolbarTransparent);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit, then invalidates the toolbar
                // too, so a full rebind covers it.
                mDirtyFlags = 0x1L;
        }
        toolbarTransparent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar keeps this returning true even after this binding's own flag
        // is cleared.
        if (toolbarTransparent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarTransparent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout sets nothing of its own, so the pass only runs the toolbar's pending
        // bindings.
        executeBindingsOn(toolbarTransparent);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without keeping the value.
        return true;
    }
}
