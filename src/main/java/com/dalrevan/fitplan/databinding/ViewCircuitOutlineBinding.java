/*
 * Declares the binding contract for the circuit outline layout: eight circle Views, an exercises
 * RecyclerView, an index TextView and two bindable Integers for circuit progress and total. Static
 * inflate and bind methods create or attach an instance through ViewDataBinding using
 * R.layout.view_circuit_outline. The overloads without a component pass DataBindingUtil's default
 * component. Subclasses implement the two setters, and the getters return the protected fields as
 * they are, possibly null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;

public abstract class ViewCircuitOutlineBinding extends ViewDataBinding {
  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final View circle3;

  @NonNull
  public final View circle4;

  @NonNull
  public final View circle5;

  @NonNull
  public final View circle6;

  @NonNull
  public final View circle7;

  @NonNull
  public final View circle8;

  @NonNull
  public final RecyclerView exercises;

  @NonNull
  public final TextView index;

  @Bindable
  protected Integer mCircuitProgress;

  @Bindable
  protected Integer mCircuitTotal;

  /**
   * Subclasses pass in views they have already located. _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ViewCircuitOutlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circle1, View circle2, View circle3, View circle4, View circle5, View circle6,
      View circle7, View circle8, RecyclerView exercises, TextView index) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circle5 = circle5;
    this.circle6 = circle6;
    this.circle7 = circle7;
    this.circle8 = circle8;
    this.exercises = exercises;
    this.index = index;
  }

  /**
   * Passes the parent so that its layout params apply to the inflated view; with attachToRoot
   * true, the view is also added to it.
   */
  @NonNull
  public static ViewCircuitOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCircuitOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCircuitOutlineBinding>inflateInternal(inflater, R.layout.view_circuit_outline, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCircuitOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the resulting view is left unattached and its layout params come
    // from no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCircuitOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCircuitOutlineBinding>inflateInternal(inflater, R.layout.view_circuit_outline, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast expects that view to come from view_circuit_outline.
   */
  public static ViewCircuitOutlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCircuitOutlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCircuitOutlineBinding)bind(component, view, R.layout.view_circuit_outline);
  }

  @Nullable
  public Integer getCircuitProgress() {
    return mCircuitProgress;
  }

  @Nullable
  public Integer getCircuitTotal() {
    return mCircuitTotal;
  }

  public abstract void setCircuitProgress(@Nullable Integer circuitProgress);

  public abstract void setCircuitTotal(@Nullable Integer circuitTotal);
}
