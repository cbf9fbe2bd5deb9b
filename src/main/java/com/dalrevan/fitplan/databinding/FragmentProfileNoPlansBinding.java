/*
 * Binds the layout fragment_profile_no_plans, whose only held view is a RecyclerView. A caller
 * either inflates the layout through a static inflate method or wraps a root it already has with
 * bind. Every path hands the layout id to the data-binding library, which creates the concrete
 * subclass and fills the final field through the protected constructor.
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
 * Holds the list of fragment_profile_no_plans (the discover-plans card).
 */
public abstract class FragmentProfileNoPlansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNoProfile;

  /**
   * The subclass passes the view it pulled from the inflated tree; the field is final, so it stays
   * the same for the binding's whole life.
   */
  protected FragmentProfileNoPlansBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvNoProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNoProfile = rvNoProfile;
  }

  @NonNull
  public static FragmentProfileNoPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; root supplies layout params and,
    // only when attachToRoot is true, also receives the inflated view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileNoPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileNoPlansBinding>inflateInternal(inflater, R.layout.fragment_profile_no_plans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileNoPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated view gets no parent layout params and is not attached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileNoPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileNoPlansBinding>inflateInternal(inflater, R.layout.fragment_profile_no_plans, null, false, component);
  }

  public static FragmentProfileNoPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileNoPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_profile_no_plans; the cast turns the library's general
    // binding into this type.
    return (FragmentProfileNoPlansBinding)bind(component, view, R.layout.fragment_profile_no_plans);
  }
}
