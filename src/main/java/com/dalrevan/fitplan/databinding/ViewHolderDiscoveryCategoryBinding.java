/*
 * Holds the image and title views of view_holder_discovery_category together with the CategoryData
 * variable that the layout binds. The concrete class implements setCategory, and getCategory
 * returns whatever is stored in mCategory, which is null until set. The static inflate and bind
 * overloads reach ViewDataBinding with this layout id, using DataBindingUtil's default component
 * unless one is passed.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.discover.data.CategoryData;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The views of view_holder_discovery_category, a tile of the Discover category grid, and the
 * CategoryData it shows.
 */
public abstract class ViewHolderDiscoveryCategoryBinding extends ViewDataBinding {
  /**
   * Fresco's SimpleDraweeView, which displays an image from a URI it is given.
   */
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView title;

  @Bindable
  protected CategoryData mCategory;

  protected ViewHolderDiscoveryCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ViewHolderDiscoveryCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDiscoveryCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ViewHolderDiscoveryCategoryBinding>inflateInternal(inflater, R.layout.view_holder_discovery_category, root, attachToRoot, component);
  }

  public static ViewHolderDiscoveryCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDiscoveryCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderDiscoveryCategoryBinding)bind(component, view, R.layout.view_holder_discovery_category);
  }

  /**
   * Nullable, so callers may clear the category.
   */
  public abstract void setCategory(@Nullable CategoryData category);

  @Nullable
  public CategoryData getCategory() {
    return mCategory;
  }
}
