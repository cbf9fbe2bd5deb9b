/*
 * Declares the abstract binding for the downloaded-workout row: one MaterialCheckBox view plus
 * three bindable variables, single, selected and workout. Their setters are left to a subclass.
 * Every static inflate and bind overload resolves to the view_holder_downloaded_workout layout.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ViewHolderDownloadedWorkoutBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; the layout root is not kept here.
   */
  @NonNull
  public final MaterialCheckBox download;

  /**
   * Boxed, so null is a possible value distinct from false; the concrete subclass unboxes it with
   * ViewDataBinding.safeUnbox, turning null into false.
   */
  @Bindable
  protected Boolean mSingle;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected WorkoutModel mWorkout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0.
   */
  protected ViewHolderDownloadedWorkoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox download) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
  }

  /**
   * Abstract so that storing the value can be paired with setting a dirty bit and requesting a
   * rebind.
   */
  public abstract void setSingle(@Nullable Boolean Single);

  @Nullable
  public Boolean getSingle() {
    return mSingle;
  }

  public abstract void setSelected(@Nullable Boolean Selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setWorkout(@Nullable WorkoutModel Workout);

  @Nullable
  public WorkoutModel getWorkout() {
    return mWorkout;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
   * new view is added to it.
   */
  @NonNull
  public static ViewHolderDownloadedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDownloadedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDownloadedWorkoutBinding>inflateInternal(inflater, R.layout.view_holder_downloaded_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDownloadedWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDownloadedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDownloadedWorkoutBinding>inflateInternal(inflater, R.layout.view_holder_downloaded_workout, null, false, component);
  }

  /**
   * For a view inflated elsewhere. The layout id tells ViewDataBinding which binding class to
   * build for it.
   */
  @NonNull
  public static ViewHolderDownloadedWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDownloadedWorkoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderDownloadedWorkoutBinding)bind(component, view, R.layout.view_holder_downloaded_workout);
  }
}
