/*
 * Holds typed references to the step-number and step-note text views of the ingredient-step row,
 * plus static factories that inflate the view_holder_ingredient_steps layout or attach to a view
 * already inflated from it. Each overload without a component fetches DataBindingUtil's default
 * component and forwards to the overload that takes one, and that overload passes the layout id to
 * ViewDataBinding.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class ViewHolderIngredientStepsBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned once in the constructor, so they can be read straight
   * after inflate or bind returns.
   */
  public final TextView stepNote;

  public final TextView stepNumber;

  protected ViewHolderIngredientStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView stepNote, TextView stepNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepNote = stepNote;
    this.stepNumber = stepNumber;
  }

  public static ViewHolderIngredientStepsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters for the row's root view.
   */
  @Deprecated
  public static ViewHolderIngredientStepsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewHolderIngredientStepsBinding>inflateInternal(inflater, R.layout.view_holder_ingredient_steps, root, attachToRoot, component);
  }

  public static ViewHolderIngredientStepsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderIngredientStepsBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given here, so the row is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewHolderIngredientStepsBinding>inflateInternal(inflater, R.layout.view_holder_ingredient_steps, null, false, component);
  }

  public static ViewHolderIngredientStepsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderIngredientStepsBinding bind(View view, Object component) {
    // The layout id is passed so the binding matching view_holder_ingredient_steps is looked up;
    // the view must come from that layout.
    return (ViewHolderIngredientStepsBinding)bind(component, view, R.layout.view_holder_ingredient_steps);
  }
}
