/*
 * Declares the bindable WorkoutData field and the label view drawn by the upcoming-workout cell,
 * plus static factories that inflate view_holder_upcoming_workout_cell or attach to a view already
 * inflated from it. setData is abstract, so the concrete class can set its dirty bit and request a
 * rebind. getData returns the last value stored, which may be null. There is no parentless inflate
 * overload, so callers pass a root, or null with attachToRoot false.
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

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.calendar.data.WorkoutData;

/**
 * Holds the views of view_holder_upcoming_workout_cell, a workout still to do in the calendar;
 * the data variable gives its day and name.
 */
public abstract class ViewHolderUpcomingWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView workoutLabel;

  @Bindable
  protected WorkoutData mData;

  /**
   * The subclass finds the label and hands it in here, together with its count of watched fields.
   */
  protected ViewHolderUpcomingWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView workoutLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workoutLabel = workoutLabel;
  }

  public abstract void setData(@Nullable WorkoutData data);

  @Nullable
  public WorkoutData getData() {
    return mData;
  }

  @NonNull
  public static ViewHolderUpcomingWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the cell is added to
    // root or root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderUpcomingWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderUpcomingWorkoutBinding>inflateInternal(inflater, R.layout.view_holder_upcoming_workout_cell, root, attachToRoot, component);
  }

  public static ViewHolderUpcomingWorkoutBinding bind(@NonNull View view) {
    // The view must come from view_holder_upcoming_workout_cell, the layout named below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderUpcomingWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderUpcomingWorkoutBinding)bind(component, view, R.layout.view_holder_upcoming_workout_cell);
  }
}
