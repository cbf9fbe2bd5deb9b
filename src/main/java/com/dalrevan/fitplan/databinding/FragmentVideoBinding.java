/*
 * Binds fragment_video and exposes three views: a play-button ImageView, a preview image held in
 * Fresco's SimpleDraweeView, and the app's VideoSurfaceView. A caller gets an instance by
 * inflating the layout, with or without a parent, or by binding a root that already exists. Every
 * path passes the fragment_video layout id to the data-binding library, which builds the concrete
 * subclass and fills the three final fields through the protected constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The views of fragment_video: the preview image, the play button over it, and the video
 * surface that takes their place once the video plays.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SimpleDraweeView videoImage;

  @NonNull
  public final VideoSurfaceView videoSurfaceView;

  /**
   * Arguments must come in the order playButton, videoImage, videoSurfaceView; each field is final
   * and set only here.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView playButton, SimpleDraweeView videoImage, VideoSurfaceView videoSurfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.videoImage = videoImage;
    this.videoSurfaceView = videoSurfaceView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root supplies layout params, and the new
    // view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no parent layout params and is not attached, so the caller must
    // add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_video for the cast to this type to hold.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
