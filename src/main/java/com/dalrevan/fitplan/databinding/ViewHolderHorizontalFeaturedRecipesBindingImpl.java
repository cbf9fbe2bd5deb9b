/*
 * Shows one Recipe in a featured-recipe row: setData stores the recipe, marks a dirty bit and asks
 * for a rebind, and executeBindings later copies its calories, image and localized title into the
 * three views. The shared state is mDirtyFlags. setData and invalidateAll set bits in it under the
 * instance lock, and executeBindings reads and clears it in one locked step before writing to the
 * views. The constructor ends with invalidateAll, so a first pass runs even if setData is never
 * called, and that pass binds a null recipe.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHolderHorizontalFeaturedRecipesBindingImpl extends ViewHolderHorizontalFeaturedRecipesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHolderHorizontalFeaturedRecipesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: slot 0 is the root layout and slots 1 to 3 are the tagged
        // views. Both lookup tables are null, so every view is found through its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderHorizontalFeaturedRecipesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields. None are observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used stops them from being read again as binding
        // tags.
        this.calorieAndLikes.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recipeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning instead of OR-ing drops a pending
                // 0x1, which 0x2 already covers.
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
        // Only id 13 is handled, and setData notifies with that same id. Any other id returns
        // false and leaves mData unchanged.
        if (13 == variableId) {
            setData((com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe Data) {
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
        com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe Data = mData;
        com.dalrevan.fitplan.data.models.nutrition.recipe.LocaleTitle DataLocaleTitle = null;
        java.lang.String dataImage = null;
        float dataCalories = 0.0F;
        // Mask 0x3 is set after setData (0x1) or after a full invalidation (0x2), and either one
        // rewrites all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Data != null) {
                DataLocaleTitle = Data.getLocaleTitle();
                dataImage = Data.getImage();
                dataCalories = Data.getCalories();
            }

            // With a null recipe, getCalories receives 0.0F and the image and title adapters
            // receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calorieAndLikes, ("" + com.dalrevan.fitplan.binding.FitplanTextFormatter.getCalories(dataCalories)) + " Cal");
            com.dalrevan.fitplan.binding.BindingAdapter.setIconUrlAutoFocused(this.image, dataImage);
            com.dalrevan.fitplan.binding.BindingAdapter.textWithLocale(this.recipeName, DataLocaleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
