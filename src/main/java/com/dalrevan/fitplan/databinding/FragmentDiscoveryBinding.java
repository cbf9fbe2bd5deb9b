/*
 * Exposes the Discover tab's views as final fields: search and filter, the category and section
 * lists, three DiscoveryPlansSectionView rows, the discoverableSection container and the link to
 * all. Static inflate and bind methods fill in DataBindingUtil's default component when none is
 * given. They leave building the concrete subclass to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.DiscoveryPlansSectionView;

/**
 * The views of fragment_discovery, the Discover tab: search and filter, the category grid, the
 * sections the server sends, the single workouts, trainers and unisex plans, the section shortcuts
 * and the link to all plans.
 */
public abstract class FragmentDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  /**
   * categories and sections are both RecyclerViews; each needs an adapter set by the caller before
   * it shows anything.
   */
  @NonNull
  public final RecyclerView categories;

  /**
   * A plain LinearLayout, unlike single, trainers and unisex, which are section views.
   */
  @NonNull
  public final LinearLayout discoverableSection;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView search;

  @NonNull
  public final RecyclerView sections;

  @NonNull
  public final DiscoveryPlansSectionView single;

  @NonNull
  public final DiscoveryPlansSectionView trainers;

  @NonNull
  public final DiscoveryPlansSectionView unisex;

  /**
   * Set once from views the subclass has found; all nine fields are final.
   */
  protected FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, RecyclerView categories, LinearLayout discoverableSection, TextView filter,
      TextView search, RecyclerView sections, DiscoveryPlansSectionView single,
      DiscoveryPlansSectionView trainers, DiscoveryPlansSectionView unisex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.categories = categories;
    this.discoverableSection = discoverableSection;
    this.filter = filter;
    this.search = search;
    this.sections = sections;
    this.single = single;
    this.trainers = trainers;
    this.unisex = unisex;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout params.
   */
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works with any component; the overload that is not deprecated passes the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, root, attachToRoot, component);
  }

  public static FragmentDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a fragment_discovery tree.
   */
  @Deprecated
  public static FragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoveryBinding)bind(component, view, R.layout.fragment_discovery);
  }
}
