/*
 * Builds the concrete statistics binding by mapping the inflated tree into a seven-entry array and
 * giving six of its views to the abstract parent. No variables are declared, so the only state is
 * a dirty flag. The constructor sets the flag, hasPendingBindings reports it and executeBindings
 * clears it without changing any view.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.profile.CircleView;
import com.dalrevan.fitplan.main.profile.RingWithBackGround;

public class ViewHolderWorkoutStatsBindingImpl extends ViewHolderWorkoutStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six ids take slots 1 to 6, with slot 0 held for the root, hence the count of 7 given
        // to mapBindings.
        sViewsWithIds.put(R.id.view_holder_workout_stats_circle_view, 1);
        sViewsWithIds.put(R.id.percent_circle, 2);
        sViewsWithIds.put(R.id.percent_label, 3);
        sViewsWithIds.put(R.id.view_holder_workout_stats_workouts_remaining_textview, 4);
        sViewsWithIds.put(R.id.view_holder_workout_stats_streak_container, 5);
        sViewsWithIds.put(R.id.view_holder_workout_stats_streak_textview, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewHolderWorkoutStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is fully built before the private constructor reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHolderWorkoutStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from the slot order, so the slots are read as 2, 3, 1, 5, 6,
        // 4: the ring comes from slot 2, the circle view from slot 1 and the remaining-workouts
        // text from slot 4.
        super(bindingComponent, root, 0
                , (RingWithBackGround) bindings[2]
                , (TextView) bindings[3]
                , (CircleView) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root LinearLayout's tag only helped mapping and is cleared once the array is built.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a repeat bind of the view returns it.
        setRootTag(root);
        // Comes after all assignments because it marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit flags pending work; no variables need their own bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the shared lock, in step with invalidateAll and executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag finishes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
