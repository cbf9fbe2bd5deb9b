/*
 * Gives typed access to the four id'd views of layout_toolbar_filter: the toolbar, its title text,
 * the cross image and the reset text. The non-deprecated inflate and bind methods pass the default
 * binding component to their deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding, which creates or looks up the concrete binding.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

/**
 * The views of layout_toolbar_filter, the filter screen's toolbar: its title, the cross that
 * closes the screen and the reset button.
 */
public abstract class LayoutToolbarFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cross;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarResetButton;

  @NonNull
  public final TextView toolbarTextView;

  /**
   * Parameters follow the order of the field names, not the order of the views; the concrete class
   * picks each view from its mapped slot to match.
   */
  protected LayoutToolbarFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cross, Toolbar toolbar, TextView toolbarResetButton, TextView toolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cross = cross;
    this.toolbar = toolbar;
    this.toolbarResetButton = toolbarResetButton;
    this.toolbarTextView = toolbarTextView;
  }

  @NonNull
  public static LayoutToolbarFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the inflated view is added to root only when attachToRoot is
    // true, as in LayoutInflater.
    return ViewDataBinding.<LayoutToolbarFilterBinding>inflateInternal(inflater, R.layout.layout_toolbar_filter, root, attachToRoot, component);
  }

  public static LayoutToolbarFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding resolves for this layout id.
    return (LayoutToolbarFilterBinding)bind(component, view, R.layout.layout_toolbar_filter);
  }
}
