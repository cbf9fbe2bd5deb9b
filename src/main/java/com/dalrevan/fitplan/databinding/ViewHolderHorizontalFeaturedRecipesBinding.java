/*
 * Declares the binding for view_holder_nutrition_featured_recipe, with its three views as public
 * final fields and one bindable Recipe, plus static factories that inflate the layout or bind an
 * existing view. The setter is abstract, so a subclass supplies how a new recipe reaches the
 * views.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.nutrition.recipe.Recipe;

/**
 * Binding for R.layout.view_holder_nutrition_featured_recipe. It shows one Recipe's image, name
 * and calorie/likes text.
 */
public abstract class ViewHolderHorizontalFeaturedRecipesBinding extends ViewDataBinding {
  @NonNull
  public final TextView calorieAndLikes;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView recipeName;

  /**
   * Starts null and is written by setData; getData returns it as last set, possibly null.
   */
  @Bindable
  protected Recipe mData;

  /**
   * Stores the three views handed over by the subclass constructor.
   */
  protected ViewHolderHorizontalFeaturedRecipesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView calorieAndLikes, SimpleDraweeView image,
      TextView recipeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calorieAndLikes = calorieAndLikes;
    this.image = image;
    this.recipeName = recipeName;
  }

  /**
   * Abstract, so the subclass decides how a new recipe is marked for rebinding.
   */
  public abstract void setData(@Nullable Recipe data);

  @Nullable
  public Recipe getData() {
    return mData;
  }

  @NonNull
  public static ViewHolderHorizontalFeaturedRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHorizontalFeaturedRecipesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is left
    // unattached.
    return ViewDataBinding.<ViewHolderHorizontalFeaturedRecipesBinding>inflateInternal(inflater, R.layout.view_holder_nutrition_featured_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderHorizontalFeaturedRecipesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHorizontalFeaturedRecipesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means no container is involved; the caller adds the root view itself.
    return ViewDataBinding.<ViewHolderHorizontalFeaturedRecipesBinding>inflateInternal(inflater, R.layout.view_holder_nutrition_featured_recipe, null, false, component);
  }

  @NonNull
  public static ViewHolderHorizontalFeaturedRecipesBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderHorizontalFeaturedRecipesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of view_holder_nutrition_featured_recipe, or the cast fails.
    return (ViewHolderHorizontalFeaturedRecipesBinding)bind(component, view, R.layout.view_holder_nutrition_featured_recipe);
  }
}
