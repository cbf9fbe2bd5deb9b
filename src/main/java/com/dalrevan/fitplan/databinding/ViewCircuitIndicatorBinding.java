/*
 * Holds references to the circuit indicator layout's views, which are six TextViews named circle1
 * to circle6 and five plain Views named line1 to line5. It also holds two bindable integers,
 * progress and total. Static factories inflate R.layout.view_circuit_indicator or attach to a view
 * already inflated from it, and the overloads without a component forward DataBindingUtil's
 * default component. The setters are abstract so a subclass can record changes and schedule a
 * rebind, and the getters return the stored fields.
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

@SuppressWarnings("unchecked")
public abstract class ViewCircuitIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView circle1;

  @NonNull
  public final TextView circle2;

  @NonNull
  public final TextView circle3;

  @NonNull
  public final TextView circle4;

  @NonNull
  public final TextView circle5;

  @NonNull
  public final TextView circle6;

  /**
   * Typed as View, so only View methods are available on line1 to line5 without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * Boxed and nullable. Both values stay null until their setters are called.
   */
  @Bindable
  protected Integer mProgress;

  @Bindable
  protected Integer mTotal;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The eleven views are
   * stored in the order given, so the subclass must pass them in that order and already cast to
   * TextView or View.
   */
  protected ViewCircuitIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView circle1, TextView circle2, TextView circle3, TextView circle4,
      TextView circle5, TextView circle6, View line1, View line2, View line3, View line4,
      View line5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circle5 = circle5;
    this.circle6 = circle6;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Null is accepted.
   */
  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  /**
   * Like setProgress, this only records the value. The views change when the subclass next
   * executes its bindings.
   */
  public abstract void setTotal(@Nullable Integer total);

  @Nullable
  public Integer getTotal() {
    return mTotal;
  }

  @NonNull
  public static ViewCircuitIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCircuitIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root still supplies
    // layout params.
    return ViewDataBinding.<ViewCircuitIndicatorBinding>inflateInternal(inflater, R.layout.view_circuit_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCircuitIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCircuitIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout params.
    return ViewDataBinding.<ViewCircuitIndicatorBinding>inflateInternal(inflater, R.layout.view_circuit_indicator, null, false, component);
  }

  public static ViewCircuitIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCircuitIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_circuit_indicator.
    return (ViewCircuitIndicatorBinding)bind(component, view, R.layout.view_circuit_indicator);
  }
}
