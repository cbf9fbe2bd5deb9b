/*
 * Gives typed access to the photo details screen's views and to the one value its layout binds, an
 * image address string. Callers get an instance from inflate, or from bind on a view already
 * inflated from activity_photo_details. They then pass the address to setImageURL. The concrete
 * binding stores it and reloads the picture on its next binding pass.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevan.fitplan.R;

/**
 * Holds the views of activity_photo_details: the toolbar with its title and share button, and the
 * photo, shown from the imageURL variable (a file path or file URL).
 */
public abstract class ActivityPhotoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Last value passed to setImageURL, or null until one is set. The subclass writes it and reads
   * it back during its binding pass.
   */
  @Bindable
  protected String mImageURL;

  protected ActivityPhotoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView shareBtn, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareBtn = shareBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store the value and mark it dirty, so the picture is reloaded on the next
   * binding pass rather than at once.
   */
  public abstract void setImageURL(@Nullable String imageURL);

  @Nullable
  public String getImageURL() {
    return mImageURL;
  }

  @NonNull
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library builds; the result is returned already
    // holding the inflated views.
    return ViewDataBinding.<ActivityPhotoDetailsBinding>inflateInternal(inflater, R.layout.activity_photo_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoDetailsBinding>inflateInternal(inflater, R.layout.activity_photo_details, null, false, component);
  }

  public static ActivityPhotoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_photo_details, because the
    // lookup picks the binding class by that layout id.
    return (ActivityPhotoDetailsBinding)bind(component, view, R.layout.activity_photo_details);
  }
}
