/*
 * Holds the eight views of view_plan_overview as public final fields and builds the concrete
 * binding through static factories. The inflate overloads inflate the layout through the library's
 * inflateInternal, and the bind overloads wrap a view already inflated from it. Overloads without
 * a component pass the library's default one. The fields are set once, in the protected
 * constructor, from views the subclass takes out of the inflated tree.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.CurrentSubscriberView;

/**
 * The views of view_plan_overview, the card of a plan's overview: athlete, title, length,
 * description, level, type, place and the users on the plan.
 */
public abstract class ViewPlanOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView planAthlete;

  @NonNull
  public final TextView planDescription;

  @NonNull
  public final TextView planSingleLength;

  @NonNull
  public final CurrentSubscriberView planSubs;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView userPreferencesLevel;

  @NonNull
  public final TextView userPreferencesLocation;

  @NonNull
  public final TextView userPreferencesType;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Views arrive in this
   * parameter order, which is alphabetical by field rather than the layout's order.
   */
  protected ViewPlanOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView planAthlete, TextView planDescription, TextView planSingleLength,
      CurrentSubscriberView planSubs, TextView planTitle, TextView userPreferencesLevel, TextView
      userPreferencesLocation, TextView userPreferencesType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planAthlete = planAthlete;
    this.planDescription = planDescription;
    this.planSingleLength = planSingleLength;
    this.planSubs = planSubs;
    this.planTitle = planTitle;
    this.userPreferencesLevel = userPreferencesLevel;
    this.userPreferencesLocation = userPreferencesLocation;
    this.userPreferencesType = userPreferencesType;
  }

  @NonNull
  public static ViewPlanOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlanOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewPlanOverviewBinding>inflateInternal(inflater, R.layout.view_plan_overview, root, attachToRoot, component);
  }

  public static ViewPlanOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlanOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id tells the library which binding class to build for the
    // view.
    return (ViewPlanOverviewBinding)bind(component, view, R.layout.view_plan_overview);
  }
}
