/*
 * Gives typed access to three views of fragment_filter_options: a button, the included toolbar's
 * own binding and a RecyclerView. It also offers static entry points that return a concrete
 * binding for that layout. The non-deprecated inflate and bind overloads fill in DataBindingUtil's
 * default component and pass to the deprecated ones. Those call ViewDataBinding.inflateInternal
 * for a new view tree or bind for an existing one. The subclass locates the views and hands them
 * to the protected constructor once, so the fields never change afterwards.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;

public abstract class FragmentFilterOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button filterResultsButton;

  @NonNull
  public final LayoutToolbarFilterBinding layoutToolbarFilter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass finds each view and passes it in; _localFieldCount tells the base class how many
   * observable fields the subclass will watch.
   */
  protected FragmentFilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button filterResultsButton, LayoutToolbarFilterBinding layoutToolbarFilter,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterResultsButton = filterResultsButton;
    this.layoutToolbarFilter = layoutToolbarFilter;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root means no parent at all.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the binding machinery rather than a bare LayoutInflater call, so the
    // object returned is already mapped onto the new views.
    return ViewDataBinding.<FragmentFilterOptionsBinding>inflateInternal(inflater, R.layout.fragment_filter_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentFilterOptionsBinding>inflateInternal(inflater, R.layout.fragment_filter_options, null, false, component);
  }

  public static FragmentFilterOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentFilterOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to fragment_filter_options, so view is expected to be the root
    // of that layout.
    return (FragmentFilterOptionsBinding)bind(component, view, R.layout.fragment_filter_options);
  }
}
