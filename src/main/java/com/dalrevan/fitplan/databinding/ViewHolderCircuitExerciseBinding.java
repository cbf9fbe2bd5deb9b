/*
 * Describes the circuit-exercise row of view_holder_circuit_exercise: three views for title,
 * details and icon, plus two bindable inputs, a CircuitModel and a nullable Integer state.
 * Instances come from the inflate or bind factories. setModel and setState are left abstract for a
 * subclass, while the getters read the protected fields directly and return whatever was last
 * stored. Overloads without a component argument forward DataBindingUtil's default component to
 * their deprecated twins, which end in ViewDataBinding's inflateInternal or bind with this
 * layout's id.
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
import com.dalrevan.fitplan.data.models.workouts.CircuitModel;

public abstract class ViewHolderCircuitExerciseBinding extends ViewDataBinding {
  @NonNull
  public final TextView details;

  /**
   * Image view for the exercise icon, set once in the constructor like the two text views.
   */
  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected CircuitModel mModel;

  /**
   * Boxed, so it can hold null as well as any int value.
   */
  @Bindable
  protected Integer mState;

  protected ViewHolderCircuitExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView details, SimpleDraweeView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ViewHolderCircuitExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCircuitExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCircuitExerciseBinding>inflateInternal(inflater, R.layout.view_holder_circuit_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCircuitExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCircuitExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the row is returned unattached, leaving the caller to
    // add it to a parent.
    return ViewDataBinding.<ViewHolderCircuitExerciseBinding>inflateInternal(inflater, R.layout.view_holder_circuit_exercise, null, false, component);
  }

  public static ViewHolderCircuitExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCircuitExerciseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from view_holder_circuit_exercise; the shared lookup result is cast
    // to this class.
    return (ViewHolderCircuitExerciseBinding)bind(component, view, R.layout.view_holder_circuit_exercise);
  }

  /**
   * Abstract: storing the model and refreshing the views are left to the subclass.
   */
  public abstract void setModel(@Nullable CircuitModel model);

  @Nullable
  public CircuitModel getModel() {
    return mModel;
  }

  public abstract void setState(@Nullable Integer state);

  @Nullable
  public Integer getState() {
    // Reads the field directly, so it shows the last stored state even before any rebind.
    return mState;
  }
}
