/*
 * Abstract binding for the view_holder_athlete_details_plan layout, giving typed access to athlete
 * and plan labels, a plan sublabel, a Fresco SimpleDraweeView image and a FrameLayout held as
 * videoContainer. It carries no bindable values. All inflate and bind overloads reach
 * ViewDataBinding with R.layout.view_holder_athlete_details_plan, and those lacking a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public abstract class ViewHolderAthleteDetailsPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView athleteLabel;

  /**
   * SimpleDraweeView is Fresco's image view.
   */
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView planLabel;

  @NonNull
  public final TextView planSublabel;

  /**
   * Holds the layout's root view; the subclass passes mapped slot 0 here.
   */
  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Stores the five views in the order given; the subclass must pass mapped slots to matching
   * parameters.
   */
  protected ViewHolderAthleteDetailsPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView athleteLabel, SimpleDraweeView image, TextView planLabel,
      TextView planSublabel, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.athleteLabel = athleteLabel;
    this.image = image;
    this.planLabel = planLabel;
    this.planSublabel = planSublabel;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static ViewHolderAthleteDetailsPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params; attaching happens only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderAthleteDetailsPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderAthleteDetailsPlanBinding>inflateInternal(inflater, R.layout.view_holder_athlete_details_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderAthleteDetailsPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderAthleteDetailsPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view is returned detached without parent layout params.
    return ViewDataBinding.<ViewHolderAthleteDetailsPlanBinding>inflateInternal(inflater, R.layout.view_holder_athlete_details_plan, null, false, component);
  }

  public static ViewHolderAthleteDetailsPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderAthleteDetailsPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from view_holder_athlete_details_plan.
    return (ViewHolderAthleteDetailsPlanBinding)bind(component, view, R.layout.view_holder_athlete_details_plan);
  }
}
