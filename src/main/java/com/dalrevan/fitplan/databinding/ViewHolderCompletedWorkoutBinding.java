/*
 * Holds fixed references to a completed-workout row's checkmark and its two text views, and
 * provides static ways to inflate view_holder_completed_workout or attach to an existing view.
 * Each inflate overload without a component argument fills in DataBindingUtil's default component
 * and forwards to the overload that takes one, which calls inflateInternal with the layout id.
 * bind forwards to the base bind with the same layout id and casts the result.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class ViewHolderCompletedWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final TextView workoutLabel;

  @NonNull
  public final TextView workoutTime;

  /**
   * The three views arrive already looked up by the subclass constructor and stay fixed for the
   * binding's lifetime.
   */
  protected ViewHolderCompletedWorkoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkmark, TextView workoutLabel, TextView workoutTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkmark = checkmark;
    this.workoutLabel = workoutLabel;
    this.workoutTime = workoutTime;
  }

  @NonNull
  public static ViewHolderCompletedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCompletedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCompletedWorkoutBinding>inflateInternal(inflater, R.layout.view_holder_completed_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCompletedWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCompletedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached to no container.
    return ViewDataBinding.<ViewHolderCompletedWorkoutBinding>inflateInternal(inflater, R.layout.view_holder_completed_workout, null, false, component);
  }

  public static ViewHolderCompletedWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCompletedWorkoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of view_holder_completed_workout.
    return (ViewHolderCompletedWorkoutBinding)bind(component, view, R.layout.view_holder_completed_workout);
  }
}
