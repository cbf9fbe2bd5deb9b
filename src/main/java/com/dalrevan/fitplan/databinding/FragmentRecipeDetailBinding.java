/*
 * Declares the typed view handles and bindable values for the recipe-detail layout, plus static
 * factories that inflate that layout or bind a view already inflated from it. Each factory leads
 * to ViewDataBinding's inflateInternal or bind with R.layout.fragment_recipe_detail, and that call
 * picks the concrete binding class. The non-deprecated overloads only add DataBindingUtil's
 * default component. Subclasses receive every view through the constructor and implement the three
 * setters, which store into the protected fields that the getters read. Views are final and fixed
 * at construction, while the meal-plan count, recipe and trainer image can be replaced at any time
 * through the setters.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe;

public abstract class FragmentRecipeDetailBinding extends ViewDataBinding {
  /**
   * Container for the author row. The implementation finds it by id and never sets any value on
   * it.
   */
  @NonNull
  public final ConstraintLayout authorLayout;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView calories;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView fatCount;

  @NonNull
  public final TextView fiberCount;

  @NonNull
  public final FrameLayout imageContainer;

  /**
   * Recipe image view. The concrete binding passes the recipe's image string to an app image
   * adapter for it.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final TextView labelCalories;

  @NonNull
  public final TextView labelCarbs;

  @NonNull
  public final TextView labelFat;

  @NonNull
  public final TextView labelFiber;

  @NonNull
  public final TextView labelProteins;

  @NonNull
  public final TextView labelSugar;

  @NonNull
  public final View lineCalories;

  @NonNull
  public final View lineCarbs;

  @NonNull
  public final View lineFat;

  @NonNull
  public final View lineFiber;

  @NonNull
  public final View lineProtein;

  @NonNull
  public final View lineSugar;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Receives the trainer image string through an app binding adapter, separately from the recipe
   * views.
   */
  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView proteinCount;

  @NonNull
  public final RecyclerView rvIngredients;

  @NonNull
  public final RecyclerView rvSteps;

  @NonNull
  public final TextView serveCount;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView steps;

  @NonNull
  public final TextView sugarCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvCarbCount;

  /**
   * Shows mMealPlanCount exactly as stored, with no formatting.
   */
  @NonNull
  public final TextView tvMealPlanCount;

  /**
   * The concrete binding reads this field directly while refreshing the recipe-derived text.
   */
  @Bindable
  protected String mMealPlanCount;

  /**
   * Source of most of the text and image views. When it is null, the concrete binding formats
   * zeros for the numbers and passes null for the title, description, trainer and image.
   */
  @Bindable
  protected Recipe mRecipe;

  /**
   * Handed as is, including null, to the adapter that loads the profile image.
   */
  @Bindable
  protected String mTrainerImage;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the
   * recipe-detail implementation passes 0. Views are matched by position, not by name, so the
   * argument order must match the implementation's casts exactly.
   */
  protected FragmentRecipeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout authorLayout, TextView authorName, ImageView back, TextView calories,
      TextView description, TextView fatCount, TextView fiberCount, FrameLayout imageContainer,
      SimpleDraweeView ivImage, TextView labelCalories, TextView labelCarbs, TextView labelFat,
      TextView labelFiber, TextView labelProteins, TextView labelSugar, View lineCalories,
      View lineCarbs, View lineFat, View lineFiber, View lineProtein, View lineSugar,
      NestedScrollView nestedScrollview, ImageView profile, TextView proteinCount,
      RecyclerView rvIngredients, RecyclerView rvSteps, TextView serveCount, ImageView share,
      TextView steps, TextView sugarCount, TextView title, TextView tvCalories,
      TextView tvCarbCount, TextView tvMealPlanCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorLayout = authorLayout;
    this.authorName = authorName;
    this.back = back;
    this.calories = calories;
    this.description = description;
    this.fatCount = fatCount;
    this.fiberCount = fiberCount;
    this.imageContainer = imageContainer;
    this.ivImage = ivImage;
    this.labelCalories = labelCalories;
    this.labelCarbs = labelCarbs;
    this.labelFat = labelFat;
    this.labelFiber = labelFiber;
    this.labelProteins = labelProteins;
    this.labelSugar = labelSugar;
    this.lineCalories = lineCalories;
    this.lineCarbs = lineCarbs;
    this.lineFat = lineFat;
    this.lineFiber = lineFiber;
    this.lineProtein = lineProtein;
    this.lineSugar = lineSugar;
    this.nestedScrollview = nestedScrollview;
    this.profile = profile;
    this.proteinCount = proteinCount;
    this.rvIngredients = rvIngredients;
    this.rvSteps = rvSteps;
    this.serveCount = serveCount;
    this.share = share;
    this.steps = steps;
    this.sugarCount = sugarCount;
    this.title = title;
    this.tvCalories = tvCalories;
    this.tvCarbCount = tvCarbCount;
    this.tvMealPlanCount = tvMealPlanCount;
  }

  public abstract void setMealPlanCount(@Nullable String mealPlanCount);

  /**
   * Returns the last stored value, or null if no setter has run.
   */
  @Nullable
  public String getMealPlanCount() {
    return mMealPlanCount;
  }

  public abstract void setRecipe(@Nullable Recipe recipe);

  @Nullable
  public Recipe getRecipe() {
    return mRecipe;
  }

  public abstract void setTrainerImage(@Nullable String trainerImage);

  @Nullable
  public String getTrainerImage() {
    return mTrainerImage;
  }

  /**
   * Uses the default component. The root supplies layout parameters, and the new view is added to
   * it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider the other inflate method.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal returning the binding class that is registered for this
    // layout id.
    return (FragmentRecipeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recipe_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider the other inflate method.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentRecipeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recipe_detail, null, false, bindingComponent);
  }

  /**
   * For a view tree already inflated from fragment_recipe_detail, bound with the default
   * component.
   */
  @NonNull
  public static FragmentRecipeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider the other bind method.
   * Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentRecipeDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding for this layout id on the given view and casts it to this type.
    return (FragmentRecipeDetailBinding)bind(bindingComponent, view, R.layout.fragment_recipe_detail);
  }
}
