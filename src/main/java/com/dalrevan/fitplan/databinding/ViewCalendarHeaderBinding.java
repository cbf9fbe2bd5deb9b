/*
 * Holds typed references to the calendar header layout's views and the plan shown in them, and
 * supplies static factories that inflate R.layout.view_calendar_header or attach to a view already
 * inflated from it. The factory overloads without a component forward DataBindingUtil's default
 * component to the overloads that take one. Each factory goes through the data binding library,
 * which returns the concrete subclass. Subclasses receive the views through the protected
 * constructor and implement setPlan; getPlan only returns the stored field.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.plans.SinglePlanModel;
import com.dalrevan.fitplan.main.profile.PercentView;
import com.dalrevan.fitplan.main.profile.Ring;

@SuppressWarnings("unchecked")
public abstract class ViewCalendarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView athleteName;

  @NonNull
  public final SimpleDraweeView bannerImage;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final Ring percentCircle;

  @NonNull
  public final TextView percentLabel;

  @NonNull
  public final PercentView percentView;

  @NonNull
  public final TextView planTitle;

  /**
   * Null until setPlan is called; the subclass reads this field each time it applies bindings.
   */
  @Bindable
  protected SinglePlanModel mPlan;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are stored
   * as given, so callers must pass them already cast to the layout's view types.
   */
  protected ViewCalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView athleteName, SimpleDraweeView bannerImage, ConstraintLayout frame,
      Ring percentCircle, TextView percentLabel, PercentView percentView, TextView planTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.athleteName = athleteName;
    this.bannerImage = bannerImage;
    this.frame = frame;
    this.percentCircle = percentCircle;
    this.percentLabel = percentLabel;
    this.percentView = percentView;
    this.planTitle = planTitle;
  }

  /**
   * Implementations store the plan, mark it dirty and request a rebind. Null is accepted, and then
   * null is passed to every bound view setter.
   */
  public abstract void setPlan(@Nullable SinglePlanModel plan);

  @Nullable
  public SinglePlanModel getPlan() {
    return mPlan;
  }

  @NonNull
  public static ViewCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root still supplies
    // layout params.
    return ViewDataBinding.<ViewCalendarHeaderBinding>inflateInternal(inflater, R.layout.view_calendar_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout params from a container until it
    // is added to one.
    return ViewDataBinding.<ViewCalendarHeaderBinding>inflateInternal(inflater, R.layout.view_calendar_header, null, false, component);
  }

  public static ViewCalendarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_calendar_header.
    return (ViewCalendarHeaderBinding)bind(component, view, R.layout.view_calendar_header);
  }
}
