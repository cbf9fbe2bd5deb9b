/*
 * Abstract binding for the view_header_details layout, giving typed access to a title and a
 * description TextView and to a HeaderDetailsView stored in scrollView. It holds no bindable
 * values. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.view_header_details, defaulting to DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.HeaderDetailsView;

public abstract class ViewHeaderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final TextView headerTitle;

  /**
   * Holds the layout's root view; the subclass passes mapped slot 0 here.
   */
  @NonNull
  public final HeaderDetailsView scrollView;

  /**
   * Only stores the three views; the subclass decides which mapped slot goes to each.
   */
  protected ViewHeaderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerDescription, TextView headerTitle, HeaderDetailsView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDescription = headerDescription;
    this.headerTitle = headerTitle;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ViewHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the view detached, with root used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderDetailsBinding>inflateInternal(inflater, R.layout.view_header_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the result is detached and gets no parent layout params.
    return ViewDataBinding.<ViewHeaderDetailsBinding>inflateInternal(inflater, R.layout.view_header_details, null, false, component);
  }

  public static ViewHeaderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_header_details.
    return (ViewHeaderDetailsBinding)bind(component, view, R.layout.view_header_details);
  }
}
