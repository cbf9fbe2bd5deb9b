/*
 * Exposes the results list of fragment_discover_results as a final field and offers static inflate
 * and bind methods. Each supplies DataBindingUtil's default component unless given one and leaves
 * creation of the concrete subclass to ViewDataBinding.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;

/**
 * The views of fragment_discover_results: the list of every item of a Discover section.
 */
public abstract class FragmentDiscoverResultsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView plans;

  /**
   * The single field is set once from the view the subclass found in slot 1.
   */
  protected FragmentDiscoverResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView plans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plans = plans;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout params.
   */
  @NonNull
  public static FragmentDiscoverResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverResultsBinding>inflateInternal(inflater, R.layout.fragment_discover_results, root, attachToRoot, component);
  }

  public static FragmentDiscoverResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a fragment_discover_results tree for the cast to hold.
   */
  @Deprecated
  public static FragmentDiscoverResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoverResultsBinding)bind(component, view, R.layout.fragment_discover_results);
  }
}
