/*
 * Supplies the views for CoreVideoSurfaceViewBinding by walking the inflated hierarchy once and
 * handing each view found to the superclass constructor. sViewsWithIds maps each view id to a slot
 * in a bindings array. mapBindings fills a 13-slot array, with slot 0 holding the root, and the
 * private constructor casts each slot to its field's type. The layout has no variables and no
 * observable fields. The dirty flag therefore only records whether a binding pass is still
 * pending.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class CoreVideoSurfaceViewBindingImpl extends CoreVideoSurfaceViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 are used with no gaps. Together with the root in slot 0, they make up the
        // 13 passed to mapBindings. Adding a view needs both a new entry here and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 1);
        sViewsWithIds.put(R.id.video_controls_loading_spinner, 2);
        sViewsWithIds.put(R.id.video_controls_layout, 3);
        sViewsWithIds.put(R.id.video_controls_play_button, 4);
        sViewsWithIds.put(R.id.video_controls_pause_button, 5);
        sViewsWithIds.put(R.id.moveBackwardBtn, 6);
        sViewsWithIds.put(R.id.moveForwardBtn, 7);
        sViewsWithIds.put(R.id.mute_icon, 8);
        sViewsWithIds.put(R.id.seekBarContainer, 9);
        sViewsWithIds.put(R.id.timeLeftTv, 10);
        sViewsWithIds.put(R.id.timeSeekBar, 11);
        sViewsWithIds.put(R.id.timeTotalTv, 12);
    }

    public CoreVideoSurfaceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view search runs inside the this(...) call because a Java constructor must delegate
        // before any other statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CoreVideoSurfaceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // surfaceView receives bindings[1] because R.id.surface_view maps to 1, and
        // videoSurfaceView receives bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.TextureView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag that marked the root for mapBindings. setRootTag then stores this binding
        // on the root so it can be found again from the view.
        this.videoSurfaceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending pass. requestRebind then schedules executeBindings to run it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones and the constructor sets it to 1. So this returns
            // true from construction until executeBindings has run once.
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
        // The local field count is 0, so no field is observed and no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view property is set here. After the first pass,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
