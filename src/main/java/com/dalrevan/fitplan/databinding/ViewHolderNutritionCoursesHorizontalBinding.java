/*
 * Holds the tag-name text view of the horizontal nutrition-course row and two bindable properties:
 * a CourseRecipes value and a selection flag. Static factories inflate
 * view_holder_nutrition_courses_horizontal or attach to a view already inflated from it. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the ones that take
 * a component explicitly. Both setters are abstract, so a subclass decides how each new value
 * reaches tagName, while the getters return what was last stored in the protected fields.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.nutrition.recipe.CourseRecipes;

public abstract class ViewHolderNutritionCoursesHorizontalBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it is ready as soon as inflate or bind returns.
   */
  public final TextView tagName;

  @Bindable
  protected CourseRecipes mCourseRecipe;

  @Bindable
  protected Boolean mIsTagSelected;

  protected ViewHolderNutritionCoursesHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagName = tagName;
  }

  public static ViewHolderNutritionCoursesHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @Deprecated
  public static ViewHolderNutritionCoursesHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewHolderNutritionCoursesHorizontalBinding>inflateInternal(inflater, R.layout.view_holder_nutrition_courses_horizontal, root, attachToRoot, component);
  }

  public static ViewHolderNutritionCoursesHorizontalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderNutritionCoursesHorizontalBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes no parent, so the row is inflated detached.
    return ViewDataBinding.<ViewHolderNutritionCoursesHorizontalBinding>inflateInternal(inflater, R.layout.view_holder_nutrition_courses_horizontal, null, false, component);
  }

  public static ViewHolderNutritionCoursesHorizontalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderNutritionCoursesHorizontalBinding bind(View view, Object component) {
    // The view must come from view_holder_nutrition_courses_horizontal, whose id selects the
    // binding.
    return (ViewHolderNutritionCoursesHorizontalBinding)bind(component, view, R.layout.view_holder_nutrition_courses_horizontal);
  }

  /**
   * Implementations are expected to keep the value in mCourseRecipe; null is accepted.
   */
  public abstract void setCourseRecipe(@Nullable CourseRecipes courseRecipe);

  public CourseRecipes getCourseRecipe() {
    return mCourseRecipe;
  }

  /**
   * Null is accepted, and it stays distinct from false in mIsTagSelected.
   */
  public abstract void setIsTagSelected(@Nullable Boolean isTagSelected);

  public Boolean getIsTagSelected() {
    return mIsTagSelected;
  }
}
