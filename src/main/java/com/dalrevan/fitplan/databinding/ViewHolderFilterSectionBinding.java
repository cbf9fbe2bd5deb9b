/*
 * Declares the binding for view_holder_filter_section: it holds the layout's four views as public
 * final fields and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. It declares no bindable variables, so callers only reach the views.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class ViewHolderFilterSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout filterSectionRoot;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Stores the views passed in by the subclass constructor; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ViewHolderFilterSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, RelativeLayout filterSectionRoot, TextView subTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.filterSectionRoot = filterSectionRoot;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ViewHolderFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ViewHolderFilterSectionBinding>inflateInternal(inflater, R.layout.view_holder_filter_section, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderFilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<ViewHolderFilterSectionBinding>inflateInternal(inflater, R.layout.view_holder_filter_section, null, false, component);
  }

  @NonNull
  public static ViewHolderFilterSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderFilterSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from view_holder_filter_section; the cast assumes the
    // binding found for that layout id is of this type.
    return (ViewHolderFilterSectionBinding)bind(component, view, R.layout.view_holder_filter_section);
  }
}
