/*
 * Gives typed access to the fragment_progress layout: plan header texts, a background image, a
 * completion percent view, a ring, tabs with a pager, an archive overlay, and two nested bindings
 * for the toolbar and the archived-message dialog. It also holds two bindable values, a
 * SinglePlanModel and a PlanProgressSummary. Callers set these through the abstract setters that a
 * subclass implements. The subclass uses them to write the header texts, the image and the percent
 * view. The inflate and bind overloads create or attach the binding from the fragment_progress
 * layout resource, using the default component unless one is given.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.plans.PlanProgressSummary;
import com.dalrevan.fitplan.data.models.plans.SinglePlanModel;
import com.dalrevan.fitplan.main.profile.PercentView;
import com.dalrevan.fitplan.main.profile.Ring;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentProgressBinding extends ViewDataBinding {
  @NonNull
  public final Group archiveViewGroup;

  /**
   * A nested binding for the included dialog_archived_message layout, not a plain view. Its own
   * bindings run as part of this binding's bind pass.
   */
  @NonNull
  public final DialogArchivedMessageBinding archivedMessageView;

  @NonNull
  public final View archivedOverlay;

  @NonNull
  public final Ring percentCircle;

  @NonNull
  public final TextView percentLabel;

  @NonNull
  public final TextView planProgressAthlete;

  @NonNull
  public final SimpleDraweeView planProgressBackground;

  @NonNull
  public final PercentView planProgressPercent;

  @NonNull
  public final TextView planProgressPlan;

  @NonNull
  public final ViewPager2 progressPager;

  @NonNull
  public final TabLayout progressTabs;

  /**
   * A nested binding for the included layout_toolbar layout. Invalidation, pending checks and the
   * lifecycle owner are all passed down to it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The last value given to setPlan, which may be null; the subclass reads its name, athlete name
   * and image URL during a bind pass.
   */
  @Bindable
  protected SinglePlanModel mPlan;

  /**
   * The last value given to setProgress, which may be null; during a bind pass only its percentage
   * is read.
   */
  @Bindable
  protected PlanProgressSummary mProgress;

  /**
   * FragmentProgressBindingImpl passes 2 for _localFieldCount, one for each nested binding it
   * observes.
   */
  protected FragmentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group archiveViewGroup, DialogArchivedMessageBinding archivedMessageView,
      View archivedOverlay, Ring percentCircle, TextView percentLabel, TextView planProgressAthlete,
      SimpleDraweeView planProgressBackground, PercentView planProgressPercent,
      TextView planProgressPlan, ViewPager2 progressPager, TabLayout progressTabs,
      LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveViewGroup = archiveViewGroup;
    this.archivedMessageView = archivedMessageView;
    this.archivedOverlay = archivedOverlay;
    this.percentCircle = percentCircle;
    this.percentLabel = percentLabel;
    this.planProgressAthlete = planProgressAthlete;
    this.planProgressBackground = planProgressBackground;
    this.planProgressPercent = planProgressPercent;
    this.planProgressPlan = planProgressPlan;
    this.progressPager = progressPager;
    this.progressTabs = progressTabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_progress, which also inflates the two included layouts that back the
    // nested binding fields.
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller decides where the returned root is attached.
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, null, false, component);
  }

  public static FragmentProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the fragment_progress layout id and casts it to this type.
    return (FragmentProgressBinding)bind(component, view, R.layout.fragment_progress);
  }

  /**
   * Implementations must store the value and schedule a rebind; setting it alone does not update
   * any view right away.
   */
  public abstract void setPlan(@Nullable SinglePlanModel plan);

  @Nullable
  public SinglePlanModel getPlan() {
    // Returns the stored field without triggering a bind.
    return mPlan;
  }

  /**
   * The implementation stores the summary and marks only the percent view for refresh.
   */
  public abstract void setProgress(@Nullable PlanProgressSummary progress);

  @Nullable
  public PlanProgressSummary getProgress() {
    return mProgress;
  }
}
