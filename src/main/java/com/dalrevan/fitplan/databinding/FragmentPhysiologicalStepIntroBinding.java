/*
 * Holds the views of the fragment_physiological_step_intro layout together with a bindable first
 * name for that layout. The constructor receives the six views already looked up and keeps them in
 * final fields. The concrete subclass implements setFirstName, and getFirstName only reads the
 * stored value. Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout
 * id, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentPhysiologicalStepIntroBinding extends ViewDataBinding {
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
   * Backing value for getFirstName. Only the subclass setter writes it, so it stays null until
   * setFirstName is called.
   */
  @Bindable
  protected String mFirstName;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches. The
   * subclass casts the views before passing them in.
   */
  protected FragmentPhysiologicalStepIntroBinding(Object _bindingComponent, View _root,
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

  /**
   * The subclass stores the value in mFirstName, marks it dirty and schedules a rebind, so the
   * title text follows it.
   */
  public abstract void setFirstName(@Nullable String firstName);

  @Nullable
  public String getFirstName() {
    return mFirstName;
  }

  @NonNull
  public static FragmentPhysiologicalStepIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhysiologicalStepIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhysiologicalStepIntroBinding>inflateInternal(inflater, R.layout.fragment_physiological_step_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhysiologicalStepIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhysiologicalStepIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentPhysiologicalStepIntroBinding>inflateInternal(inflater, R.layout.fragment_physiological_step_intro, null, false, component);
  }

  public static FragmentPhysiologicalStepIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhysiologicalStepIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the layout id.
    return (FragmentPhysiologicalStepIntroBinding)bind(component, view, R.layout.fragment_physiological_step_intro);
  }
}
