/*
 * Holds typed references to the six views of the view_reps_set layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Each overload
 * without a component fetches DataBindingUtil's default component and passes it to the overload
 * that takes one. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.view_reps_set. The view fields are final and are filled only by the subclass
 * constructor, so callers can read them but never reassign them.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class ViewRepsSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView reps;

  @NonNull
  public final TextView repsUnit;

  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final TextView setName;

  @NonNull
  public final ImageView setRedoButton;

  @NonNull
  public final TextView setUnit;

  /**
   * The subclass passes the views already cast, in the order reps, repsUnit, row, setName,
   * setRedoButton, setUnit, and _localFieldCount goes to the superclass unchanged.
   */
  protected ViewRepsSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reps, TextView repsUnit, ConstraintLayout row, TextView setName,
      ImageView setRedoButton, TextView setUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reps = reps;
    this.repsUnit = repsUnit;
    this.row = row;
    this.setName = setName;
    this.setRedoButton = setRedoButton;
    this.setUnit = setUnit;
  }

  @NonNull
  public static ViewRepsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRepsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the returned view stays detached.
    return ViewDataBinding.<ViewRepsSetBinding>inflateInternal(inflater, R.layout.view_reps_set, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRepsSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRepsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout's own root layout attributes get no parent to apply
    // to, so the caller must set parameters when adding the view.
    return ViewDataBinding.<ViewRepsSetBinding>inflateInternal(inflater, R.layout.view_reps_set, null, false, component);
  }

  public static ViewRepsSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRepsSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from view_reps_set, because the lookup is keyed by
    // that layout id.
    return (ViewRepsSetBinding)bind(component, view, R.layout.view_reps_set);
  }
}
