/*
 * Gives typed access to the four named views of the exercise tips dialog, so callers can fill the
 * tips and wire the close button without looking views up by id. The layout binds no variables, so
 * after inflate or bind the binding only holds view references. The concrete class fills these
 * once from the inflated tree.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of dialog_exercise_tips: a title over a list of tips, a close button and the area
 * around them.
 */
public abstract class DialogExerciseTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  /**
   * Plain container; the binding never adds or removes its children, so the caller manages
   * whatever it shows.
   */
  @NonNull
  public final LinearLayout exerciseAthletesTipLayout;

  /**
   * This is not the root: the root frame is a separate view that the concrete binding keeps
   * privately.
   */
  @NonNull
  public final FrameLayout popOverLayout;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the layout watches; the concrete binding
   * passes 0.
   */
  protected DialogExerciseTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, LinearLayout exerciseAthletesTipLayout, FrameLayout popOverLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.exerciseAthletesTipLayout = exerciseAthletesTipLayout;
    this.popOverLayout = popOverLayout;
    this.title = title;
  }

  @NonNull
  public static DialogExerciseTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExerciseTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. The returned binding still
    // refers to the dialog layout's own root view.
    return ViewDataBinding.<DialogExerciseTipsBinding>inflateInternal(inflater, R.layout.dialog_exercise_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExerciseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExerciseTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout parameters of the layout's root are not resolved, just as with
    // LayoutInflater.inflate(id, null).
    return ViewDataBinding.<DialogExerciseTipsBinding>inflateInternal(inflater, R.layout.dialog_exercise_tips, null, false, component);
  }

  public static DialogExerciseTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExerciseTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_exercise_tips; otherwise the lookup by layout id does not
    // yield this type and the cast fails.
    return (DialogExerciseTipsBinding)bind(component, view, R.layout.dialog_exercise_tips);
  }
}
