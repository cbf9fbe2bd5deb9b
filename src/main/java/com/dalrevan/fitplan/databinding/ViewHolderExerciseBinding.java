/*
 * Abstract binding for view_holder_exercise: details and title TextViews plus a SimpleDraweeView
 * icon, with two bindable variables, an ExerciseModel model and an Integer state. The setters are
 * abstract so a concrete subclass can pair storing the value with marking it dirty. The getters
 * just return the stored fields, which may be null. Every inflate and bind overload resolves to
 * the view_holder_exercise layout, filling in DataBindingUtil's default component when none is
 * given.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;

public abstract class ViewHolderExerciseBinding extends ViewDataBinding {
  @NonNull
  public final TextView details;

  /**
   * Fresco's drawee view, used here for the exercise image.
   */
  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected ExerciseModel mModel;

  /**
   * Boxed, so it may be null; getState returns it unchanged, and a caller that unboxes it must
   * handle null.
   */
  @Bindable
  protected Integer mState;

  /**
   * The views arrive already mapped from the subclass; this class does no lookup of its own.
   */
  protected ViewHolderExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView details, SimpleDraweeView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setModel(@Nullable ExerciseModel Model);

  @Nullable
  public ExerciseModel getModel() {
    return mModel;
  }

  public abstract void setState(@Nullable Integer State);

  @Nullable
  public Integer getState() {
    return mState;
  }

  @NonNull
  public static ViewHolderExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is passed with the layout id to inflateInternal, which returns the
   * binding for this layout.
   */
  @NonNull
  @Deprecated
  public static ViewHolderExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderExerciseBinding>inflateInternal(inflater, R.layout.view_holder_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderExerciseBinding>inflateInternal(inflater, R.layout.view_holder_exercise, null, false, component);
  }

  /**
   * For a view already inflated from view_holder_exercise; the default component is supplied here.
   */
  @NonNull
  public static ViewHolderExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderExerciseBinding)bind(component, view, R.layout.view_holder_exercise);
  }
}
