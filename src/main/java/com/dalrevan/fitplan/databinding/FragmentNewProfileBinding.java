/*
 * Exposes the fragment_new_profile views as public final fields and offers static inflate and bind
 * entry points that return a binding for that layout. Every overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin, which calls ViewDataBinding
 * with R.layout.fragment_new_profile. The concrete subclass fills the fields through the protected
 * constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dalrevan.fitplan.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the id'd views of fragment_new_profile: the toolbar with its title, the Stats / Photos tabs
 * and their pager.
 */
public abstract class FragmentNewProfileBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTextView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive in alphabetical order of field name. The subclass must pass each one in the
   * matching position.
   */
  protected FragmentNewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, Toolbar toolbar, TextView toolbarTextView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_new_profile and returns the binding that the base class created
    // for it.
    return ViewDataBinding.<FragmentNewProfileBinding>inflateInternal(inflater, R.layout.fragment_new_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorter form for callers that have no parent view at inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the root's layout attributes get no parent LayoutParams and
    // the view is left unattached.
    return ViewDataBinding.<FragmentNewProfileBinding>inflateInternal(inflater, R.layout.fragment_new_profile, null, false, component);
  }

  public static FragmentNewProfileBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_new_profile, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding that is returned, which is what lets the cast
    // hold.
    return (FragmentNewProfileBinding)bind(component, view, R.layout.fragment_new_profile);
  }
}
