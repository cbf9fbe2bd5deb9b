/*
 * Exposes the begin-workout button of the view_holder_begin_workout layout and supplies static
 * factories that either inflate that layout or bind a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated twins.
 * Those twins end in ViewDataBinding's inflateInternal or bind with this layout's id. No variables
 * are declared, so callers configure the button through the field.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.MagicButton;

public abstract class ViewHolderBeginWorkoutBinding extends ViewDataBinding {
  /**
   * The button the subclass takes from slot 1 of its bindings array; final, so it keeps the same
   * view for the binding's life.
   */
  @NonNull
  public final MagicButton beginWorkoutButton;

  protected ViewHolderBeginWorkoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicButton beginWorkoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginWorkoutButton = beginWorkoutButton;
  }

  @NonNull
  public static ViewHolderBeginWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root as well
    // as being returned inside the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderBeginWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderBeginWorkoutBinding>inflateInternal(inflater, R.layout.view_holder_begin_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderBeginWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderBeginWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, but never attached: a null parent and false are fixed here.
    return ViewDataBinding.<ViewHolderBeginWorkoutBinding>inflateInternal(inflater, R.layout.view_holder_begin_workout, null, false, component);
  }

  public static ViewHolderBeginWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderBeginWorkoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from view_holder_begin_workout; the result of the shared
    // lookup is cast to this class.
    return (ViewHolderBeginWorkoutBinding)bind(component, view, R.layout.view_holder_begin_workout);
  }
}
