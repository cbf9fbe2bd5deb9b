/*
 * Binds fragment_video_core and exposes two views: a preview SimpleDraweeView and the app's
 * CoreVideoSurfaceView. A caller either inflates the layout, with or without a parent, or binds a
 * root that already exists. Each path passes the fragment_video_core layout id to the data-binding
 * library, which creates the concrete subclass and fills both final fields through the protected
 * constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.video.ui.CoreVideoSurfaceView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The views of fragment_video_core: the preview image, and the surface of the exercise or
 * workout video that takes its place while the fragment is visible.
 */
public abstract class FragmentVideoCoreBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView videoImage;

  @NonNull
  public final CoreVideoSurfaceView videoSurfaceView;

  /**
   * The arguments come in the order videoImage, videoSurfaceView; both fields are final and set
   * only here.
   */
  protected FragmentVideoCoreBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView videoImage, CoreVideoSurfaceView videoSurfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoImage = videoImage;
    this.videoSurfaceView = videoSurfaceView;
  }

  @NonNull
  public static FragmentVideoCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root supplies layout params, and the new
    // view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCoreBinding>inflateInternal(inflater, R.layout.fragment_video_core, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is neither attached nor given parent layout params, so the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCoreBinding>inflateInternal(inflater, R.layout.fragment_video_core, null, false, component);
  }

  public static FragmentVideoCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoCoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_video_core for the cast to this type to hold.
    return (FragmentVideoCoreBinding)bind(component, view, R.layout.fragment_video_core);
  }
}
