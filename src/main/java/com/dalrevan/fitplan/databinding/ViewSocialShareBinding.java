/*
 * Declares the views and bindable state of the view_social_share layout: seven final view fields
 * filled once by the subclass constructor, and six nullable variables. Getters return the stored
 * field, which is null until a setter runs. Setters are abstract, so the concrete subclass decides
 * how storing a value turns into a rebind. Each static overload without a component passes
 * DataBindingUtil's default component to the overload that takes one, and all of them resolve to
 * R.layout.view_social_share.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;

public abstract class ViewSocialShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView calorieCount;

  @NonNull
  public final TextView calorieLabel;

  @NonNull
  public final TextView exerciseCount;

  @NonNull
  public final TextView exerciseLabel;

  @NonNull
  public final TextView timeCount;

  @NonNull
  public final TextView timeLabel;

  @Bindable
  protected String mBackgroundImage;

  @Bindable
  protected Float mCalories;

  @Bindable
  protected WorkoutModel mData;

  @Bindable
  protected Boolean mShowDefault;

  @Bindable
  protected Boolean mSingle;

  @Bindable
  protected Integer mWorkoutDuration;

  /**
   * The subclass passes the views already cast, in the order background, calorieCount,
   * calorieLabel, exerciseCount, exerciseLabel, timeCount, timeLabel.
   */
  protected ViewSocialShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, TextView calorieCount, TextView calorieLabel, TextView exerciseCount,
      TextView exerciseLabel, TextView timeCount, TextView timeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.calorieCount = calorieCount;
    this.calorieLabel = calorieLabel;
    this.exerciseCount = exerciseCount;
    this.exerciseLabel = exerciseLabel;
    this.timeCount = timeCount;
    this.timeLabel = timeLabel;
  }

  @NonNull
  public static ViewSocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ViewSocialShareBinding>inflateInternal(inflater, R.layout.view_social_share, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSocialShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view and give it layout
    // parameters.
    return ViewDataBinding.<ViewSocialShareBinding>inflateInternal(inflater, R.layout.view_social_share, null, false, component);
  }

  public static ViewSocialShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSocialShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from view_social_share, the layout id used for
    // the lookup.
    return (ViewSocialShareBinding)bind(component, view, R.layout.view_social_share);
  }

  /**
   * Abstract so the subclass can pair storing the value with marking it dirty; callers should use
   * the setters rather than the fields.
   */
  public abstract void setBackgroundImage(@Nullable String backgroundImage);

  @Nullable
  public String getBackgroundImage() {
    return mBackgroundImage;
  }

  public abstract void setCalories(@Nullable Float calories);

  @Nullable
  public Float getCalories() {
    return mCalories;
  }

  public abstract void setData(@Nullable WorkoutModel data);

  @Nullable
  public WorkoutModel getData() {
    return mData;
  }

  public abstract void setShowDefault(@Nullable Boolean showDefault);

  @Nullable
  public Boolean getShowDefault() {
    return mShowDefault;
  }

  public abstract void setSingle(@Nullable Boolean single);

  @Nullable
  public Boolean getSingle() {
    return mSingle;
  }

  public abstract void setWorkoutDuration(@Nullable Integer workoutDuration);

  @Nullable
  public Integer getWorkoutDuration() {
    return mWorkoutDuration;
  }
}
