/*
 * Connects the views of the sign-up screen to the typed fields of FragmentSignUpBinding, and keeps
 * an included transparent toolbar binding in step with it. The public constructor calls
 * mapBindings, which fills a 13-slot array: slot 0 is the root FrameLayout, slot 1 is the included
 * toolbar binding, and slots 2 to 12 are the views listed in sViewsWithIds. The private
 * constructor then casts each slot into the superclass fields. Invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to the toolbar, because this layout has no
 * variables or observed fields of its own.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 is the total slot count: the root, the toolbar include and eleven id views. It
        // must equal the 13 passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Declares the toolbar layout as an include directly under the root (index 0), with its
        // binding stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_transparent"},
            new int[] {1},
            new int[] {com.dalrevan.fitplan.R.layout.layout_toolbar_transparent});
        // Each view id gets a fixed slot, and the private constructor reads those same indexes. A
        // slot changed here must also be changed there, or a cast fails or hands over the wrong
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 2);
        sViewsWithIds.put(R.id.right, 3);
        sViewsWithIds.put(R.id.welcome, 4);
        sViewsWithIds.put(R.id.fbContainer, 5);
        sViewsWithIds.put(R.id.continue_with_facebook, 6);
        sViewsWithIds.put(R.id.fbDummyBtn, 7);
        sViewsWithIds.put(R.id.continue_with_google, 8);
        sViewsWithIds.put(R.id.div_left, 9);
        sViewsWithIds.put(R.id.div_mid, 10);
        sViewsWithIds.put(R.id.div_right, 11);
        sViewsWithIds.put(R.id.sign_up_with_email, 12);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.dalrevan.fitplan.databinding.LayoutToolbarTransparentBinding toolbarBinding;

    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor so that the final fields can be
        // assigned from the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example,
        // bindings[6] (continue_with_facebook) comes first as the LoginButton, and bindings[2] and
        // bindings[3] become the left and right Guidelines. The 0 means no observable local fields
        // are tracked.
        super(bindingComponent, root, 0
            , (com.facebook.login.widget.LoginButton) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.toolbarBinding = (com.dalrevan.fitplan.databinding.LayoutToolbarTransparentBinding) bindings[1];
        // Registers the toolbar as a child binding so that executeBindingsOn and lifecycle
        // handling reach it.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so that the root can later be resolved back to it.
        setRootTag(root);
        // Replaces the initial all-ones dirty value with 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated as well, so a full rebind here also redraws the include.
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
        // Bindings are still pending if either this object or the included toolbar has unflushed
        // work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification is ever consumed.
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
            // The flag is cleared under the lock before the toolbar is flushed, so a request made
            // while the toolbar binds sets it again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
