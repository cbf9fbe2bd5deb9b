/*
 * Holds the fifteen views of the fragment_preview_workout_overview layout and five bindable
 * variables: workout, bookmarked, planName, isCircuit and single. Each variable lives in a
 * protected field that is read by a plain getter and written only through an abstract setter. The
 * concrete subclass therefore decides how a new value reaches the views. The constructor stores
 * the views it is given in final fields. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_preview_workout_overview, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.views.CircuitOutlineView;

public abstract class FragmentPreviewWorkoutOverviewBinding extends ViewDataBinding {
  /**
   * Container for the row of action views, which the layout exposes as one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout actions;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bookmark;

  /**
   * A custom view from the app's views package, held with the other views from the layout.
   */
  @NonNull
  public final CircuitOutlineView circuitFlow;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionLine2;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView plan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * A Fresco image view, kept alongside videoContainer.
   */
  @NonNull
  public final SimpleDraweeView videoImage;

  /**
   * This workout model is the main data for the layout. It stays null until setWorkout is called.
   */
  @Bindable
  protected WorkoutModel mWorkout;

  /**
   * The Boolean is boxed, so null (never set) is distinct from false.
   */
  @Bindable
  protected Boolean mBookmarked;

  /**
   * Plan name shown for the workout. It stays null until setPlanName is called.
   */
  @Bindable
  protected String mPlanName;

  /**
   * Like mBookmarked, this is boxed and may be null, so a caller must check for null before
   * unboxing.
   */
  @Bindable
  protected Boolean mIsCircuit;

  /**
   * Boxed as well, with null meaning the value has not been set.
   */
  @Bindable
  protected Boolean mSingle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The views arrive already cast by the
   * subclass and are kept as final fields.
   */
  protected FragmentPreviewWorkoutOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actions, ImageView back, ImageView bookmark,
      CircuitOutlineView circuitFlow, TextView description, TextView descriptionLine2,
      NestedScrollView nestedScrollview, TextView plan, RecyclerView recyclerView,
      ImageView settings, ImageView share, Button startButton, TextView title,
      FrameLayout videoContainer, SimpleDraweeView videoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.back = back;
    this.bookmark = bookmark;
    this.circuitFlow = circuitFlow;
    this.description = description;
    this.descriptionLine2 = descriptionLine2;
    this.nestedScrollview = nestedScrollview;
    this.plan = plan;
    this.recyclerView = recyclerView;
    this.settings = settings;
    this.share = share;
    this.startButton = startButton;
    this.title = title;
    this.videoContainer = videoContainer;
    this.videoImage = videoImage;
  }

  /**
   * Abstract: the subclass stores the value in mWorkout and decides when the views refresh.
   */
  public abstract void setWorkout(@Nullable WorkoutModel workout);

  @Nullable
  public WorkoutModel getWorkout() {
    return mWorkout;
  }

  public abstract void setBookmarked(@Nullable Boolean bookmarked);

  @Nullable
  public Boolean getBookmarked() {
    return mBookmarked;
  }

  public abstract void setPlanName(@Nullable String planName);

  @Nullable
  public String getPlanName() {
    return mPlanName;
  }

  /**
   * Callers pass a boxed value, and null is accepted.
   */
  public abstract void setIsCircuit(@Nullable Boolean isCircuit);

  @Nullable
  public Boolean getIsCircuit() {
    return mIsCircuit;
  }

  public abstract void setSingle(@Nullable Boolean single);

  @Nullable
  public Boolean getSingle() {
    return mSingle;
  }

  @NonNull
  public static FragmentPreviewWorkoutOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewWorkoutOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. A null root returns it
    // unattached.
    return ViewDataBinding.<FragmentPreviewWorkoutOverviewBinding>inflateInternal(inflater, R.layout.fragment_preview_workout_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewWorkoutOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewWorkoutOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<FragmentPreviewWorkoutOverviewBinding>inflateInternal(inflater, R.layout.fragment_preview_workout_overview, null, false, component);
  }

  public static FragmentPreviewWorkoutOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewWorkoutOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, and this cast narrows it to this
    // type.
    return (FragmentPreviewWorkoutOverviewBinding)bind(component, view, R.layout.fragment_preview_workout_overview);
  }
}
