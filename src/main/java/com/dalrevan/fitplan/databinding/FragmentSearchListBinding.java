/*
 * Binds fragment_search_list, whose only held view is the results RecyclerView. The static inflate
 * and bind methods hand the layout id to the data-binding library. The library creates the
 * concrete subclass, which fills results through the protected constructor.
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
 * The views of fragment_search_list: one search tab's results.
 */
public abstract class FragmentSearchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView results;

  protected FragmentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView results) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the same RecyclerView is returned for the binding's whole life.
    this.results = results;
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; root supplies layout params, and the new
    // view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchListBinding>inflateInternal(inflater, R.layout.fragment_search_list, root, attachToRoot, component);
  }

  public static FragmentSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_search_list; the cast narrows the library's general
    // binding to this type.
    return (FragmentSearchListBinding)bind(component, view, R.layout.fragment_search_list);
  }
}
