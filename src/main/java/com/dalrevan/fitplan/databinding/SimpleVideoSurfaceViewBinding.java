/*
 * Gives typed access to the views of the simple_video_surface_view layout: a mute icon, a
 * TextureView for video, a loading spinner and the ConstraintLayout root. Callers get an instance
 * only through the static inflate or bind methods. These hand the layout id to ViewDataBinding and
 * get the concrete subclass back, and that subclass fills the final view fields through the
 * protected constructor. Overloads without a component argument pass DataBindingUtil's default
 * component, so every path ends in inflateInternal or the inherited bind.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class SimpleVideoSurfaceViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView muteIcon;

  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final ProgressBar videoControlsLoadingSpinner;

  @NonNull
  public final ConstraintLayout videoSurfaceView;

  /**
   * The subclass calls this with views it has already located in the inflated tree. The fields are
   * final, so the views cannot be swapped once the binding exists.
   */
  protected SimpleVideoSurfaceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView muteIcon, TextureView surfaceView, ProgressBar videoControlsLoadingSpinner,
      ConstraintLayout videoSurfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.muteIcon = muteIcon;
    this.surfaceView = surfaceView;
    this.videoControlsLoadingSpinner = videoControlsLoadingSpinner;
    this.videoSurfaceView = videoSurfaceView;
  }

  @NonNull
  public static SimpleVideoSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleVideoSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleVideoSurfaceViewBinding>inflateInternal(inflater, R.layout.simple_video_surface_view, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleVideoSurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleVideoSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<SimpleVideoSurfaceViewBinding>inflateInternal(inflater, R.layout.simple_video_surface_view, null, false, component);
  }

  public static SimpleVideoSurfaceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleVideoSurfaceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a simple_video_surface_view inflation, because the result is
    // cast to this layout's binding type.
    return (SimpleVideoSurfaceViewBinding)bind(component, view, R.layout.simple_video_surface_view);
  }
}
