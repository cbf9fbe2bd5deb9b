/*
 * Declares the four views of a vertical Discover row (athlete, details, image and plan) and the
 * bindable HomeData they show. Static factories inflate view_holder_vertical_plan_data or attach
 * to a view already inflated from it, and the short forms supply DataBindingUtil's default
 * component. setData is abstract, so the concrete class can set its dirty bit and request a
 * rebind. getData returns the last value stored, which may be null.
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
import com.dalrevan.fitplan.data.models.home.HomeData;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The views of view_holder_vertical_plan_data, a row of a vertical Discover section, and the
 * HomeData it shows.
 */
public abstract class ViewHolderVerticalPlanDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView athlete;

  @NonNull
  public final TextView details;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView plan;

  @Bindable
  protected HomeData mData;

  /**
   * The concrete class passes the views in this parameter order, which differs from the order of
   * its id map.
   */
  protected ViewHolderVerticalPlanDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView athlete, TextView details, SimpleDraweeView image, TextView plan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.athlete = athlete;
    this.details = details;
    this.image = image;
    this.plan = plan;
  }

  @NonNull
  public static ViewHolderVerticalPlanDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderVerticalPlanDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderVerticalPlanDataBinding>inflateInternal(inflater, R.layout.view_holder_vertical_plan_data, root, attachToRoot, component);
  }

  public static ViewHolderVerticalPlanDataBinding bind(@NonNull View view) {
    // The view must come from view_holder_vertical_plan_data, the layout named below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderVerticalPlanDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast to this type.
    return (ViewHolderVerticalPlanDataBinding)bind(component, view, R.layout.view_holder_vertical_plan_data);
  }

  public abstract void setData(@Nullable HomeData data);

  @Nullable
  public HomeData getData() {
    return mData;
  }
}
