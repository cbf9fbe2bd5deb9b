/*
 * Fills one checkbox row from three inputs: the Booleans single and selected, and a WorkoutModel.
 * Each setter stores its value, ORs its own dirty bit, notifies its property id and requests a
 * rebind. executeBindings snapshots and clears the bits, sets the checked state from selected, and
 * sets the text from workout. When single is true the text is just the workout name; otherwise it
 * is the upcoming_workout_viewholder string formatted with offset and name. Bits 0x10 and 0x20 are
 * never stored in mDirtyFlags; they are added only to the local copy to record which branch single
 * took.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.google.android.material.checkbox.MaterialCheckBox;

public class ViewHolderDownloadedWorkoutBindingImpl extends ViewHolderDownloadedWorkoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewHolderDownloadedWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHolderDownloadedWorkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[1]
            );
        this.download.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks used later, 0xd and 0xa, so a full invalidation
                // refreshes both text and checked state.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false. A non-null value of the wrong type throws
        // ClassCastException at its cast.
        boolean variableSet = true;
        // 52: single, 44: selected, 64: workout
        if (52 == variableId) {
            setSingle((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (64 == variableId) {
            setWorkout((WorkoutModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingle(@Nullable Boolean Single) {
        this.mSingle = Single;
        synchronized(this) {
            // Each setter ORs a distinct bit (single 0x1, selected 0x2, workout 0x4), so several
            // changes made before one bind are all seen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setWorkout(@Nullable WorkoutModel Workout) {
        this.mWorkout = Workout;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter running during the bind sets a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean single = mSingle;
        java.lang.Boolean selected = mSelected;
        WorkoutModel workout = mWorkout;
        java.lang.String downloadAndroidStringStringTextViewHolderWorkoutWorkoutName = null;
        int workoutOffset = 0;
        java.lang.String workoutName = null;
        java.lang.String downloadAndroidStringUpcomingWorkoutViewholder = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSingle = false;
        boolean boolean_ = false;

        // Mask 0xd is single 0x1, workout 0x4 and invalidate-all 0x8: the text depends on single
        // and workout, so a change to either recomputes it. selected (0x2) is left out because it
        // only affects the checked state.
        if ((dirtyFlags & 0xdL) != 0) {

                // read ViewDataBinding.safeUnbox(single)
                androidxDatabindingViewDataBindingSafeUnboxSingle = ViewDataBinding.safeUnbox(single);
            // Records the branch in the local copy: 0x20 for true, 0x10 for false. For example, a
            // null single unboxes to false, so 0x10 is set and the formatted string is built.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSingle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Mask 0xa is selected 0x2 plus invalidate-all 0x8; a null selected unboxes to false and
        // leaves the box unchecked.
        if ((dirtyFlags & 0xaL) != 0) {

                // read ViewDataBinding.safeUnbox(selected)
                boolean_ = ViewDataBinding.safeUnbox(selected);
        }
        // 0x30 is set whenever either branch bit was added, meaning the text is being recomputed.
        // The name is read in both branches, but the offset only when single is false.
        if ((dirtyFlags & 0x30L) != 0) {

                if ((dirtyFlags & 0x10L) != 0) {
                    // With a null workout, offset stays 0 and name stays null, and both still go
                    // into the format call.
                    if (workout != null) {
                        // read workout.offset
                        workoutOffset = workout.getOffset();
                    }
                }

                if (workout != null) {
                    // read workout.name
                    workoutName = workout.getName();
                }

                // For example, single false and a workout with offset 2 gives
                // getString(R.string.upcoming_workout_viewholder, 2, name).
                if ((dirtyFlags & 0x10L) != 0) {
                    // read download.getResources().getString(R.string.upcoming_workout_viewholder, workout.offset, workout.name)
                    downloadAndroidStringUpcomingWorkoutViewholder = download.getResources().getString(R.string.upcoming_workout_viewholder, workoutOffset, workoutName);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            if (androidxDatabindingViewDataBindingSafeUnboxSingle) {
                    downloadAndroidStringStringTextViewHolderWorkoutWorkoutName = workoutName;
            }
            else {
                    downloadAndroidStringStringTextViewHolderWorkoutWorkoutName = downloadAndroidStringUpcomingWorkoutViewholder;
            }
        }
        // Checked state is set only under 0xa, so changing workout or single alone leaves the box
        // as it was.
        if ((dirtyFlags & 0xaL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.download, boolean_);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text goes on the same checkbox, which as a CompoundButton is also a TextView.
            TextViewBindingAdapter.setText(this.download, downloadAndroidStringStringTextViewHolderWorkoutWorkoutName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): single
        flag 1 (0x2L): selected
        flag 2 (0x4L): workout
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): single is false
        flag 5 (0x20L): single is true
    flag mapping end*/
}
