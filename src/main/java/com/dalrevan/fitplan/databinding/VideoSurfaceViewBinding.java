/*
 * Gives typed access to the twelve views of the video_surface_view layout. These are the
 * TextureView surface, the videoControlsLayout overlay with its play, pause, moveBackwardBtn and
 * moveForwardBtn controls, a loading spinner, and a seekBarContainer holding timeLeftTv,
 * timeSeekBar and timeTotalTv. Instances come only from the static inflate and bind methods, which
 * hand the layout id to ViewDataBinding. The concrete subclass locates every view and passes it to
 * the protected constructor, which stores each one in a final field. Overloads without a component
 * argument substitute DataBindingUtil's default component and delegate to the component-taking
 * versions.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class VideoSurfaceViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moveBackwardBtn;

  @NonNull
  public final ImageView moveForwardBtn;

  @NonNull
  public final LinearLayout seekBarContainer;

  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final TextView timeLeftTv;

  @NonNull
  public final AppCompatSeekBar timeSeekBar;

  @NonNull
  public final TextView timeTotalTv;

  @NonNull
  public final ConstraintLayout videoControlsLayout;

  @NonNull
  public final ProgressBar videoControlsLoadingSpinner;

  @NonNull
  public final ImageButton videoControlsPauseButton;

  @NonNull
  public final ImageButton videoControlsPlayButton;

  @NonNull
  public final ConstraintLayout videoSurfaceView;

  /**
   * Parameters are ordered alphabetically by field name, and the subclass must pass each view in
   * exactly this position. Swapping two views of the same type, such as the two ImageViews, the
   * two ImageButtons or the two TextViews, would still compile but wire the wrong control.
   */
  protected VideoSurfaceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moveBackwardBtn, ImageView moveForwardBtn, LinearLayout seekBarContainer,
      TextureView surfaceView, TextView timeLeftTv, AppCompatSeekBar timeSeekBar,
      TextView timeTotalTv, ConstraintLayout videoControlsLayout,
      ProgressBar videoControlsLoadingSpinner, ImageButton videoControlsPauseButton,
      ImageButton videoControlsPlayButton, ConstraintLayout videoSurfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moveBackwardBtn = moveBackwardBtn;
    this.moveForwardBtn = moveForwardBtn;
    this.seekBarContainer = seekBarContainer;
    this.surfaceView = surfaceView;
    this.timeLeftTv = timeLeftTv;
    this.timeSeekBar = timeSeekBar;
    this.timeTotalTv = timeTotalTv;
    this.videoControlsLayout = videoControlsLayout;
    this.videoControlsLoadingSpinner = videoControlsLoadingSpinner;
    this.videoControlsPauseButton = videoControlsPauseButton;
    this.videoControlsPlayButton = videoControlsPlayButton;
    this.videoSurfaceView = videoSurfaceView;
  }

  @NonNull
  public static VideoSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoSurfaceViewBinding>inflateInternal(inflater, R.layout.video_surface_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoSurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<VideoSurfaceViewBinding>inflateInternal(inflater, R.layout.video_surface_view, null, false, component);
  }

  public static VideoSurfaceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSurfaceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a video_surface_view inflation, because the result is cast to
    // this binding type.
    return (VideoSurfaceViewBinding)bind(component, view, R.layout.video_surface_view);
  }
}
