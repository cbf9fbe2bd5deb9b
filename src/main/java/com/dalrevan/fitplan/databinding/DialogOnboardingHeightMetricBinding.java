/*
 * Gives typed access to the single number picker of the metric height dialog. inflate and bind
 * resolve dialog_onboarding_height_metric and return the concrete binding, whose only job is to
 * hold that picker. The layout has no variables, so callers drive the picker directly.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevan.fitplan.R;

/**
 * Holds the picker of dialog_onboarding_height_metric (centimetres, or kilograms in the weight
 * dialog).
 */
public abstract class DialogOnboardingHeightMetricBinding extends ViewDataBinding {
  /**
   * The only view exposed; the concrete binding keeps the root frame privately.
   */
  @NonNull
  public final NumberPicker cmPicker;

  /**
   * _localFieldCount counts observable fields; the concrete binding passes 0.
   */
  protected DialogOnboardingHeightMetricBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberPicker cmPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmPicker = cmPicker;
  }

  @NonNull
  public static DialogOnboardingHeightMetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the tree is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnboardingHeightMetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds for the inflated tree.
    return ViewDataBinding.<DialogOnboardingHeightMetricBinding>inflateInternal(inflater, R.layout.dialog_onboarding_height_metric, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOnboardingHeightMetricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnboardingHeightMetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout parameters of the layout's root are not resolved.
    return ViewDataBinding.<DialogOnboardingHeightMetricBinding>inflateInternal(inflater, R.layout.dialog_onboarding_height_metric, null, false, component);
  }

  public static DialogOnboardingHeightMetricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnboardingHeightMetricBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_onboarding_height_metric.
    return (DialogOnboardingHeightMetricBinding)bind(component, view, R.layout.dialog_onboarding_height_metric);
  }
}
