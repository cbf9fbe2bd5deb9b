/*
 * Declares the binding for view_one_tap_indicator. The layout holds six circle views joined by
 * five line views and a setCount TextView. It is driven by two nullable Integer variables,
 * progress and total. The setters are abstract, and the implementation stores each value, marks it
 * dirty and schedules a rebind. The getters return the stored value unchanged. The inflate and
 * bind entry points follow the same pattern as the other layout bindings: short overloads add the
 * default component and forward to the ones taking a component.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class ViewOneTapIndicatorBinding extends ViewDataBinding {
  /**
   * circleN marks step N; the implementation colours it by progress and, from circle3 up, shows it
   * only when total reaches N.
   */
  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final View circle3;

  @NonNull
  public final View circle4;

  @NonNull
  public final View circle5;

  @NonNull
  public final View circle6;

  /**
   * lineN is coloured and shown together with circle N+1, so line2 is hidden exactly when circle3
   * is.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * Its text is rebuilt from both progress and total whenever either changes.
   */
  @NonNull
  public final TextView setCount;

  /**
   * Null is read as 0 when bindings run, so a null progress leaves every step in the grey colour.
   */
  @Bindable
  protected Integer mProgress;

  /**
   * Null is read as 0 when bindings run, which hides the whole indicator because fewer than two
   * steps are shown.
   */
  @Bindable
  protected Integer mTotal;

  protected ViewOneTapIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circle1, View circle2, View circle3, View circle4, View circle5, View circle6,
      View line1, View line2, View line3, View line4, View line5, TextView setCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circle5 = circle5;
    this.circle6 = circle6;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.setCount = setCount;
  }

  /**
   * Values above 6 colour every step, the same as 6; zero or negative values colour none.
   */
  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  /**
   * A total below 2 hides the indicator; above 6 still shows at most six steps.
   */
  public abstract void setTotal(@Nullable Integer total);

  @Nullable
  public Integer getTotal() {
    return mTotal;
  }

  @NonNull
  public static ViewOneTapIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate forwards here with the default component; the layout resource is
   * fixed.
   */
  @NonNull
  @Deprecated
  public static ViewOneTapIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOneTapIndicatorBinding>inflateInternal(inflater, R.layout.view_one_tap_indicator, root, attachToRoot, component);
  }

  /**
   * Inflates unattached, so getRoot() must be added to a parent by the caller.
   */
  @NonNull
  public static ViewOneTapIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneTapIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneTapIndicatorBinding>inflateInternal(inflater, R.layout.view_one_tap_indicator, null, false, component);
  }

  /**
   * Wraps an already inflated view_one_tap_indicator tree instead of inflating a new one.
   */
  public static ViewOneTapIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneTapIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOneTapIndicatorBinding)bind(component, view, R.layout.view_one_tap_indicator);
  }
}
