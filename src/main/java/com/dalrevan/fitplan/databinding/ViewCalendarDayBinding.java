/*
 * Declares the state of one calendar day cell for view_calendar_day: a day initial, a day number
 * and a highlighted flag, with no view exposed as a field. Callers get an instance through inflate
 * or bind, then push values through the abstract setters. The concrete subclass implements those
 * setters to record the change and schedule a rebind. The getters return whatever was last set, or
 * null before that.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class ViewCalendarDayBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setters and read when it rebinds the views.
   */
  @Bindable
  protected String mDayInitial;

  @Bindable
  protected String mDayNumber;

  /**
   * A Boolean rather than boolean, so it can be null before it is set. The subclass unboxes null
   * as false.
   */
  @Bindable
  protected Boolean mHighlighted;

  /**
   * Passes no views up: the subclass keeps its own private references to the bound views.
   */
  protected ViewCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewCalendarDayBinding>inflateInternal(inflater, R.layout.view_calendar_day, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarDayBinding>inflateInternal(inflater, R.layout.view_calendar_day, null, false, component);
  }

  public static ViewCalendarDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_calendar_day inflation for the cast to hold.
    return (ViewCalendarDayBinding)bind(component, view, R.layout.view_calendar_day);
  }

  /**
   * Implementations both store the value and mark it dirty. Assigning mDayInitial directly would
   * leave the view showing the old text.
   */
  public abstract void setDayInitial(@Nullable String dayInitial);

  @Nullable
  public String getDayInitial() {
    return mDayInitial;
  }

  public abstract void setDayNumber(@Nullable String dayNumber);

  @Nullable
  public String getDayNumber() {
    return mDayNumber;
  }

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  @Nullable
  public Boolean getHighlighted() {
    return mHighlighted;
  }
}
