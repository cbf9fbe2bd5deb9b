/*
 * Gives typed access to the four views of view_discovery_section: the root ConstraintLayout as
 * frame, the title and all texts, and the RecyclerView list. The inflate and bind overloads pass
 * this layout id to ViewDataBinding and supply the default binding component when none is given.
 * The constructor stores the views in the order the concrete class passes them.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;

/**
 * The views of view_discovery_section: a section's title, its "view all" link and its list, in a
 * frame whose minimum height the section view adjusts.
 */
public abstract class ViewDiscoverySectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in field-name order, and the root arrives as frame.
   */
  protected ViewDiscoverySectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, ConstraintLayout frame, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.frame = frame;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static ViewDiscoverySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiscoverySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules; component may be null.
    return ViewDataBinding.<ViewDiscoverySectionBinding>inflateInternal(inflater, R.layout.view_discovery_section, root, attachToRoot, component);
  }

  public static ViewDiscoverySectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDiscoverySectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id and casts it.
    return (ViewDiscoverySectionBinding)bind(component, view, R.layout.view_discovery_section);
  }
}
