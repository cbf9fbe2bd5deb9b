/*
 * Gives typed access to the single ImageView of row_profile_photo and holds the profilePicURL
 * variable that the layout reads. Callers set the URL through setProfilePicURL; the concrete class
 * implements it by storing mProfilePicURL and requesting a rebind. getProfilePicURL returns the
 * stored value, which is null until first set. The static inflate and bind overloads build or
 * resolve the binding through ViewDataBinding for this layout id.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevan.fitplan.R;

/**
 * Holds a cell of the progress photo grid: the photo, shown from the profilePicURL variable (a file
 * path or file URL).
 */
public abstract class RowProfilePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profilePicIV;

  /**
   * Written by the concrete class's setter, which then schedules a rebind that passes the value to
   * the image.
   */
  @Bindable
  protected String mProfilePicURL;

  protected RowProfilePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView profilePicIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePicIV = profilePicIV;
  }

  /**
   * Null is accepted and is passed on to the image view at the next rebind.
   */
  public abstract void setProfilePicURL(@Nullable String profilePicURL);

  @Nullable
  public String getProfilePicURL() {
    return mProfilePicURL;
  }

  @NonNull
  public static RowProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProfilePhotoBinding>inflateInternal(inflater, R.layout.row_profile_photo, root, attachToRoot, component);
  }

  @NonNull
  public static RowProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root itself.
    return ViewDataBinding.<RowProfilePhotoBinding>inflateInternal(inflater, R.layout.row_profile_photo, null, false, component);
  }

  public static RowProfilePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProfilePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowProfilePhotoBinding)bind(component, view, R.layout.row_profile_photo);
  }
}
