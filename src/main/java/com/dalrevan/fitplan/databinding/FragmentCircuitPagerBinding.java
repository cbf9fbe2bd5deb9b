/*
 * Exposes the circuit screen's views as final fields, with the toolbar held as a nested binding
 * rather than a plain view, and gives two ways to obtain one. inflate builds the layout under
 * root, while bind attaches to a view already inflated from fragment_circuit_pager. Both use
 * DataBindingUtil's default component and let ViewDataBinding create the concrete subclass.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.workout.DonePercentButton;
import com.dalrevan.fitplan.main.workout.TimedSetAnimView;
import com.dalrevan.fitplan.views.CircuitIndicatorView;

/**
 * The circuit pager (fragment_circuit_pager): the toolbar, the round, the exercise and its place,
 * the pages, Done, the rest timer, and the timed set's countdown.
 */
public abstract class FragmentCircuitPagerBinding extends ViewDataBinding {
  @NonNull
  public final CircuitIndicatorView circuitIndicator;
  @NonNull
  public final DonePercentButton doneButton;
  @NonNull
  public final TextView exerciseOf;
  @NonNull
  public final TextView exerciseTitle;
  @NonNull
  public final ImageView restTimer;
  @NonNull
  public final TimedSetAnimView timedSetAnimation;
  /**
   * The toolbar's own views are reached through this binding, and the subclass passes
   * invalidation, pending checks, the lifecycle owner and rebinds on to it.
   */
  @NonNull
  public final LayoutToolbarCircuitBinding toolbarCircuit;
  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes 1 as _localFieldCount; every field is assigned once here and stays fixed.
   */
  protected FragmentCircuitPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircuitIndicatorView circuitIndicator, DonePercentButton doneButton, TextView exerciseOf,
      TextView exerciseTitle, ImageView restTimer, TimedSetAnimView timedSetAnimation,
      LayoutToolbarCircuitBinding toolbarCircuit, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circuitIndicator = circuitIndicator;
    this.doneButton = doneButton;
    this.exerciseOf = exerciseOf;
    this.exerciseTitle = exerciseTitle;
    this.restTimer = restTimer;
    this.timedSetAnimation = timedSetAnimation;
    this.toolbarCircuit = toolbarCircuit;
    this.viewPager = viewPager;
  }

  /**
   * The only inflate overload here: a caller always names root, which may be null, and
   * attachToRoot.
   */
  @NonNull
  public static FragmentCircuitPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCircuitPagerBinding>inflateInternal(inflater, R.layout.fragment_circuit_pager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a fragment_circuit_pager tree for the cast to hold.
   */
  public static FragmentCircuitPagerBinding bind(@NonNull View view) {
    Object component = DataBindingUtil.getDefaultComponent();
    return (FragmentCircuitPagerBinding)bind(component, view, R.layout.fragment_circuit_pager);
  }
}
