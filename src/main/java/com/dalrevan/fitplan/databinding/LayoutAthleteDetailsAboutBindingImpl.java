/*
 * Binds layout_athlete_details_about: a LinearLayout root with seven views found by id and no
 * expressions. The constructor maps eight slots, hands slots 1 to 7 to the parent in the order of
 * its parameters and schedules one pass. That pass, like every later one, only clears the dirty
 * flags, so hasPendingBindings is true only between an invalidateAll and the next pass.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrevan.fitplan.R;

public class LayoutAthleteDetailsAboutBindingImpl extends LayoutAthleteDetailsAboutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_details, 1);
        sViewsWithIds.put(R.id.plan_container, 2);
        sViewsWithIds.put(R.id.plan_count, 3);
        sViewsWithIds.put(R.id.plan_label, 4);
        sViewsWithIds.put(R.id.single_workout_container, 5);
        sViewsWithIds.put(R.id.single_workout_count, 6);
        // Slot numbers follow the order of the superclass constructor's parameters, so slot 1 is
        // aboutDetails and slot 7 is singleWorkoutLabel.
        sViewsWithIds.put(R.id.single_workout_label, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only bit 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutAthleteDetailsAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAthleteDetailsAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrevan.fitplan.views.ReadMoreTextSwitcher) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this layout uses; any nonzero value marks the binding
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever dirties this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
