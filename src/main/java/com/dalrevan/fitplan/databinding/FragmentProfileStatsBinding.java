/*
 * Gives typed access to the single RecyclerView in the fragment_profile_stats layout. The inflate
 * overloads create the views and the binding from that layout, and the bind overloads wrap a view
 * that already exists. The short overloads forward with DataBindingUtil's default component. A
 * subclass supplies the found list view to the protected constructor.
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

public abstract class FragmentProfileStatsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * FragmentProfileStatsBindingImpl passes 0 for _localFieldCount because this layout has no
   * observed fields.
   */
  protected FragmentProfileStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing component explicitly overrides the default component for this binding; the overload
    // is marked deprecated.
    return ViewDataBinding.<FragmentProfileStatsBinding>inflateInternal(inflater, R.layout.fragment_profile_stats, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProfileStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, with no parent layout parameters applied.
    return ViewDataBinding.<FragmentProfileStatsBinding>inflateInternal(inflater, R.layout.fragment_profile_stats, null, false, component);
  }

  public static FragmentProfileStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding through the fragment_profile_stats layout id and casts the result to this
    // type.
    return (FragmentProfileStatsBinding)bind(component, view, R.layout.fragment_profile_stats);
  }
}
