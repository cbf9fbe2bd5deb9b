/*
 * Gives typed access to the two number pickers of the feet-and-inches height dialog, so the dialog
 * code can set their ranges and read the chosen values. Callers get an instance from inflate, or
 * from bind on a view inflated from dialog_onboarding_height. The concrete binding supplies both
 * pickers, and there are no variables to set.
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
 * Holds the pickers of dialog_onboarding_height: feet and inches.
 */
public abstract class DialogOnboardingHeightBinding extends ViewDataBinding {
  /**
   * Its range, value and listeners are all left to the caller; the binding sets none of them.
   */
  @NonNull
  public final NumberPicker feetPicker;

  /**
   * Filled by the concrete binding from slot 2, so it is never null after construction.
   */
  @NonNull
  public final NumberPicker inchesPicker;

  /**
   * The pickers arrive in feet-then-inches order, matching the casts in the concrete binding.
   */
  protected DialogOnboardingHeightBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberPicker feetPicker, NumberPicker inchesPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feetPicker = feetPicker;
    this.inchesPicker = inchesPicker;
  }

  @NonNull
  public static DialogOnboardingHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnboardingHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed on to binding adapters; this layout invokes none, so its value
    // changes nothing here.
    return ViewDataBinding.<DialogOnboardingHeightBinding>inflateInternal(inflater, R.layout.dialog_onboarding_height, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOnboardingHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnboardingHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout parameters of the layout's root are not resolved.
    return ViewDataBinding.<DialogOnboardingHeightBinding>inflateInternal(inflater, R.layout.dialog_onboarding_height, null, false, component);
  }

  public static DialogOnboardingHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnboardingHeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_onboarding_height.
    return (DialogOnboardingHeightBinding)bind(component, view, R.layout.dialog_onboarding_height);
  }
}
