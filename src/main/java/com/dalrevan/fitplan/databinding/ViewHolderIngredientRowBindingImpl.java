/*
 * Fills an ingredient row: setIngredient stores the Ingredient and flags a rebind, and
 * executeBindings writes its localized title, a quantity-and-unit string and its localized prep
 * note into three text views. The quantity and unit go through
 * FitplanTextFormatter.localizePluralizeUnits with the root view's context, and the prep note is
 * hidden when empty. mDirtyFlags is the shared state: the setter and invalidateAll set it under
 * the instance lock, and executeBindings reads and clears it in one step. Because the constructor
 * ends with invalidateAll, the first pass also applies the gray text color.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHolderIngredientRowBindingImpl extends ViewHolderIngredientRowBinding  {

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

    public ViewHolderIngredientRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, and 1 to 3 are the text views found by their layout
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderIngredientRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is prepNote, 3 is qtyAndUnit and 1 is title, in the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prepNote.setTag(null);
        this.qtyAndUnit.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind, and it is the only bit that sets the gray prep-note
                // color.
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
        // Only id 23 is handled, and setIngredient notifies with that same id.
        if (23 == variableId) {
            setIngredient((com.dalrevan.fitplan.data.models.nutrition.recipe.Ingredient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIngredient(@Nullable com.dalrevan.fitplan.data.models.nutrition.recipe.Ingredient Ingredient) {
        this.mIngredient = Ingredient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
        com.dalrevan.fitplan.data.models.nutrition.recipe.Ingredient Ingredient = mIngredient;
        int ingredientLocalePrepNoteEmptyViewGoneViewVisible = 0;
        java.lang.String ingredientQuantity = null;
        java.lang.String ingredientUnit = null;
        java.lang.String ingredientLocaleTitle = null;
        java.lang.String ingredientLocalePrepNote = null;
        java.lang.String qtyAndUnitText = null;

        // Mask 0x3 covers a new ingredient (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null ingredient, all four strings stay null and the formatter is still
                // called, with a null quantity and unit.
                if (Ingredient != null) {
                    // read Ingredient.quantity
                    ingredientQuantity = Ingredient.getQuantity();
                    // read Ingredient.unit
                    ingredientUnit = Ingredient.getUnit();
                    // read Ingredient.localeTitle
                    ingredientLocaleTitle = Ingredient.getLocaleTitle();
                    // read Ingredient.localePrepNote
                    ingredientLocalePrepNote = Ingredient.getLocalePrepNote();
                }


                // read FitplanTextFormatter.localizePluralizeUnits(context, Ingredient.quantity, Ingredient.unit)
                java.lang.String ingredientQuantityIngredientUnit = com.dalrevan.fitplan.binding.FitplanTextFormatter.localizePluralizeUnits(getRoot().getContext(), ingredientQuantity, ingredientUnit);
                // read Ingredient.localePrepNote.empty
                boolean ingredientLocalePrepNoteEmpty = (ingredientLocalePrepNote != null) ? ingredientLocalePrepNote.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                // The empty test treats a null prep note as not empty, so only a non-null "" hides
                // it. A null note stays VISIBLE with null text.
                if(ingredientLocalePrepNoteEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // String concatenation makes qtyAndUnitText non-null, so a null formatter result
                // would show as the text null.
                qtyAndUnitText = "" + ingredientQuantityIngredientUnit;
                // read Ingredient.localePrepNote.empty ? View.GONE : View.VISIBLE
                ingredientLocalePrepNoteEmptyViewGoneViewVisible = ((ingredientLocalePrepNoteEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and visibility come from the same prep-note value and are set together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prepNote, ingredientLocalePrepNote);
            this.prepNote.setVisibility(ingredientLocalePrepNoteEmptyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyAndUnit, qtyAndUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ingredientLocaleTitle);
        }
        // Only bit 0x2 reaches this, so the gray color is applied at construction and after
        // invalidateAll. setIngredient alone sets only 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.prepNote.setTextColor(android.graphics.Color.GRAY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Ingredient
        flag 1 (0x2L): null
        flag 2 (0x4L): Ingredient.localePrepNote.empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): Ingredient.localePrepNote.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
