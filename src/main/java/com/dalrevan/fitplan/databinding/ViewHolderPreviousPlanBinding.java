/*
 * Declares fourteen view references for the view_holder_previous_plan layout and the static
 * factories that produce them. inflate loads the layout, and bind wraps a view that is already
 * inflated. Both paths reach ViewDataBinding, which builds the implementation; its constructor
 * passes every view into this constructor in a fixed argument order.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.profile.PercentView;
import com.dalrevan.fitplan.main.profile.PreviousPlanView;
import com.dalrevan.fitplan.main.profile.Ring;

public abstract class ViewHolderPreviousPlanBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, not layout order; in the implementation,
   * completionBadge comes from slot 13 of the bindings array.
   */
  @NonNull
  public final TextView completionBadge;

  /**
   * deleteLayout, restartLayout and resumeLayout share the LinearLayout type, so swapping them in
   * the constructor still compiles but stores the wrong views.
   */
  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final FrameLayout hiddenButtonsContainer;

  @NonNull
  public final LinearLayout hiddenButtonsLayout;

  /**
   * Ring, PercentView and PreviousPlanView are app classes. The implementation casts the layout's
   * views to these exact types, so the layout element and the field type must change together.
   */
  @NonNull
  public final Ring percentCircle;

  @NonNull
  public final TextView percentLabel;

  @NonNull
  public final PercentView percentView;

  @NonNull
  public final TextView planAthlete;

  @NonNull
  public final SimpleDraweeView planImage;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final PreviousPlanView previousPlanView;

  @NonNull
  public final LinearLayout restartLayout;

  @NonNull
  public final LinearLayout resumeLayout;

  /**
   * swipeLayout is slot 0 of the implementation's array, the layout root, and has the
   * SwipeRevealLayout library type.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  protected ViewHolderPreviousPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView completionBadge, LinearLayout deleteLayout,
      FrameLayout hiddenButtonsContainer, LinearLayout hiddenButtonsLayout, Ring percentCircle,
      TextView percentLabel, PercentView percentView, TextView planAthlete,
      SimpleDraweeView planImage, TextView planTitle, PreviousPlanView previousPlanView,
      LinearLayout restartLayout, LinearLayout resumeLayout, SwipeRevealLayout swipeLayout) {
    // Only the root and the local field count go to the parent; the view references are stored by
    // this class alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.completionBadge = completionBadge;
    this.deleteLayout = deleteLayout;
    this.hiddenButtonsContainer = hiddenButtonsContainer;
    this.hiddenButtonsLayout = hiddenButtonsLayout;
    this.percentCircle = percentCircle;
    this.percentLabel = percentLabel;
    this.percentView = percentView;
    this.planAthlete = planAthlete;
    this.planImage = planImage;
    this.planTitle = planTitle;
    this.previousPlanView = previousPlanView;
    this.restartLayout = restartLayout;
    this.resumeLayout = resumeLayout;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ViewHolderPreviousPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderPreviousPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderPreviousPlanBinding>inflateInternal(inflater, R.layout.view_holder_previous_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderPreviousPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderPreviousPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the caller must place the returned row itself.
    return ViewDataBinding.<ViewHolderPreviousPlanBinding>inflateInternal(inflater, R.layout.view_holder_previous_plan, null, false, component);
  }

  public static ViewHolderPreviousPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderPreviousPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from view_holder_previous_plan.
    return (ViewHolderPreviousPlanBinding)bind(component, view, R.layout.view_holder_previous_plan);
  }
}
