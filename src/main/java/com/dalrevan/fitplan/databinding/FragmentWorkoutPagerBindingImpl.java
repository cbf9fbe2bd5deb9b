/*
 * Turns four pager inputs into three texts. The position text comes from current and total, the
 * title from the exercise name, and the timer from the current workout time formatted by
 * FitplanTextFormatter. Setters mark bits 0x1 total, 0x2 exercise, 0x4 time and 0x8 current, and
 * 0x10 is the full-refresh bit in every mask. executeBindings reads and clears these bits under
 * the lock and updates only the views whose masks match.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWorkoutPagerBindingImpl extends FragmentWorkoutPagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without expressions take slots 4–11. Slots 0–3 hold the root and the three text
        // views written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.appbar, 4);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.hide, 5);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.more, 6);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.view_pager, 7);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.done_button, 8);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.calorie_counter, 9);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.start_anim, 10);
        sViewsWithIds.put(com.dalrevan.fitplan.R.id.timed_set_animation, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkoutPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 12 for indices 0–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.dalrevan.fitplan.main.workout.DonePercentButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.dalrevan.fitplan.main.workout.WorkoutStartAnimView) bindings[10]
            , (com.dalrevan.fitplan.main.workout.TimedSetAnimView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.exerciseOf.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.workoutTimer.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it, which is enough because every mask in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Dispatches by id: 57 total, 16 exercise, 12 current workout time, 8 current. Other ids
        // return false.
        if (57 == variableId) {
            setTotal((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setExercise((com.dalrevan.fitplan.data.models.workouts.ExerciseModel) variable);
        }
        else if (12 == variableId) {
            setCurrentWorkoutTime((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setCurrent((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotal(@Nullable java.lang.Integer Total) {
        // The field is written before the bit is set so the next pass sees it. The other setters
        // repeat this with their own bit and id.
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setExercise(@Nullable com.dalrevan.fitplan.data.models.workouts.ExerciseModel Exercise) {
        this.mExercise = Exercise;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCurrentWorkoutTime(@Nullable java.lang.Integer CurrentWorkoutTime) {
        this.mCurrentWorkoutTime = CurrentWorkoutTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable java.lang.Integer Current) {
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setter's bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer total = mTotal;
        com.dalrevan.fitplan.data.models.workouts.ExerciseModel exercise = mExercise;
        java.lang.Integer currentWorkoutTime = mCurrentWorkoutTime;
        java.lang.Integer current = mCurrent;

        long dirtyFlagsFinal = dirtyFlags;
        java.lang.String exerciseOfText = null;
        int currentUnbox = 0;
        int currentWorkoutTimeUnbox = 0;
        java.lang.String exerciseName = null;
        java.lang.String durationContextWorkoutTimer = null;

        // Mask 0x19 joins total, current and full refresh. A null current counts as 0, so the text
        // shows position 1. For example, current 2 and total 5 pass 3 and 5 to format_exercise_of,
        // while a null total is passed as null.
        if ((dirtyFlags & 0x19L) != 0) {

                if (current != null) {
                    // read safeUnbox(current)
                    currentUnbox = androidx.databinding.ViewDataBinding.safeUnbox(current);
                }

                // read @string/format_exercise_of with current + 1 and total
                exerciseOfText = exerciseOf.getResources().getString(com.dalrevan.fitplan.R.string.format_exercise_of, (currentUnbox) + (1), total);
        }
        // A null exercise leaves the title null.
        if ((dirtyFlags & 0x12L) != 0) {

                if (exercise != null) {
                    // read exercise.name
                    exerciseName = exercise.getName();
                }
        }
        // safeUnbox turns a null time into 0 before it is formatted.
        if ((dirtyFlags & 0x14L) != 0) {
                // read safeUnbox(currentWorkoutTime)
                currentWorkoutTimeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(currentWorkoutTime);
                // read com.dalrevan.fitplan.binding.FitplanTextFormatter.getDuration(getRoot().getContext(), safeUnbox(currentWorkoutTime))
                durationContextWorkoutTimer = com.dalrevan.fitplan.binding.FitplanTextFormatter.getDuration(getRoot().getContext(), currentWorkoutTimeUnbox);
        }
        if ((dirtyFlagsFinal & 0x19L) != 0) {

            // Each view is written only under the same mask its value was computed under, so a
            // view is never written with an uncomputed null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exerciseOf, exerciseOfText);
        }
        if ((dirtyFlagsFinal & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, exerciseName);
        }
        if ((dirtyFlagsFinal & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutTimer, durationContextWorkoutTimer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
