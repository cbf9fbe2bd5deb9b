/*
 * Fills a recipe result row from one Recipe. The trainer goes to the author text, a formatted
 * calorie string to the second text, the image address to the image view and the localized title
 * to the title view. setData stores the recipe and sets bit 0, and invalidateAll sets bit 1. When
 * either bit is set, executeBindings reads the recipe once and writes all four views together.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHolderRecipeResultBindingImpl extends ViewHolderRecipeResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0: data, bit 1: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHolderRecipeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the image, 2 the title, 3 the calories text and 4
        // the author.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHolderRecipeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.author.setTag(null);
        this.calorieAndLikes.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Leaves bit 1 set, so the first executeBindings fills every view even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1 alone, which still passes the 0x3 mask in
                // executeBindings.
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
        // Only id 13 is recognised here; a value that is not a Recipe fails the cast with
        // ClassCastException.
        if (13 == variableId) {
            setData((com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same recipe again still sets the flag and rebinds, because there is no equality
     * check.
     */
    public void setData(@Nullable com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The snapshot and clear happen under the lock, so a setData that arrives mid-write is kept
     * for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe data = mData;
        java.lang.String dataGetImage = null;
        float dataGetCalories = 0f;
        com.dalrevan.fitplan.data.models.nutrition.recipe.LocaleTitle dataGetLocaleTitle = null;
        java.lang.String dataCaloriesText = null;
        java.lang.String dataGetTrainer = null;

        // With a null recipe the getters are skipped and calories stays at 0f. The calorie text is
        // therefore still built, as getCalories(0f) followed by " Cal", while author, image and
        // title receive null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.image
                    dataGetImage = data.getImage();
                    // read data.localeTitle
                    dataGetLocaleTitle = data.getLocaleTitle();
                    // read data.calories
                    dataGetCalories = data.getCalories();
                    // read data.trainer
                    dataGetTrainer = data.getTrainer();
                }

                    // read (com.dalrevan.fitplan.binding.FitplanTextFormatter.getCalories(data.calories)) + (" Cal")
                    dataCaloriesText = (com.dalrevan.fitplan.binding.FitplanTextFormatter.getCalories(dataGetCalories)) + (" Cal");
        }
        // Both flag bits lead to the same four writes, so any change refreshes every view, not
        // only the ones whose values differ.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, dataGetTrainer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calorieAndLikes, dataCaloriesText);
            com.dalrevan.fitplan.binding.BindingAdapter.setIconUrlAutoFocused(this.image, dataGetImage);
            com.dalrevan.fitplan.binding.BindingAdapter.textWithLocale(this.title, dataGetLocaleTitle);
        }
    }

    /**
     * Returns false for every field change; only setData and invalidateAll cause updates.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
