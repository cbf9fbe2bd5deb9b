/*
 * Builds the profile header binding by having mapBindings sort the inflated view tree into a
 * 17-slot array and then passing each slot, cast to its type, to the parent's constructor. The
 * root ConstraintLayout sits in slot 0 and is kept in a private field, while sViewsWithIds places
 * the other 16 views by their IDs. The dirty-flag methods follow the usual data-binding handshake:
 * invalidateAll sets a bit and asks for a rebind, and executeBindings clears that bit. No
 * variables are bound, so the bind pass never writes to a view.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevan.fitplan.R;

@SuppressWarnings("unchecked")
public class ViewHolderProfileHeaderBindingImpl extends ViewHolderProfileHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view ID maps to the array slot it is read from in the constructor, for example
        // R.id.total_minutes goes to slot 6, which is then passed as totalMinutes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.halfwayGuideline, 2);
        sViewsWithIds.put(R.id.name_label, 3);
        sViewsWithIds.put(R.id.days_on_fitplan, 4);
        sViewsWithIds.put(R.id.dataGroup, 5);
        sViewsWithIds.put(R.id.total_minutes, 6);
        sViewsWithIds.put(R.id.label_total_minutes, 7);
        sViewsWithIds.put(R.id.horizontal_divider_1, 8);
        sViewsWithIds.put(R.id.total_fitplans, 9);
        sViewsWithIds.put(R.id.label_total_fitplans, 10);
        sViewsWithIds.put(R.id.vertical_divider, 11);
        sViewsWithIds.put(R.id.horizontal_divider_2, 12);
        sViewsWithIds.put(R.id.calories_burned, 13);
        sViewsWithIds.put(R.id.label_calories_burned, 14);
        sViewsWithIds.put(R.id.workouts_done, 15);
        sViewsWithIds.put(R.id.label_workouts_done, 16);
    }
    /**
     * The root layout, which has no public field in the parent and so is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings call.
     */
    private long mDirtyFlags = -1L;
    public ViewHolderProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 17 is the 16 views listed in sViewsWithIds plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewHolderProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the parent's parameter list rather than the ID order, so
        // bindings[13] (calories_burned) comes first and bindings[15] (workouts_done) comes last.
        // The casts throw if the layout types change without this list being updated.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on the same view can
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one bit is used, because no variables exist to need their own flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any ID, but stores nothing, since this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change notification can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire bind pass, and no view is touched.
            mDirtyFlags = 0;
        }
    }
}
