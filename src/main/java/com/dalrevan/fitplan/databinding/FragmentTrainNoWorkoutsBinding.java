/*
 * Declares typed handles to the layout shown when no workouts remain: a background image, a
 * plan-complete text and a repeat button. Both the inflate and bind entry points resolve through
 * R.layout.fragment_train_no_workouts, with DataBindingUtil's default component filling in when
 * none is passed. The protected constructor receives the three views from a concrete subclass and
 * fixes them in final fields.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class FragmentTrainNoWorkoutsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView planCompleteText;

  @NonNull
  public final Button repeatButton;

  /**
   * The views are stored exactly as passed. Only _localFieldCount reaches the superclass.
   */
  protected FragmentTrainNoWorkoutsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, TextView planCompleteText, Button repeatButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.planCompleteText = planCompleteText;
    this.repeatButton = repeatButton;
  }

  @NonNull
  public static FragmentTrainNoWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainNoWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds.
    return ViewDataBinding.<FragmentTrainNoWorkoutsBinding>inflateInternal(inflater, R.layout.fragment_train_no_workouts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainNoWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainNoWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back without a parent or parent-derived layout parameters.
    return ViewDataBinding.<FragmentTrainNoWorkoutsBinding>inflateInternal(inflater, R.layout.fragment_train_no_workouts, null, false, component);
  }

  public static FragmentTrainNoWorkoutsBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainNoWorkoutsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved by layout id, and the result is cast to this type.
    return (FragmentTrainNoWorkoutsBinding)bind(component, view, R.layout.fragment_train_no_workouts);
  }
}
