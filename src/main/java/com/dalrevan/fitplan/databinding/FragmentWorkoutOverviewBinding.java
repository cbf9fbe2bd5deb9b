/*
 * Exposes the views of fragment_workout_overview as final typed fields and carries five data
 * variables: the workout model, three Boolean switches and the plan name. The constructor fills
 * the view fields once, from views a subclass maps out of the layout. The variables change through
 * the abstract setters, which a concrete binding implements, and are read back through the
 * getters. inflate and bind create or attach the binding, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.views.CircuitOutlineView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of fragment_workout_overview, a workout's overview: its picture, plan, title,
 * description and exercises (or its circuit), the bookmark and the actions. The variables are the
 * workout, whether it is bookmarked, a single workout or a circuit, and the plan's name.
 */
public abstract class FragmentWorkoutOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actions;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final CircuitOutlineView circuitFlow;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionLine2;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final Button endWorkoutButton;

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

  @NonNull
  public final SimpleDraweeView videoImage;

  @Bindable
  protected WorkoutModel mWorkout;

  /**
   * A boxed Boolean, so null is a third state besides true and false. Unboxing a null from
   * getBookmarked in a plain if throws NullPointerException.
   */
  @Bindable
  protected Boolean mBookmarked;

  @Bindable
  protected Boolean mSingle;

  @Bindable
  protected String mPlanName;

  /**
   * Like mSingle and mBookmarked, this may be null; Boolean.TRUE.equals reads it without the risk
   * of unboxing a null.
   */
  @Bindable
  protected Boolean mIsCircuit;

  /**
   * Keeps the view references the subclass found in the layout. The parameters must match the
   * order of the subclass's call, so adding a view means changing both.
   */
  protected FragmentWorkoutOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actions, ImageView back, ImageView bookmark, CircuitOutlineView circuitFlow,
      TextView description, TextView descriptionLine2, Button downloadButton,
      ProgressBar downloadProgress, Button endWorkoutButton, NestedScrollView nestedScrollview,
      TextView plan, RecyclerView recyclerView, ImageView settings, ImageView share,
      Button startButton, TextView title, FrameLayout videoContainer, SimpleDraweeView videoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.back = back;
    this.bookmark = bookmark;
    this.circuitFlow = circuitFlow;
    this.description = description;
    this.descriptionLine2 = descriptionLine2;
    this.downloadButton = downloadButton;
    this.downloadProgress = downloadProgress;
    this.endWorkoutButton = endWorkoutButton;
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
   * Abstract: the concrete binding decides how storing the workout leads to a rebind of the views.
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

  public abstract void setSingle(@Nullable Boolean single);

  @Nullable
  public Boolean getSingle() {
    return mSingle;
  }

  public abstract void setPlanName(@Nullable String planName);

  @Nullable
  public String getPlanName() {
    return mPlanName;
  }

  public abstract void setIsCircuit(@Nullable Boolean isCircuit);

  @Nullable
  public Boolean getIsCircuit() {
    return mIsCircuit;
  }

  /**
   * Inflates with DataBindingUtil's default component; root and attachToRoot follow
   * LayoutInflater's rules.
   */
  @NonNull
  public static FragmentWorkoutOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_workout_overview and returns its binding, cast to
    // this type.
    return ViewDataBinding.<FragmentWorkoutOverviewBinding>inflateInternal(inflater, R.layout.fragment_workout_overview, root, attachToRoot, component);
  }

  /**
   * Attaches to a view that was already inflated from fragment_workout_overview, for example a
   * root a fragment got from its own inflater.
   */
  public static FragmentWorkoutOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkoutOverviewBinding)bind(component, view, R.layout.fragment_workout_overview);
  }
}
