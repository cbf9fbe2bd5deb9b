/*
 * Exposes the fragment_nutrition views as public final fields and offers static inflate and bind
 * entry points for that layout. Calls without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which hand R.layout.fragment_nutrition to
 * ViewDataBinding. The concrete binding fills the fields through the protected constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.nutrition.RecipeSectionView;

/**
 * The views of fragment_nutrition: search and filter, the featured recipes, the course strip and
 * the recipes of the selected course.
 */
public abstract class FragmentNutritionBinding extends ViewDataBinding {
  @NonNull
  public final RecipeSectionView featuredRecipes;

  @NonNull
  public final TextView filter;

  @NonNull
  public final RecyclerView rvAllRecipes;

  @NonNull
  public final RecyclerView rvHorizontalCourses;

  @NonNull
  public final TextView search;

  /**
   * The two RecyclerView parameters share a type, and so do the two TextView parameters. A
   * subclass that swaps either pair still compiles but wires the wrong view.
   */
  protected FragmentNutritionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecipeSectionView featuredRecipes, TextView filter, RecyclerView rvAllRecipes,
      RecyclerView rvHorizontalCourses, TextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuredRecipes = featuredRecipes;
    this.filter = filter;
    this.rvAllRecipes = rvAllRecipes;
    this.rvHorizontalCourses = rvHorizontalCourses;
    this.search = search;
  }

  @NonNull
  public static FragmentNutritionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNutritionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_nutrition and returns the binding created for it.
    return ViewDataBinding.<FragmentNutritionBinding>inflateInternal(inflater, R.layout.fragment_nutrition, root, attachToRoot, component);
  }

  public static FragmentNutritionBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_nutrition tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNutritionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding that comes back, which is what lets the cast hold.
    return (FragmentNutritionBinding)bind(component, view, R.layout.fragment_nutrition);
  }
}
