/*
 * Exposes the downloaded-workouts screen's select-all checkbox, back button, delete button and
 * workout list as final fields, and holds two layout variables, the plan and the selected count.
 * The setters are abstract: the subclass stores each value, marks it dirty and requests a rebind,
 * while the getters here return what was stored. Static inflate and bind methods supply
 * DataBindingUtil's default component when none is given and let ViewDataBinding build the
 * concrete subclass.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.plans.SinglePlanModel;

/**
 * The views of fragment_downloaded_workouts: back, the plan's name, "all" with the count selected,
 * the downloaded workouts and delete; the variables plan and selectedCount.
 */
public abstract class FragmentDownloadedWorkoutsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox all;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button delete;

  @NonNull
  public final RecyclerView workouts;

  /**
   * Null until setPlan is called; while it is null the subclass shows no name.
   */
  @Bindable
  protected SinglePlanModel mPlan;

  /**
   * Boxed so it can be null; the subclass treats null as 0, which disables delete.
   */
  @Bindable
  protected Integer mSelectedCount;

  protected FragmentDownloadedWorkoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox all, ImageView back, Button delete, RecyclerView workouts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.back = back;
    this.delete = delete;
    this.workouts = workouts;
  }

  /**
   * Implemented by the subclass, which also stores the value here; the view updates on the next
   * rebind, not during the call.
   */
  public abstract void setPlan(@Nullable SinglePlanModel plan);

  @Nullable
  public SinglePlanModel getPlan() {
    return mPlan;
  }

  public abstract void setSelectedCount(@Nullable Integer selectedCount);

  @Nullable
  public Integer getSelectedCount() {
    return mSelectedCount;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout params.
   */
  @NonNull
  public static FragmentDownloadedWorkoutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadedWorkoutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadedWorkoutsBinding>inflateInternal(inflater, R.layout.fragment_downloaded_workouts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadedWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false give a detached view.
   */
  @NonNull
  @Deprecated
  public static FragmentDownloadedWorkoutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadedWorkoutsBinding>inflateInternal(inflater, R.layout.fragment_downloaded_workouts, null, false, component);
  }

  public static FragmentDownloadedWorkoutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a fragment_downloaded_workouts tree.
   */
  @Deprecated
  public static FragmentDownloadedWorkoutsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDownloadedWorkoutsBinding)bind(component, view, R.layout.fragment_downloaded_workouts);
  }
}
