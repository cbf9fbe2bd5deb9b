/*
 * Holds references to the calendar week layout's views and three bindable values: week start, week
 * end and streak count. It also supplies static factories that inflate R.layout.view_calendar_week
 * or attach to a view already inflated from it. The setters are abstract, so the subclass records
 * which value changed and schedules a rebind. The getters only return the stored fields. The
 * factory overloads without a component forward DataBindingUtil's default component.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

@SuppressWarnings("unchecked")
public abstract class ViewCalendarWeekBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendarDayLayout;

  @NonNull
  public final TextView editWorkoutReminder;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final ImageView reminderIcon;

  @NonNull
  public final ConstraintLayout reminderLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weekInfoText;

  /**
   * The start and end strings reach the week info text as arguments to a format string.
   */
  @Bindable
  protected String mWeekStart;

  @Bindable
  protected String mWeekEnd;

  /**
   * Boxed and nullable. The subclass treats null and any value of zero or less the same, as no
   * streak.
   */
  @Bindable
  protected Integer mStreakCount;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The seven views are
   * stored as passed and must already be cast to the layout's view types.
   */
  protected ViewCalendarWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calendarDayLayout, TextView editWorkoutReminder, ConstraintLayout frame,
      ImageView reminderIcon, ConstraintLayout reminderLayout, TextView title,
      TextView weekInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDayLayout = calendarDayLayout;
    this.editWorkoutReminder = editWorkoutReminder;
    this.frame = frame;
    this.reminderIcon = reminderIcon;
    this.reminderLayout = reminderLayout;
    this.title = title;
    this.weekInfoText = weekInfoText;
  }

  /**
   * Each of the three setters stores its value, sets its own dirty bit and requests a rebind.
   * Setting several values in a row still leads to one pass that reads all of them.
   */
  public abstract void setWeekStart(@Nullable String weekStart);

  @Nullable
  public String getWeekStart() {
    return mWeekStart;
  }

  public abstract void setWeekEnd(@Nullable String weekEnd);

  @Nullable
  public String getWeekEnd() {
    return mWeekEnd;
  }

  /**
   * Null is accepted and selects the text without a streak and no end drawable.
   */
  public abstract void setStreakCount(@Nullable Integer streakCount);

  @Nullable
  public Integer getStreakCount() {
    return mStreakCount;
  }

  @NonNull
  public static ViewCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root still supplies
    // layout params.
    return ViewDataBinding.<ViewCalendarWeekBinding>inflateInternal(inflater, R.layout.view_calendar_week, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout params.
    return ViewDataBinding.<ViewCalendarWeekBinding>inflateInternal(inflater, R.layout.view_calendar_week, null, false, component);
  }

  public static ViewCalendarWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_calendar_week.
    return (ViewCalendarWeekBinding)bind(component, view, R.layout.view_calendar_week);
  }
}
