/*
 * Holds the views of layout_rest_time_set_duration: two NumberPicker fields for minutes and
 * seconds and three plain View buttons. It offers only the inflate and bind forms that use
 * DataBindingUtil's default component. inflate builds the layout unattached, with no parent.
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
import com.dalrevan.fitplan.widget.numberpicker.NumberPicker;

/**
 * The rest time's minutes and seconds (layout_rest_time_set_duration), with reset, apply and
 * start.
 */
public abstract class LayoutRestTimeSetDurationBinding extends ViewDataBinding {
  /**
   * Typed as View, so only View methods such as setOnClickListener are available without a cast.
   */
  @NonNull
  public final View btnApply;
  @NonNull
  public final View btnReset;
  @NonNull
  public final View btnStart;
  @NonNull
  public final NumberPicker pickMinutes;
  @NonNull
  public final NumberPicker pickSeconds;

  protected LayoutRestTimeSetDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnApply, View btnReset, View btnStart, NumberPicker pickMinutes, NumberPicker pickSeconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.btnStart = btnStart;
    this.pickMinutes = pickMinutes;
    this.pickSeconds = pickSeconds;
  }

  @NonNull
  public static LayoutRestTimeSetDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and false, the returned root gets no layout parameters from a parent until
    // it is added to one.
    return ViewDataBinding.<LayoutRestTimeSetDurationBinding>inflateInternal(inflater, R.layout.layout_rest_time_set_duration, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRestTimeSetDurationBinding bind(@NonNull View view) {
    Object component = DataBindingUtil.getDefaultComponent();
    return (LayoutRestTimeSetDurationBinding)bind(component, view, R.layout.layout_rest_time_set_duration);
  }
}
