/*
 * Binds fragment_video_two_paged and exposes seven views: a header FrameLayout, two
 * SimpleDraweeViews, a plain View over them, a ViewPager with a CirclePageIndicator, and the app's
 * VideoSurfaceView. A caller inflates the layout, with or without a parent, or binds a root that
 * already exists. Each path passes the fragment_video_two_paged layout id to the data-binding
 * library, which builds the concrete subclass and fills every final field through the protected
 * constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.video.ui.VideoSurfaceView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * The views of fragment_video_two_paged: the header (the picture, its blurred copy and
 * gradient, the two pages and their dots) and the video surface that takes its place.
 */
public abstract class FragmentVideoTwoPagedBinding extends ViewDataBinding {
  @NonNull
  public final View blurredForegroundGradient;

  @NonNull
  public final SimpleDraweeView blurredImage;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final SimpleDraweeView image;

  /**
   * Nothing in the binding links indicator to viewPager; any link between them is made by the code
   * that uses the binding.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final VideoSurfaceView videoSurfaceView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the alphabetical order of the field names; blurredImage and image share a
   * type, so swapping those two arguments still compiles and runs and only shows up as images in
   * the wrong fields.
   */
  protected FragmentVideoTwoPagedBinding(Object _bindingComponent, View _root, int _localFieldCount, View blurredForegroundGradient, SimpleDraweeView blurredImage, FrameLayout header, SimpleDraweeView image, CirclePageIndicator indicator, VideoSurfaceView videoSurfaceView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurredForegroundGradient = blurredForegroundGradient;
    this.blurredImage = blurredImage;
    this.header = header;
    this.image = image;
    this.indicator = indicator;
    this.videoSurfaceView = videoSurfaceView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentVideoTwoPagedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root supplies layout params, and the new
    // view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoTwoPagedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoTwoPagedBinding>inflateInternal(inflater, R.layout.fragment_video_two_paged, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoTwoPagedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is neither attached nor given parent layout params; the caller must
    // add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoTwoPagedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoTwoPagedBinding>inflateInternal(inflater, R.layout.fragment_video_two_paged, null, false, component);
  }

  public static FragmentVideoTwoPagedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoTwoPagedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_video_two_paged for the cast to this type to hold.
    return (FragmentVideoTwoPagedBinding)bind(component, view, R.layout.fragment_video_two_paged);
  }
}
