/*
 * Holds typed references to the eighteen views of the fragment_onboarding_step_height_weight
 * layout, among them a unit RadioGroup with its two RadioButtons and paired height and weight
 * label, input, underline, unit and touch views. Static factories inflate that layout or bind a
 * view already inflated from it, each ending in ViewDataBinding's inflateInternal or bind with
 * that layout id. The overloads without a component argument pass DataBindingUtil's default
 * component, and all fields are filled once by the protected constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class FragmentOnboardingStepHeightWeightBinding extends ViewDataBinding {
  @NonNull
  public final TextView height;

  @NonNull
  public final TextView heightInput;

  /**
   * heightTouch, heightUnderline, weightTouch and weightUnderline are typed as plain View, so only
   * View methods are available on them without a cast.
   */
  @NonNull
  public final View heightTouch;

  @NonNull
  public final View heightUnderline;

  @NonNull
  public final TextView heightUnit;

  /**
   * imperial and metric are RadioButtons, while unitToggle is a RadioGroup; which one is checked
   * is read through the group or the buttons, not through this binding.
   */
  @NonNull
  public final RadioButton imperial;

  @NonNull
  public final Guideline left;

  @NonNull
  public final RadioButton metric;

  @NonNull
  public final TextView next;

  @NonNull
  public final Guideline right;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline top;

  @NonNull
  public final RadioGroup unitToggle;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView weightInput;

  @NonNull
  public final View weightTouch;

  @NonNull
  public final View weightUnderline;

  @NonNull
  public final TextView weightUnit;

  /**
   * Parameters arrive in alphabetical field order; a subclass must pass each view in exactly this
   * order, since several share a type and a swap would still compile.
   */
  protected FragmentOnboardingStepHeightWeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView height, TextView heightInput, View heightTouch,
      View heightUnderline, TextView heightUnit, RadioButton imperial, Guideline left,
      RadioButton metric, TextView next, Guideline right, TextView title, Guideline top,
      RadioGroup unitToggle, TextView weight, TextView weightInput, View weightTouch,
      View weightUnderline, TextView weightUnit) {
    // Views are assigned only after the superclass constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.height = height;
    this.heightInput = heightInput;
    this.heightTouch = heightTouch;
    this.heightUnderline = heightUnderline;
    this.heightUnit = heightUnit;
    this.imperial = imperial;
    this.left = left;
    this.metric = metric;
    this.next = next;
    this.right = right;
    this.title = title;
    this.top = top;
    this.unitToggle = unitToggle;
    this.weight = weight;
    this.weightInput = weightInput;
    this.weightTouch = weightTouch;
    this.weightUnderline = weightUnderline;
    this.weightUnit = weightUnit;
  }

  @NonNull
  public static FragmentOnboardingStepHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form; root only lends layout parameters when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingStepHeightWeightBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_height_weight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingStepHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent here means the root view is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentOnboardingStepHeightWeightBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_height_weight, null, false, component);
  }

  public static FragmentOnboardingStepHeightWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingStepHeightWeightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (FragmentOnboardingStepHeightWeightBinding)bind(component, view, R.layout.fragment_onboarding_step_height_weight);
  }
}
