/*
 * Fills the plan row from a HomeData: setData stores it and flags a rebind, and executeBindings
 * reads the title, subtitle, description, trainer name and two image URLs and writes them into the
 * views. Two of these values also drive visibility. An empty trainer image hides both the trainer
 * name and its image, and an empty description hides the type text. mDirtyFlags is shared under
 * the instance lock: setData and invalidateAll set bits in it, and executeBindings clears it in
 * one locked step. The constructor ends with invalidateAll, so the first pass happens without any
 * setter call.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class ViewHolderHorizontalPlanDataBindingImpl extends ViewHolderHorizontalPlanDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // blur has no binding expression and so carries no binding tag. It has to be looked up by
        // its id, and it lands in slot 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blur, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHolderHorizontalPlanDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root layout, 1 to 6 hold the tagged views and 7 holds blur.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHolderHorizontalPlanDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 3 athlete, 2 athleteImage, 7 blur, 6 details, 1 image, 5 plan and 4 type,
        // which matches the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // blur gets no setTag(null) because it was found by id, not by tag.
        this.athlete.setTag(null);
        this.athleteImage.setTag(null);
        this.details.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plan.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and setData ORs in 0x1.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is handled, and setData notifies with that same id.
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
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        com.dalrevan.fitplan.data.models.home.HomeData Data = mData;
        int dataTrainerImageEmptyViewGoneViewVisible = 0;
        java.lang.String dataDescription = null;
        int dataDescriptionEmptyViewGoneViewVisible = 0;
        java.lang.String dataTitle = null;
        java.lang.String dataTrainer = null;
        java.lang.String dataTrainerImage = null;
        java.lang.String dataSquareImage = null;
        java.lang.String dataSubTitle = null;
        // Either bit means the data changed or everything was invalidated, so this one mask guards
        // every read and write below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Data != null) {
                    // read data.title
                    dataTitle = Data.getTitle();
                    // read data.trainerImage
                    dataTrainerImage = Data.getTrainerImage();
                    // read data.trainer
                    dataTrainer = Data.getTrainer();
                    // read data.squareImage
                    dataSquareImage = Data.getSquareImage();
                    // read data.description
                    dataDescription = Data.getDescription();
                    // read data.subTitle
                    dataSubTitle = Data.getSubTitle();
                }


                // read data.trainerImage == ""
                boolean dataTrainerImageEmpty = "".equals(dataTrainerImage);
                // read data.description == ""
                boolean dataDescriptionEmpty = "".equals(dataDescription);
            if((dirtyFlags & 0x3L) != 0) {
                // The emptiness checks use "".equals, so a null trainerImage or description counts
                // as not empty and leaves the views VISIBLE. Only a value exactly equal to ""
                // gives GONE. For example, trainerImage "" hides athlete and athleteImage, while a
                // null HomeData shows both with null text and a null URL.
                if(dataTrainerImageEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDescriptionEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read data.trainerImage == "" ? View.GONE : View.VISIBLE
                dataTrainerImageEmptyViewGoneViewVisible = ((dataTrainerImageEmpty) ? (View.GONE) : (View.VISIBLE));
                // read data.description == "" ? View.GONE : View.VISIBLE
                dataDescriptionEmptyViewGoneViewVisible = ((dataDescriptionEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.athlete, dataTrainer);
            // athlete's visibility follows trainerImage, not the trainer name, so a trainer name
            // with an empty image is hidden as well.
            this.athlete.setVisibility(dataTrainerImageEmptyViewGoneViewVisible);
            this.athleteImage.setVisibility(dataTrainerImageEmptyViewGoneViewVisible);
            // The image URL is still passed to the adapter when the view is GONE.
            com.dalrevan.fitplan.binding.BindingAdapter.setFeedIconTopUrl(this.athleteImage, dataTrainerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.details, dataSubTitle);
            com.dalrevan.fitplan.binding.BindingAdapter.setIconUrlAutoFocused(this.image, dataSquareImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plan, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, dataDescription);
            // type shows the description and is hidden when the description equals "".
            this.type.setVisibility(dataDescriptionEmptyViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.description == "" ? View.GONE : View.VISIBLE
        flag 3 (0x8L): data.description == "" ? View.GONE : View.VISIBLE
        flag 4 (0x10L): data.trainerImage == "" ? View.GONE : View.VISIBLE
        flag 5 (0x20L): data.trainerImage == "" ? View.GONE : View.VISIBLE
    flag mapping end*/
}
