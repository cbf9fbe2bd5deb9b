/*
 * Gives typed access to fifteen views of fragment_home and provides static inflate and bind entry
 * points that return a concrete binding for that layout. Ten fields are HomeDataSectionView
 * instances, three are AppCompatTextViews (freeWorkouts, gymPlans and homePlans), and two are
 * plain TextViews (filter and search). All fields are final and set once through the protected
 * constructor. The non-deprecated overloads add DataBindingUtil's default component and delegate
 * to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HomeDataSectionView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final HomeDataSectionView continueTraining;

  @NonNull
  public final HomeDataSectionView downloadedWorkouts;

  @NonNull
  public final TextView filter;

  @NonNull
  public final AppCompatTextView freeWorkouts;

  @NonNull
  public final AppCompatTextView gymPlans;

  @NonNull
  public final AppCompatTextView homePlans;

  @NonNull
  public final HomeDataSectionView recommended;

  @NonNull
  public final TextView search;

  @NonNull
  public final HomeDataSectionView trainers;

  @NonNull
  public final HomeDataSectionView trendingPlans;

  @NonNull
  public final HomeDataSectionView trendingWorkouts;

  @NonNull
  public final HomeDataSectionView userBookmarks;

  @NonNull
  public final HomeDataSectionView whatsNew;

  @NonNull
  public final HomeDataSectionView whatsNewWorkouts;

  @NonNull
  public final HomeDataSectionView workoutHistory;

  /**
   * Parameters are assigned positionally, so a caller that passes views by slot must keep this
   * order. With ten HomeDataSectionView parameters in a row, a swap still compiles but attaches
   * fields to the wrong sections.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeDataSectionView continueTraining, HomeDataSectionView downloadedWorkouts,
      TextView filter, AppCompatTextView freeWorkouts, AppCompatTextView gymPlans,
      AppCompatTextView homePlans, HomeDataSectionView recommended, TextView search,
      HomeDataSectionView trainers, HomeDataSectionView trendingPlans,
      HomeDataSectionView trendingWorkouts, HomeDataSectionView userBookmarks,
      HomeDataSectionView whatsNew, HomeDataSectionView whatsNewWorkouts,
      HomeDataSectionView workoutHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueTraining = continueTraining;
    this.downloadedWorkouts = downloadedWorkouts;
    this.filter = filter;
    this.freeWorkouts = freeWorkouts;
    this.gymPlans = gymPlans;
    this.homePlans = homePlans;
    this.recommended = recommended;
    this.search = search;
    this.trainers = trainers;
    this.trendingPlans = trendingPlans;
    this.trendingWorkouts = trendingWorkouts;
    this.userBookmarks = userBookmarks;
    this.whatsNew = whatsNew;
    this.whatsNewWorkouts = whatsNewWorkouts;
    this.workoutHistory = workoutHistory;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; when it is false, root only
    // lends layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding comes back with every field above already pointing at the newly inflated views.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, filled in with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the tree detached, so the caller is responsible for
    // adding it to the view hierarchy.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one; the default component is filled in as
   * with inflate.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id limits the lookup to fragment_home, so view is expected to be the root of that
    // layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
