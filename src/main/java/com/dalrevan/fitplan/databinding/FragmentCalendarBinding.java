/*
 * Exposes the calendar screen's week view, tabs and list as final fields, and offers static ways
 * to get an instance: inflating R.layout.fragment_calendar, or attaching to a view already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component to their component-taking twins. Those twins hand off to ViewDataBinding, which
 * creates the concrete subclass for this layout id.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dalrevan.fitplan.views.CalendarWeekView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_calendar: the week of the calendar, the tabs of upcoming and
 * completed workouts and their list.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CalendarWeekView weekView;

  /**
   * The subclass passes in views it has already located; the fields are final and never change
   * after this point.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView calendarRecycler, TabLayout tabLayout, CalendarWeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarRecycler = calendarRecycler;
    this.tabLayout = tabLayout;
    this.weekView = weekView;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params, as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view comes back detached.
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a fragment_calendar tree.
   */
  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
