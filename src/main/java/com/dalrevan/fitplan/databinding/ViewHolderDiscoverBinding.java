/*
 * Exposes the views of a discover plan card: the athlete, length and title texts, a
 * CurrentSubscriberView and the plan image. It also provides static entry points that inflate
 * view_holder_discover or attach to an existing view. The overloads without a component argument
 * substitute DataBindingUtil's default component and forward to the overloads that take one, which
 * pass the layout id to inflateInternal or to the base bind.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.CurrentSubscriberView;

public abstract class ViewHolderDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView planAthlete;

  @NonNull
  public final TextView planSingleLength;

  @NonNull
  public final CurrentSubscriberView planSubs;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final ImageView viewHolderPlanImage;

  /**
   * The subclass constructor supplies the five views already cast from its binding slots. They are
   * stored once and never reassigned.
   */
  protected ViewHolderDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView planAthlete, TextView planSingleLength, CurrentSubscriberView planSubs,
      TextView planTitle, ImageView viewHolderPlanImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planAthlete = planAthlete;
    this.planSingleLength = planSingleLength;
    this.planSubs = planSubs;
    this.planTitle = planTitle;
    this.viewHolderPlanImage = viewHolderPlanImage;
  }

  @NonNull
  public static ViewHolderDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card is added to root. When root is null, no
    // parent's layout parameters apply.
    return ViewDataBinding.<ViewHolderDiscoverBinding>inflateInternal(inflater, R.layout.view_holder_discover, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This single-argument form always inflates detached, with a null parent and false.
    return ViewDataBinding.<ViewHolderDiscoverBinding>inflateInternal(inflater, R.layout.view_holder_discover, null, false, component);
  }

  public static ViewHolderDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of view_holder_discover.
    return (ViewHolderDiscoverBinding)bind(component, view, R.layout.view_holder_discover);
  }
}
