/*
 * Gives typed access to sixteen views of the dialog_circuits_settings layout. These include a
 * Switch, a close image, HtmlTextView content, several TextViews, a ScrollView with a
 * LinearLayout, and three ConstraintLayouts. The fields are final and set once by the protected
 * constructor, which a subclass calls after locating the views. Every static inflate and bind
 * overload routes to ViewDataBinding with R.layout.dialog_circuits_settings. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HtmlTextView;

/**
 * Abstract so that the subclass supplies the located views; this class holds them and adds no
 * variables.
 */
public abstract class DialogCircuitsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Switch circuitRestTimer;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Typed as the app's own HtmlTextView. The binding only holds this view and never sets its text.
   */
  @NonNull
  public final HtmlTextView content;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View decorator1;

  @NonNull
  public final View decorator2;

  @NonNull
  public final TextView editRestTimer;

  @NonNull
  public final LinearLayout exerciseAthletesTipLayout;

  @NonNull
  public final ScrollView exerciseAthletesTipScroller;

  @NonNull
  public final TextView exerciseName;

  @NonNull
  public final TextView exerciseRestTime;

  @NonNull
  public final ConstraintLayout gradient;

  /**
   * This field is the layout root; DialogCircuitsSettingsBindingImpl fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout popOverLayout;

  @NonNull
  public final TextView restTimerDescription;

  @NonNull
  public final ConstraintLayout restTimerLayout;

  @NonNull
  public final TextView restTimerTitle;

  @NonNull
  public final TextView title;

  /**
   * The parameters are matched by position. Reordering them requires the same change to the casts
   * in DialogCircuitsSettingsBindingImpl, because all three ConstraintLayout parameters, all six
   * TextView parameters and both View parameters share a type and a swap would still compile.
   */
  protected DialogCircuitsSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch circuitRestTimer, AppCompatImageView closeButton,
      HtmlTextView content, View decorator1, View decorator2, TextView editRestTimer,
      LinearLayout exerciseAthletesTipLayout, ScrollView exerciseAthletesTipScroller,
      TextView exerciseName, TextView exerciseRestTime, ConstraintLayout gradient,
      ConstraintLayout popOverLayout, TextView restTimerDescription,
      ConstraintLayout restTimerLayout, TextView restTimerTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circuitRestTimer = circuitRestTimer;
    this.closeButton = closeButton;
    this.content = content;
    this.decorator1 = decorator1;
    this.decorator2 = decorator2;
    this.editRestTimer = editRestTimer;
    this.exerciseAthletesTipLayout = exerciseAthletesTipLayout;
    this.exerciseAthletesTipScroller = exerciseAthletesTipScroller;
    this.exerciseName = exerciseName;
    this.exerciseRestTime = exerciseRestTime;
    this.gradient = gradient;
    this.popOverLayout = popOverLayout;
    this.restTimerDescription = restTimerDescription;
    this.restTimerLayout = restTimerLayout;
    this.restTimerTitle = restTimerTitle;
    this.title = title;
  }

  @NonNull
  public static DialogCircuitsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircuitsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCircuitsSettingsBinding>inflateInternal(inflater, R.layout.dialog_circuits_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCircuitsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes stay unresolved until the caller
    // attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircuitsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCircuitsSettingsBinding>inflateInternal(inflater, R.layout.dialog_circuits_settings, null, false, component);
  }

  @NonNull
  public static DialogCircuitsSettingsBinding bind(@NonNull View view) {
    // The view must be the root inflated from dialog_circuits_settings.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCircuitsSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base bind method returns.
    return (DialogCircuitsSettingsBinding)bind(component, view, R.layout.dialog_circuits_settings);
  }
}
