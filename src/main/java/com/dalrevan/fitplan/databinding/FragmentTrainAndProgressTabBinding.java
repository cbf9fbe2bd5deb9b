/*
 * Declares the typed view references for the layout R.layout.fragment_workout_stats and the static
 * entry points that create a binding for it. Each inflate overload without a component forwards to
 * the deprecated overload, passing DataBindingUtil.getDefaultComponent(); that overload inflates
 * through ViewDataBinding.inflateInternal. bind wraps a view that is already inflated instead of
 * creating one. The concrete subclass supplies the six views, which are final and assigned once in
 * the constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class FragmentTrainAndProgressTabBinding extends ViewDataBinding {

  @NonNull
  public final View progressUnderline;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final FrameLayout trainProgressFrame;

  @NonNull
  public final View trainUnderline;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTrain;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentTrainAndProgressTabBindingImpl passes 0. Every view argument is stored as is in a
   * final field.
   */
  protected FragmentTrainAndProgressTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View progressUnderline, ConstraintLayout toolbar,
      FrameLayout trainProgressFrame, View trainUnderline, TextView tvProgress, TextView tvTrain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressUnderline = progressUnderline;
    this.toolbar = toolbar;
    this.trainProgressFrame = trainProgressFrame;
    this.trainUnderline = trainUnderline;
    this.tvProgress = tvProgress;
    this.tvTrain = tvTrain;
  }

  @NonNull
  public static FragmentTrainAndProgressTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. root supplies layout parameters and, when attachToRoot
    // is true, also receives the inflated view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainAndProgressTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainAndProgressTabBinding>inflateInternal(inflater, R.layout.fragment_workout_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainAndProgressTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainAndProgressTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentTrainAndProgressTabBinding>inflateInternal(inflater, R.layout.fragment_workout_stats, null, false, component);
  }

  public static FragmentTrainAndProgressTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainAndProgressTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the library's mapper for layout fragment_workout_stats and
    // casts the result to this type.
    return (FragmentTrainAndProgressTabBinding)bind(component, view, R.layout.fragment_workout_stats);
  }
}
