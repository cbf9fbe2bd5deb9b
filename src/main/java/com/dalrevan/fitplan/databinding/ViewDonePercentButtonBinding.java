/*
 * Abstract binding for the view_done_percent_button layout: it holds the done button view and two
 * nullable Integer values, percent and setCount, whose setters are left to a subclass. Every
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.view_done_percent_button,
 * and the ones without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class ViewDonePercentButtonBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final AppCompatImageView doneButton;

  /**
   * Null until setPercent stores a value; getPercent returns it as is.
   */
  @Bindable
  protected Integer mPercent;

  @Bindable
  protected Integer mSetCount;

  protected ViewDonePercentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView doneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
  }

  /**
   * Implemented in ViewDonePercentButtonBindingImpl, which stores the value and schedules a
   * rebind.
   */
  public abstract void setPercent(@Nullable Integer percent);

  @Nullable
  public Integer getPercent() {
    return mPercent;
  }

  public abstract void setSetCount(@Nullable Integer setCount);

  @Nullable
  public Integer getSetCount() {
    return mSetCount;
  }

  @NonNull
  public static ViewDonePercentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDonePercentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDonePercentButtonBinding>inflateInternal(inflater, R.layout.view_done_percent_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDonePercentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDonePercentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is not attached.
    return ViewDataBinding.<ViewDonePercentButtonBinding>inflateInternal(inflater, R.layout.view_done_percent_button, null, false, component);
  }

  public static ViewDonePercentButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDonePercentButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_done_percent_button.
    return (ViewDonePercentButtonBinding)bind(component, view, R.layout.view_done_percent_button);
  }
}
