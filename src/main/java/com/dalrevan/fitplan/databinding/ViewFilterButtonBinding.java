/*
 * Abstract binding for the view_filter_button layout, exposing its checkmark and icon image views
 * and its title text view as final fields. It declares no bindable values, so it only gives typed
 * access to views; the inflate and bind overloads all reach ViewDataBinding with
 * R.layout.view_filter_button, using DataBindingUtil's default component when none is passed.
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

public abstract class ViewFilterButtonBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once by the constructor from the views the subclass mapped.
   */
  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected ViewFilterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkmark, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkmark = checkmark;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ViewFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFilterButtonBinding>inflateInternal(inflater, R.layout.view_filter_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.<ViewFilterButtonBinding>inflateInternal(inflater, R.layout.view_filter_button, null, false, component);
  }

  public static ViewFilterButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to view_filter_button.
    return (ViewFilterButtonBinding)bind(component, view, R.layout.view_filter_button);
  }
}
