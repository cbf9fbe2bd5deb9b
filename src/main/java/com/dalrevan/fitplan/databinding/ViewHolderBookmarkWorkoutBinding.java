/*
 * Describes the bookmarked-workout row: five views from view_holder_bookmark_workout plus three
 * bindable inputs, the Bookmark data and two nullable Boolean flags for downloaded and bookmarked.
 * Callers get an instance through the inflate or bind factories, then feed it through the abstract
 * setters, which the concrete subclass implements by storing the value, marking it dirty and
 * requesting a rebind. Getters read the stored fields directly, so they return what was last set,
 * even before a rebind has pushed it to the views. Factories without a component argument forward
 * DataBindingUtil's default component to their deprecated twins.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.bookmarks.Bookmark;

public abstract class ViewHolderBookmarkWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView download;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView title;

  /**
   * Boxed and nullable; the subclass treats null as false when it chooses the download icon.
   */
  @Bindable
  protected Boolean mIsDownloaded;

  /**
   * The bookmark whose image URL, name and description fill image, title and details; a null value
   * leaves the image URL and name null.
   */
  @Bindable
  protected Bookmark mData;

  /**
   * Passed unchanged, null included, to the bookmark icon adapter by the subclass.
   */
  @Bindable
  protected Boolean mIsBookmarked;

  /**
   * The view order here differs from the subclass's bindings indices, which pass slots 5, 3, 4, 1
   * and 2 in this order.
   */
  protected ViewHolderBookmarkWorkoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bookmark, TextView details, ImageView download,
      SimpleDraweeView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmark = bookmark;
    this.details = details;
    this.download = download;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ViewHolderBookmarkWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderBookmarkWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderBookmarkWorkoutBinding>inflateInternal(inflater, R.layout.view_holder_bookmark_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderBookmarkWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderBookmarkWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ViewHolderBookmarkWorkoutBinding>inflateInternal(inflater, R.layout.view_holder_bookmark_workout, null, false, component);
  }

  public static ViewHolderBookmarkWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderBookmarkWorkoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderBookmarkWorkoutBinding)bind(component, view, R.layout.view_holder_bookmark_workout);
  }

  /**
   * The subclass's version also flags the value dirty and notifies property id 26; the download
   * icon changes only when the scheduled rebind runs.
   */
  public abstract void setIsDownloaded(@Nullable Boolean isDownloaded);

  @Nullable
  public Boolean getIsDownloaded() {
    return mIsDownloaded;
  }

  public abstract void setData(@Nullable Bookmark data);

  @Nullable
  public Bookmark getData() {
    return mData;
  }

  public abstract void setIsBookmarked(@Nullable Boolean isBookmarked);

  /**
   * Returns the last value given to setIsBookmarked, or null if none was set.
   */
  @Nullable
  public Boolean getIsBookmarked() {
    return mIsBookmarked;
  }
}
