/*
 * Holds typed references to the views of the fragment_onboarding_step_goal layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that
 * layout id, and the overloads without a component argument pass DataBindingUtil's default
 * component. The fields are final and are set once, in the protected constructor, from views that
 * a subclass has already found in the tree.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class FragmentOnboardingStepGoalBinding extends ViewDataBinding {
  @NonNull
  public final TextView buildMuscle;

  @NonNull
  public final TextView getFit;

  @NonNull
  public final Guideline left;

  @NonNull
  public final TextView loseWeight;

  @NonNull
  public final TextView next;

  @NonNull
  public final Guideline right;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline top;

  /**
   * Takes each view already resolved; _localFieldCount goes straight to ViewDataBinding and is the
   * number of observable fields the binding watches.
   */
  protected FragmentOnboardingStepGoalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buildMuscle, TextView getFit, Guideline left,
      TextView loseWeight, TextView next, Guideline right, TextView title, Guideline top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildMuscle = buildMuscle;
    this.getFit = getFit;
    this.left = left;
    this.loseWeight = loseWeight;
    this.next = next;
    this.right = right;
    this.title = title;
    this.top = top;
  }

  @NonNull
  public static FragmentOnboardingStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingStepGoalBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_goal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingStepGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no container layout parameters and is never
    // attached.
    return ViewDataBinding.<FragmentOnboardingStepGoalBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_goal, null, false, component);
  }

  public static FragmentOnboardingStepGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingStepGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (FragmentOnboardingStepGoalBinding)bind(component, view, R.layout.fragment_onboarding_step_goal);
  }
}
