/*
 * Gives typed access to the view_onboarding_toolbar layout, whose only exposed view is the title
 * TextView. The static inflate and bind methods are the entry points. The shorter overloads fill
 * in DataBindingUtil's default component and forward to the component-taking forms. Those forms
 * pass R.layout.view_onboarding_toolbar to ViewDataBinding.inflateInternal or bind. A concrete
 * subclass builds the instance and supplies the title view through the protected constructor.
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

public abstract class ViewOnboardingToolbarBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so callers can hold on to it for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView title;

  protected ViewOnboardingToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * root supplies layout parameters for the inflated root view, and it is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ViewOnboardingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All three-argument inflate calls end here; the layout resource is fixed, so the returned
   * binding always wraps view_onboarding_toolbar.
   */
  @NonNull
  @Deprecated
  public static ViewOnboardingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingToolbarBinding>inflateInternal(inflater, R.layout.view_onboarding_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ViewOnboardingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingToolbarBinding>inflateInternal(inflater, R.layout.view_onboarding_toolbar, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static ViewOnboardingToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardingToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOnboardingToolbarBinding)bind(component, view, R.layout.view_onboarding_toolbar);
  }
}
