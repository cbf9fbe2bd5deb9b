/*
 * Holds typed references to the views of the core_video_surface_view layout: a TextureView, play
 * and pause buttons, a loading spinner, backward and forward image buttons, a mute icon, and a
 * seek bar with two time labels. Callers use these fields instead of looking views up by id. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.core_video_surface_view. That call returns an instance of a subclass, which sets
 * the final fields once in its constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

/**
 * Abstract so that a subclass can locate the views and pass them up through the protected
 * constructor. This class adds no variables or behaviour beyond holding the views.
 */
public abstract class CoreVideoSurfaceViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moveBackwardBtn;

  @NonNull
  public final ImageView moveForwardBtn;

  @NonNull
  public final AppCompatImageView muteIcon;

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

  /**
   * This field is the layout's root ConstraintLayout, not the video output.
   * CoreVideoSurfaceViewBindingImpl fills it from slot 0 of its bindings array, the slot that
   * holds the root.
   */
  @NonNull
  public final ConstraintLayout videoSurfaceView;

  /**
   * Each view argument is stored exactly as passed. _localFieldCount tells the base class how many
   * observable fields it must track for change listeners. CoreVideoSurfaceViewBindingImpl passes
   * 0.
   */
  protected CoreVideoSurfaceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moveBackwardBtn, ImageView moveForwardBtn, AppCompatImageView muteIcon,
      LinearLayout seekBarContainer, TextureView surfaceView, TextView timeLeftTv,
      AppCompatSeekBar timeSeekBar, TextView timeTotalTv, ConstraintLayout videoControlsLayout,
      ProgressBar videoControlsLoadingSpinner, ImageButton videoControlsPauseButton,
      ImageButton videoControlsPlayButton, ConstraintLayout videoSurfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moveBackwardBtn = moveBackwardBtn;
    this.moveForwardBtn = moveForwardBtn;
    this.muteIcon = muteIcon;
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
  public static CoreVideoSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated view is added to
    // root. With false, root is used only to build the layout parameters of the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoreVideoSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through the data binding inflation path rather than a plain LayoutInflater call, so the
    // inflated hierarchy comes back wrapped in a binding object.
    return ViewDataBinding.<CoreVideoSurfaceViewBinding>inflateInternal(inflater, R.layout.core_video_surface_view, root, attachToRoot, component);
  }

  @NonNull
  public static CoreVideoSurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the top view's layout_ attributes cannot be resolved into layout
    // parameters. The caller must add the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoreVideoSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoreVideoSurfaceViewBinding>inflateInternal(inflater, R.layout.core_video_surface_view, null, false, component);
  }

  @NonNull
  public static CoreVideoSurfaceViewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout. The view must be that layout's
    // root, because the lookup is keyed by R.layout.core_video_surface_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoreVideoSurfaceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns the general ViewDataBinding type.
    return (CoreVideoSurfaceViewBinding)bind(component, view, R.layout.core_video_surface_view);
  }
}
