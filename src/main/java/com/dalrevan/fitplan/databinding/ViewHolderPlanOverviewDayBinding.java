/*
 * Declares the view references for the view_holder_plan_overview_day layout and the static entry
 * points that create them. The inflate overloads load that layout, and bind returns the binding
 * for an already inflated view. Both paths end in ViewDataBinding, which builds the concrete
 * binding, and the constructor only stores the four child views it is handed.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public abstract class ViewHolderPlanOverviewDayBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once by the constructor, so holders read the views
   * directly instead of looking them up.
   */
  @NonNull
  public final SimpleDraweeView dayImage;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView dayWorkout;

  @NonNull
  public final LinearLayout planLayout;

  protected ViewHolderPlanOverviewDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView dayImage, TextView dayLabel, TextView dayWorkout,
      LinearLayout planLayout) {
    // _localFieldCount is the number of observed fields the subclass tracks; the implementation in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayImage = dayImage;
    this.dayLabel = dayLabel;
    this.dayWorkout = dayWorkout;
    this.planLayout = planLayout;
  }

  @NonNull
  public static ViewHolderPlanOverviewDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderPlanOverviewDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderPlanOverviewDayBinding>inflateInternal(inflater, R.layout.view_holder_plan_overview_day, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderPlanOverviewDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderPlanOverviewDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root gets no parent layout params and
    // the caller must add it to a container.
    return ViewDataBinding.<ViewHolderPlanOverviewDayBinding>inflateInternal(inflater, R.layout.view_holder_plan_overview_day, null, false, component);
  }

  public static ViewHolderPlanOverviewDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderPlanOverviewDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. bind finds or creates the binding
    // for that view and layout id.
    return (ViewHolderPlanOverviewDayBinding)bind(component, view, R.layout.view_holder_plan_overview_day);
  }
}
