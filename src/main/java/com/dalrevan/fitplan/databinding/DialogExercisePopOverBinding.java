/*
 * Holds ten views of the dialog_exercise_pop_over layout. They mix platform widgets with a Fresco
 * SimpleDraweeView, the app's VideoSurfaceView and an AspectRatioWithExtraSizeFrameLayout. The
 * protected constructor stores each view once in a final field. The static inflate and bind
 * overloads all end in ViewDataBinding with R.layout.dialog_exercise_pop_over. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;
import com.dalrevan.fitplan.views.AspectRatioWithExtraSizeFrameLayout;

/**
 * Abstract; callers receive an instance of a subclass that has located the views and passed them
 * to the constructor.
 */
public abstract class DialogExercisePopOverBinding extends ViewDataBinding {
  @NonNull
  public final TextView exerciseSetsAndReps;

  @NonNull
  public final TextView exerciseTitle;

  @NonNull
  public final ImageView informationButton;

  @NonNull
  public final FrameLayout informationButtonFrame;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final RelativeLayout popOverContent;

  @NonNull
  public final RelativeLayout popOverLayout;

  /**
   * A Fresco SimpleDraweeView; the binding only holds it and loads no image.
   */
  @NonNull
  public final SimpleDraweeView videoImage;

  @NonNull
  public final AspectRatioWithExtraSizeFrameLayout videoLayout;

  /**
   * This field has the app's VideoSurfaceView type, unlike the ConstraintLayout field of the same
   * name in CoreVideoSurfaceViewBinding.
   */
  @NonNull
  public final VideoSurfaceView videoSurfaceView;

  /**
   * Parameters are matched by position. popOverContent and popOverLayout are both RelativeLayout,
   * so swapping them in a caller would compile but bind the wrong views.
   */
  protected DialogExercisePopOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView exerciseSetsAndReps, TextView exerciseTitle,
      ImageView informationButton, FrameLayout informationButtonFrame, ImageView playButton,
      RelativeLayout popOverContent, RelativeLayout popOverLayout, SimpleDraweeView videoImage,
      AspectRatioWithExtraSizeFrameLayout videoLayout, VideoSurfaceView videoSurfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseSetsAndReps = exerciseSetsAndReps;
    this.exerciseTitle = exerciseTitle;
    this.informationButton = informationButton;
    this.informationButtonFrame = informationButtonFrame;
    this.playButton = playButton;
    this.popOverContent = popOverContent;
    this.popOverLayout = popOverLayout;
    this.videoImage = videoImage;
    this.videoLayout = videoLayout;
    this.videoSurfaceView = videoSurfaceView;
  }

  @NonNull
  public static DialogExercisePopOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller must add the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExercisePopOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExercisePopOverBinding>inflateInternal(inflater, R.layout.dialog_exercise_pop_over, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExercisePopOverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout attributes are not resolved until the view is placed
    // in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExercisePopOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExercisePopOverBinding>inflateInternal(inflater, R.layout.dialog_exercise_pop_over, null, false, component);
  }

  @NonNull
  public static DialogExercisePopOverBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_exercise_pop_over inflation, since the lookup is keyed
    // by that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExercisePopOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind method returns.
    return (DialogExercisePopOverBinding)bind(component, view, R.layout.dialog_exercise_pop_over);
  }
}
