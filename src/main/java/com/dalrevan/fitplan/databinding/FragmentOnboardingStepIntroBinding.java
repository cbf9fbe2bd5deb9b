/*
 * Holds typed references to the views of the fragment_onboarding_step_intro layout together with
 * one bindable String, mFirstName, that the layout formats into its title. Static factories
 * inflate the layout or bind an existing view from it, all ending in ViewDataBinding's
 * inflateInternal or bind with that layout id. Reading the name goes straight to the field, while
 * setting it is abstract so that a subclass can store the value and trigger the title refresh.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class FragmentOnboardingStepIntroBinding extends ViewDataBinding {
  @NonNull
  public final Guideline left;

  @NonNull
  public final Guideline right;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline top;

  @NonNull
  public final TextView welcomeToFitplan;

  /**
   * Written only by subclasses through setFirstName; null until set.
   */
  @Bindable
  protected String mFirstName;

  /**
   * mFirstName is not a constructor parameter, so a new binding starts with a null name.
   */
  protected FragmentOnboardingStepIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline left, Guideline right, TextView start, TextView title,
      Guideline top, TextView welcomeToFitplan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.right = right;
    this.start = start;
    this.title = title;
    this.top = top;
    this.welcomeToFitplan = welcomeToFitplan;
  }

  @NonNull
  public static FragmentOnboardingStepIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root only lends layout parameters when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingStepIntroBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingStepIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached and without container layout parameters.
    return ViewDataBinding.<FragmentOnboardingStepIntroBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_intro, null, false, component);
  }

  public static FragmentOnboardingStepIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingStepIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (FragmentOnboardingStepIntroBinding)bind(component, view, R.layout.fragment_onboarding_step_intro);
  }

  /**
   * @return the firstName
   */
  @Nullable
  public String getFirstName() {
    // Returns the field as last stored by setFirstName, without any refresh of the views.
    return mFirstName;
  }

  /**
   * Sets the given value.
   * @param firstName the new value
   */
  public abstract void setFirstName(@Nullable String firstName);
}
