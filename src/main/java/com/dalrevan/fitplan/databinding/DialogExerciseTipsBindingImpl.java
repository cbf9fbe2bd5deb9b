/*
 * Binds the exercise tips dialog: its constructor finds the root and the four views with ids, and
 * there is nothing to bind afterwards. Its dirty flag only records that a binding pass is
 * outstanding. executeBindings just clears the flag, so hasPendingBindings turns false after the
 * first pass.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

public class DialogExerciseTipsBindingImpl extends DialogExerciseTipsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor: 1 frame, 2 title, 3 tip
        // container, 4 close button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_over_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.exercise_athletes_tip_layout, 3);
        sViewsWithIds.put(R.id.close_button, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits set counts as pending until the constructor's invalidateAll replaces the value with
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogExerciseTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of length 5: the root plus the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogExerciseTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then tags the root with this binding so that
        // bind can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
