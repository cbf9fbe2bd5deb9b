/*
 * Gives typed access to the toolbar and its title text in layout_toolbar_stats. Four inflate
 * overloads and two bind overloads all lead to ViewDataBinding with this layout's id. The shorter
 * overloads supply DataBindingUtil's default binding component.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

/**
 * Holds the views of layout_toolbar_stats, the toolbar a workout's stats include.
 */
public abstract class LayoutToolbarStatsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTextView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete class passes 0 because it
   * observes nothing.
   */
  protected LayoutToolbarStatsBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView toolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
  }

  @NonNull
  public static LayoutToolbarStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarStatsBinding>inflateInternal(inflater, R.layout.layout_toolbar_stats, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to a
   * view group itself.
   */
  @NonNull
  public static LayoutToolbarStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutToolbarStatsBinding>inflateInternal(inflater, R.layout.layout_toolbar_stats, null, false, component);
  }

  public static LayoutToolbarStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding resolves for this layout id.
    return (LayoutToolbarStatsBinding)bind(component, view, R.layout.layout_toolbar_stats);
  }
}
