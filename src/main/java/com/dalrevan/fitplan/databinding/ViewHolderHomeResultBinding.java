/*
 * Declares the binding for view_holder_home_result, holding six views as public final fields and
 * two bindable inputs: a HomeData item and a Boolean download flag. The setters are abstract and
 * left to the implementing class, while the getters just return the stored fields. Static
 * factories inflate the layout or attach to a view already inflated from it.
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
import com.dalrevan.fitplan.data.models.home.HomeData;

public abstract class ViewHolderHomeResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView extra;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Both inputs start null and are written by the setters, so a getter returns null until a value
   * has been set.
   */
  @Bindable
  protected HomeData mData;

  @Bindable
  protected Boolean mIsDownloaded;

  protected ViewHolderHomeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ImageView download, TextView extra, SimpleDraweeView image, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.download = download;
    this.extra = extra;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind instead of updating
   * views at once.
   */
  public abstract void setData(@Nullable HomeData data);

  @Nullable
  public HomeData getData() {
    return mData;
  }

  /**
   * A null flag is treated as false when bound.
   */
  public abstract void setIsDownloaded(@Nullable Boolean isDownloaded);

  @Nullable
  public Boolean getIsDownloaded() {
    return mIsDownloaded;
  }

  @NonNull
  public static ViewHolderHomeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHomeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewHolderHomeResultBinding>inflateInternal(inflater, R.layout.view_holder_home_result, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderHomeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHomeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout parameters from one.
    return ViewDataBinding.<ViewHolderHomeResultBinding>inflateInternal(inflater, R.layout.view_holder_home_result, null, false, component);
  }

  @NonNull
  public static ViewHolderHomeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderHomeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for view_holder_home_result.
    return (ViewHolderHomeResultBinding)bind(component, view, R.layout.view_holder_home_result);
  }
}
