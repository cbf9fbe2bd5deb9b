/*
 * Gives typed, final access to the seven views of layout_athlete_details_about: a read-more text
 * switcher and two containers, each with a count and a label. It declares no data variables, so
 * the views' content comes from code that holds the binding. inflate creates the views and bind
 * wraps views already inflated; the shorter overloads pass DataBindingUtil's default component to
 * the longer ones.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.ReadMoreTextSwitcher;

/**
 * The views of layout_athlete_details_about, the "about" block of a trainer's page: the
 * description and the counts of plans and single workouts.
 */
public abstract class LayoutAthleteDetailsAboutBinding extends ViewDataBinding {
  @NonNull
  public final ReadMoreTextSwitcher aboutDetails;

  @NonNull
  public final LinearLayout planContainer;

  @NonNull
  public final TextView planCount;

  @NonNull
  public final TextView planLabel;

  @NonNull
  public final LinearLayout singleWorkoutContainer;

  @NonNull
  public final TextView singleWorkoutCount;

  @NonNull
  public final TextView singleWorkoutLabel;

  /**
   * Stores the views in the order the subclass passes them; the local field count goes straight to
   * ViewDataBinding.
   */
  protected LayoutAthleteDetailsAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReadMoreTextSwitcher aboutDetails, LinearLayout planContainer, TextView planCount, TextView
      planLabel, LinearLayout singleWorkoutContainer, TextView singleWorkoutCount, TextView
      singleWorkoutLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDetails = aboutDetails;
    this.planContainer = planContainer;
    this.planCount = planCount;
    this.planLabel = planLabel;
    this.singleWorkoutContainer = singleWorkoutContainer;
    this.singleWorkoutCount = singleWorkoutCount;
    this.singleWorkoutLabel = singleWorkoutLabel;
  }

  @NonNull
  public static LayoutAthleteDetailsAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAthleteDetailsAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_athlete_details_about with the given component and
    // returns the binding for its root.
    return ViewDataBinding.<LayoutAthleteDetailsAboutBinding>inflateInternal(inflater, R.layout.layout_athlete_details_about, root, attachToRoot, component);
  }

  public static LayoutAthleteDetailsAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAthleteDetailsAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view inflated from layout_athlete_details_about; the layout id
    // passed here selects which binding is made.
    return (LayoutAthleteDetailsAboutBinding)bind(component, view, R.layout.layout_athlete_details_about);
  }
}
