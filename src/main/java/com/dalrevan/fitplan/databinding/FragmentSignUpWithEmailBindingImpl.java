/*
 * Fills the fields of FragmentSignUpWithEmailBinding from the inflated email sign-up layout, and
 * drives an included transparent toolbar binding alongside it. The public constructor has
 * mapBindings walk the hierarchy into a 13-slot array: slot 0 is the root FrameLayout, slot 1 is
 * the toolbar include, and slots 2 to 12 are the views keyed by id in sViewsWithIds. The private
 * constructor casts those slots into the typed fields. This binding holds no variables or observed
 * fields. Its dirty flag only records that a rebind was requested, and each state call is also
 * made on the toolbar.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class FragmentSignUpWithEmailBindingImpl extends FragmentSignUpWithEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover the root, the toolbar include and the eleven id views. The same
        // count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Marks the toolbar layout as included under the root at index 0, with its binding placed
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_transparent"},
            new int[] {1},
            new int[] {com.dalrevan.fitplan.R.layout.layout_toolbar_transparent});
        // The slot indexes set here are the ones the private constructor casts from. For example,
        // qa_shortcut goes to slot 2, read as the ImageView, and sign_up goes to slot 12, read as
        // the Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qa_shortcut, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.textView5, 4);
        sViewsWithIds.put(R.id.name_input_layout, 5);
        sViewsWithIds.put(R.id.name_input, 6);
        sViewsWithIds.put(R.id.email_input_layout, 7);
        sViewsWithIds.put(R.id.email_input, 8);
        sViewsWithIds.put(R.id.password_input_layout, 9);
        sViewsWithIds.put(R.id.password_input, 10);
        sViewsWithIds.put(R.id.allow_checkbox, 11);
        sViewsWithIds.put(R.id.sign_up, 12);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.dalrevan.fitplan.databinding.LayoutToolbarTransparentBinding toolbarBinding;

    public FragmentSignUpWithEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built first so that the private constructor can assign final fields from
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpWithEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered to match the superclass parameters. That is why bindings[11],
        // the checkbox, leads, followed by the email pair 8 and 7, the name pair 6 and 5, and the
        // password pair 10 and 9.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.toolbarBinding = (com.dalrevan.fitplan.databinding.LayoutToolbarTransparentBinding) bindings[1];
        // Makes the toolbar a child binding so that later flushes and the lifecycle owner
        // propagate to it.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Turns the initial all-ones flag value into 0x1 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // A full invalidation also marks the included toolbar dirty.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the toolbar still needs a bind, even if this object's own flag
        // is clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is given to the toolbar too, so that any lifecycle-aware expressions in the
        // include are scoped to it.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag before the toolbar runs means a rebind requested during execution
            // is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
