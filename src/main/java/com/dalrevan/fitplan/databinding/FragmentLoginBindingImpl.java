/*
 * Builds the concrete binding for fragment_login, whose root FrameLayout holds an included
 * transparent toolbar that has a binding of its own. mapBindings walks the inflated tree once,
 * guided by the include table and the id-to-slot map, and returns a twelve-slot array that the
 * private constructor casts into the superclass fields. The layout has no expressions or observed
 * fields, so a rebind only clears the dirty flag. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach the toolbar binding, so parent and child
 * stay in step.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root FrameLayout 0, included toolbar 1, and the id'd views 2 to 11.
        sIncludes = new IncludedLayouts(12);
        // The include sits under slot 0, the root, and its binding is placed in slot 1, built from
        // layout_toolbar_transparent.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // Each id names its array slot. For example, R.id.continue_with_facebook maps to 10, so
        // bindings[10] becomes continueWithFacebook in the constructor below.
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.email_input_layout, 3);
        sViewsWithIds.put(R.id.email_input, 4);
        sViewsWithIds.put(R.id.password_input_layout, 5);
        sViewsWithIds.put(R.id.password_input, 6);
        sViewsWithIds.put(R.id.help, 7);
        sViewsWithIds.put(R.id.login, 8);
        sViewsWithIds.put(R.id.continue_with_google, 9);
        sViewsWithIds.put(R.id.continue_with_facebook, 10);
        sViewsWithIds.put(R.id.fbDummyBtn, 11);
    }
    @NonNull
    private final LayoutToolbarTransparentBinding toolbarTransparent;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows it to 0x1. A
     * new binding therefore reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type behind that id, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.facebook.login.widget.LoginButton) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            );
        this.toolbarTransparent = (LayoutToolbarTransparentBinding) bindings[1];
        // Registers the toolbar's binding as contained in this one before invalidateAll below
        // reaches it.
        setContainedBinding(this.toolbarTransparent);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it, then setRootTag records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, since there are no per-expression flags to
                // track.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the toolbar binding is invalidated only under its
        // own monitor.
        toolbarTransparent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flag is checked first, then the toolbar's; pending work in either one
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarTransparent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        toolbarTransparent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work within this same pass, after this binding's flag
        // is cleared.
        executeBindingsOn(toolbarTransparent);
    }
}
