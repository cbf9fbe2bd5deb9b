/*
 * Declares typed handles to the training screen layout: a ViewPager, an overlay view, a constraint
 * Group and an included archived-message layout, which is exposed as its own
 * DialogArchivedMessageBinding rather than as a View. Both the inflate and bind paths resolve by
 * R.layout.fragment_train, using DataBindingUtil's default component when none is given. A
 * concrete subclass supplies these through the protected constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrevan.fitplan.R;

public abstract class FragmentTrainBinding extends ViewDataBinding {
  @NonNull
  public final Group archiveViewGroup;

  /**
   * This field is a nested binding, so the included layout's own fields are reached through it.
   */
  @NonNull
  public final DialogArchivedMessageBinding archivedMessageView;

  @NonNull
  public final View archivedOverlay;

  @NonNull
  public final ViewPager trainPager;

  /**
   * The arguments are stored unchanged. _localFieldCount tells the superclass how many observed
   * fields the subclass tracks.
   */
  protected FragmentTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group archiveViewGroup, DialogArchivedMessageBinding archivedMessageView, View archivedOverlay,
      ViewPager trainPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveViewGroup = archiveViewGroup;
    this.archivedMessageView = archivedMessageView;
    this.archivedOverlay = archivedOverlay;
    this.trainPager = trainPager;
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding to construct.
    return ViewDataBinding.<FragmentTrainBinding>inflateInternal(inflater, R.layout.fragment_train, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached, without any parent layout parameters.
    return ViewDataBinding.<FragmentTrainBinding>inflateInternal(inflater, R.layout.fragment_train, null, false, component);
  }

  public static FragmentTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by layout id for an already inflated view, then cast to this type.
    return (FragmentTrainBinding)bind(component, view, R.layout.fragment_train);
  }
}
