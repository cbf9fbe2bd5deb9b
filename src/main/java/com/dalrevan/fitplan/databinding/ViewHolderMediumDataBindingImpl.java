/*
 * Binds one HomeData item to the medium row: a square image, the title, a subtitle styled from the
 * whole item, and a progress block made of a Ring and a percent label. setData sets dirty bit 0x1
 * and invalidateAll sets 0x2; executeBindings tests both with mask 0x3, so every view is rewritten
 * on either. It differs from the alternate row only in the subtitle, which is handed the whole
 * HomeData through setHomeSubtitleStyle instead of a trainer string.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class ViewHolderMediumDataBindingImpl extends ViewHolderMediumDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.dalrevan.fitplan.main.profile.Ring mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewHolderMediumDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 7 views: 0 root, 1 image, 2 progress LinearLayout, 3 Ring, 4 percent
        // TextView, 5 name, 6 next, as the casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHolderMediumDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dalrevan.fitplan.main.profile.Ring) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since the scheduled pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; executeBindings treats it the same as a new data
                // value.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 maps to data; other ids report false and change nothing.
        if (13 == variableId) {
            setData((com.dalrevan.fitplan.data.models.home.HomeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalrevan.fitplan.data.models.home.HomeData Data) {
        // Stored before the flag is raised so the coming pass sees this value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 13 hear of the change before the rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared atomically, so a concurrent setData marks bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataCompletion = 0;
        java.lang.String dataTitle = null;
        com.dalrevan.fitplan.data.models.home.HomeData data = mData;
        boolean dataWorkout = false;
        java.lang.String dataSquareImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves completion at 0 and workout false, which hides the progress
                // block; the title and image then get null.
                if (data != null) {
                    // read data.completion
                    dataCompletion = data.getCompletion();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.workout
                    dataWorkout = data.isWorkout();
                    // read data.squareImage
                    dataSquareImage = data.getSquareImage();
                }
        }
        boolean dataWorkoutCompletionEq0 = false;
        boolean dataWorkoutCompletionEq0_1 = false;
        // read data.completion == 0
        dataWorkoutCompletionEq0 = (dataCompletion) == (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(dataWorkout) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.workout ? true : data.completion == 0
            dataWorkoutCompletionEq0_1 = dataWorkout ? true : dataWorkoutCompletionEq0;
        }
        int dataWorkoutCompletionEq0_1Int0Int8 = 0;
        java.lang.String dataCompletionMboundView4AndroidStringFormatCompletionPercentDataCompletion = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // hide the completion block for workouts and for items without progress
            dataWorkoutCompletionEq0_1Int0Int8 = dataWorkoutCompletionEq0_1 ? 8 : 0;
            // read @string/format_completion_percent
            dataCompletionMboundView4AndroidStringFormatCompletionPercentDataCompletion = mboundView4.getResources().getString(R.string.format_completion_percent, dataCompletion);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.dalrevan.fitplan.binding.BindingAdapter.setIconUrlAutoFocused(this.image, dataSquareImage);
            this.mboundView2.setVisibility(dataWorkoutCompletionEq0_1Int0Int8);
            com.dalrevan.fitplan.binding.BindingAdapter.setCompletion(this.mboundView3, dataCompletion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCompletionMboundView4AndroidStringFormatCompletionPercentDataCompletion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataTitle);
            // next receives the whole item, which may be null, rather than a single field.
            com.dalrevan.fitplan.binding.BindingAdapter.setHomeSubtitleStyle(this.next, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
