/*
 * Binds a Recipe, a trainer image string and a meal-plan count string to the recipe-detail views.
 * The constructor maps the layout into a 36-slot array, hands most slots to the base class by
 * position and keeps the root and one unnamed text view for itself. setRecipe and setTrainerImage
 * record a dirty bit, notify listeners and request a rebind. executeBindings then snapshots the
 * bits and refreshes three groups of views, each behind its own mask: the recipe text and images,
 * the fixed text colors, and the trainer image. No observable fields are tracked, so a change
 * inside a Recipe object shows only after setRecipe is called again or everything is invalidated.
 */
package com.dalrevan.fitplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public class FragmentRecipeDetailBindingImpl extends FragmentRecipeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views found by id fill slots 16 to 35, and slots 0 to 15 are views found by their
        // binding tag. Every index here must match a cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scrollview, 16);
        sViewsWithIds.put(R.id.image_container, 17);
        sViewsWithIds.put(R.id.authorLayout, 18);
        sViewsWithIds.put(R.id.rvIngredients, 19);
        sViewsWithIds.put(R.id.steps, 20);
        sViewsWithIds.put(R.id.rvSteps, 21);
        sViewsWithIds.put(R.id.labelCalories, 22);
        sViewsWithIds.put(R.id.lineCalories, 23);
        sViewsWithIds.put(R.id.labelCarbs, 24);
        sViewsWithIds.put(R.id.lineCarbs, 25);
        sViewsWithIds.put(R.id.labelProteins, 26);
        sViewsWithIds.put(R.id.lineProtein, 27);
        sViewsWithIds.put(R.id.labelFat, 28);
        sViewsWithIds.put(R.id.lineFat, 29);
        sViewsWithIds.put(R.id.labelFiber, 30);
        sViewsWithIds.put(R.id.lineFiber, 31);
        sViewsWithIds.put(R.id.labelSugar, 32);
        sViewsWithIds.put(R.id.lineSugar, 33);
        sViewsWithIds.put(R.id.back, 34);
        sViewsWithIds.put(R.id.share, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentRecipeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the slot count, one more than the highest index, 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is observed and onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the views found by tag once they are captured.
        this.authorName.setTag(null);
        this.calories.setTag(null);
        this.description.setTag(null);
        this.fatCount.setTag(null);
        this.fiberCount.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.profile.setTag(null);
        this.proteinCount.setTag(null);
        this.serveCount.setTag(null);
        this.sugarCount.setTag(null);
        this.title.setTag(null);
        this.tvCalories.setTag(null);
        this.tvCarbCount.setTag(null);
        this.tvMealPlanCount.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so that every group in executeBindings runs the first time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask that executeBindings tests (0xc, 0x8 and 0xa), so a
                // full invalidate refreshes all three view groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because it has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three handled ones, so the caller can tell the
        // variable was not applied. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        // mealPlanCount
        if (29 == variableId) {
            setMealPlanCount((java.lang.String) variable);
        }
        // trainerImage
        else if (60 == variableId) {
            setTrainerImage((java.lang.String) variable);
        }
        // recipe
        else if (40 == variableId) {
            setRecipe((com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMealPlanCount(@Nullable java.lang.String MealPlanCount) {
        this.mMealPlanCount = MealPlanCount;
    }
    @Override
    public void setTrainerImage(@Nullable java.lang.String TrainerImage) {
        this.mTrainerImage = TrainerImage;
        synchronized(this) {
            // Bit 0x2 matches only the 0xa mask, so only the profile image is reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setRecipe(@Nullable com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe Recipe) {
        this.mRecipe = Recipe;
        synchronized(this) {
            // Bit 0x4 matches the 0xc mask, which refreshes every recipe-derived view but not the
            // profile image or the colors.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. Bits that a setter sets after this
            // point stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works on one pair of values
        // even if a setter runs meanwhile.
        java.lang.String trainerImage = mTrainerImage;
        com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe recipe = mRecipe;
        // These defaults hold when recipe is null: every number stays 0 and every object reference
        // stays null, yet the formatted texts below are still built from those zeros.
        float servings = 0f;
        float protein = 0f;
        float fiber = 0f;
        float fat = 0f;
        float sugar = 0f;
        float carbs = 0f;
        float calories = 0f;
        java.lang.String recipeTrainer = null;
        java.lang.String recipeImage = null;
        com.dalrevan.fitplan.data.models.nutrition.recipe.LocaleTitle recipeLocaleTitle = null;
        com.dalrevan.fitplan.data.models.nutrition.recipe.Introduction recipeIntroduction = null;
        java.lang.String servingsText = null;
        java.lang.String proteinText = null;
        java.lang.String fatText = null;
        java.lang.String sugarText = null;
        java.lang.String carbsText = null;
        java.lang.String fiberText = null;
        java.lang.String caloriesText = null;
        java.lang.String caloriesWithUnitText = null;
        java.lang.String introductionText = null;

        // For example, after only setRecipe the dirty flags are 0x4, and 0x4 & 0xc is 0x4, so this
        // block runs. After only setTrainerImage they are 0x2, and the block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // All the recipe getters sit behind this check. With a null recipe, the title,
                // introduction, image and trainer reach their adapters as null.
                if (recipe != null) {
                    // read recipe.trainer
                    recipeTrainer = recipe.getTrainer();
                    // read recipe.servings
                    servings = recipe.getServings();
                    // read recipe.protein
                    protein = recipe.getProtein();
                    // read recipe.calories
                    calories = recipe.getCalories();
                    // read recipe.fat
                    fat = recipe.getFat();
                    // read recipe.sugar
                    sugar = recipe.getSugar();
                    // read recipe.carbs
                    carbs = recipe.getCarbs();
                    // read recipe.fiber
                    fiber = recipe.getFiber();
                    // read recipe.localeTitle
                    recipeLocaleTitle = recipe.getLocaleTitle();
                    // read recipe.introduction
                    recipeIntroduction = recipe.getIntroduction();
                    // read recipe.image
                    recipeImage = recipe.getImage();
                }


                // read "" + FitplanTextFormatter.getCalories(recipe.servings)
                servingsText = "" + com.dalrevan.fitplan.binding.FitplanTextFormatter.getCalories(servings);
                // read "" + FitplanTextFormatter.tidyUpDecimalZeroes(recipe.protein) + " g"
                proteinText = ("" + com.dalrevan.fitplan.binding.FitplanTextFormatter.tidyUpDecimalZeroes(protein)) + " g";
                // read LocaleUtils.getLocaleText(recipe.introduction)
                introductionText = com.dalrevan.fitplan.utils.LocaleUtils.getLocaleText(recipeIntroduction);
                // read "" + FitplanTextFormatter.tidyUpDecimalZeroes(recipe.fat) + " g"
                fatText = ("" + com.dalrevan.fitplan.binding.FitplanTextFormatter.tidyUpDecimalZeroes(fat)) + " g";
                // read "" + FitplanTextFormatter.tidyUpDecimalZeroes(recipe.sugar) + " g"
                sugarText = ("" + com.dalrevan.fitplan.binding.FitplanTextFormatter.tidyUpDecimalZeroes(sugar)) + " g";
                // read "" + FitplanTextFormatter.tidyUpDecimalZeroes(recipe.carbs) + " g"
                carbsText = ("" + com.dalrevan.fitplan.binding.FitplanTextFormatter.tidyUpDecimalZeroes(carbs)) + " g";
                // read "" + FitplanTextFormatter.getCalories(recipe.calories)
                caloriesText = "" + com.dalrevan.fitplan.binding.FitplanTextFormatter.getCalories(calories);
                // read "" + FitplanTextFormatter.tidyUpDecimalZeroes(recipe.fiber) + " g"
                fiberText = ("" + com.dalrevan.fitplan.binding.FitplanTextFormatter.tidyUpDecimalZeroes(fiber)) + " g";
                // read "" + FitplanTextFormatter.getCalories(recipe.calories) + " Cal"
                caloriesWithUnitText = caloriesText + " Cal";
        }
        // Uses the same mask as the computation, so views change only when their texts were
        // rebuilt. The calories view gets the formatted value with the " Cal" suffix, while
        // tvCalories gets the bare value.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, recipeTrainer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calories, caloriesWithUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, introductionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatCount, fatText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fiberCount, fiberText);
            // Image loading and the localized title go through app binding adapters rather than
            // plain setText.
            com.dalrevan.fitplan.binding.BindingAdapter.setIconUrlAutoFocused(this.ivImage, recipeImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proteinCount, proteinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serveCount, servingsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sugarCount, sugarText);
            com.dalrevan.fitplan.binding.BindingAdapter.textWithLocale(this.title, recipeLocaleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalories, caloriesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarbCount, carbsText);
            // mMealPlanCount is read from the field here, not from a snapshot. It is pushed only
            // when the recipe bit or the full-rebind bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMealPlanCount, mMealPlanCount);
        }
        // The colors are constants, so they are applied only on a full rebind (0x8), which the
        // constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {

            // gray
            this.mboundView8.setTextColor(0xff888888);
            // white
            this.serveCount.setTextColor(0xffffffff);
        }
        // 0xa combines trainerImage (0x2) and full rebind (0x8), so a recipe-only change leaves
        // the profile image alone.
        if ((dirtyFlags & 0xaL) != 0) {

            com.dalrevan.fitplan.binding.BindingAdapter.setFeedIconTopUrl(this.profile, trainerImage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is never a field change to react to.
        return false;
    }

    // dirty flags: 0x2 trainerImage, 0x4 recipe, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
