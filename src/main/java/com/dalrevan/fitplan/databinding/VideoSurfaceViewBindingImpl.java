/*
 * Concrete binding for video_surface_view with no bound variables, so its work is finding the
 * views once and tracking a single dirty flag. mapBindings fills a twelve-slot array: slot 0 is
 * the tagged root, and slots 1 to 11 are the views listed in the id table. The private constructor
 * casts those slots into the parent's fields in the parent's alphabetical parameter order.
 * executeBindings only clears the flag, since no view is updated from data.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class VideoSurfaceViewBindingImpl extends VideoSurfaceViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table. For example, R.id.timeSeekBar maps to 10, so
        // bindings[10] is cast to AppCompatSeekBar below. Adding a view needs a new entry, a
        // larger array size and a matching cast.
        sViewsWithIds.put(R.id.surface_view, 1);
        sViewsWithIds.put(R.id.video_controls_layout, 2);
        sViewsWithIds.put(R.id.video_controls_play_button, 3);
        sViewsWithIds.put(R.id.video_controls_pause_button, 4);
        sViewsWithIds.put(R.id.moveBackwardBtn, 5);
        sViewsWithIds.put(R.id.moveForwardBtn, 6);
        sViewsWithIds.put(R.id.video_controls_loading_spinner, 7);
        sViewsWithIds.put(R.id.seekBarContainer, 8);
        sViewsWithIds.put(R.id.timeLeftTv, 9);
        sViewsWithIds.put(R.id.timeSeekBar, 10);
        sViewsWithIds.put(R.id.timeTotalTv, 11);
    }

    public VideoSurfaceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11, leaving room for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VideoSurfaceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in argument order. bindings[5] and bindings[6] become moveBackwardBtn
        // and moveForwardBtn. bindings[4] comes before bindings[3] because the pause button
        // precedes the play button in the parent's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.TextureView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's mapping tag. setRootTag then records this binding on the root view,
        // and invalidateAll schedules the first pass.
        this.videoSurfaceView.setTag(null);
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
