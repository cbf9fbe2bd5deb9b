/*
 * Exposes three views of the alternate medium home-item row (image, name, next) and a bindable
 * HomeData property. Static factories inflate view_holder_medium_data_alternate or bind a view
 * already inflated from it. The overloads without a component look up DataBindingUtil's default
 * component and delegate to the overloads that take one. setData is abstract, so a subclass
 * decides how a new HomeData reaches the views, while getData returns whatever was last stored in
 * mData.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.home.HomeData;

public abstract class ViewHolderMediumDataAlternateBinding extends ViewDataBinding {
  public final SimpleDraweeView image;

  public final TextView name;

  public final TextView next;

  /**
   * Protected so the subclass's setData can store into it; it may hold null, and it is read only
   * when bindings run.
   */
  @Bindable
  protected HomeData mData;

  protected ViewHolderMediumDataAlternateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView image, TextView name, TextView next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.next = next;
  }

  public static ViewHolderMediumDataAlternateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row joins root; with false, root only lends layout parameters.
   */
  @Deprecated
  public static ViewHolderMediumDataAlternateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewHolderMediumDataAlternateBinding>inflateInternal(inflater, R.layout.view_holder_medium_data_alternate, root, attachToRoot, component);
  }

  public static ViewHolderMediumDataAlternateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderMediumDataAlternateBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ViewHolderMediumDataAlternateBinding>inflateInternal(inflater, R.layout.view_holder_medium_data_alternate, null, false, component);
  }

  public static ViewHolderMediumDataAlternateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderMediumDataAlternateBinding bind(View view, Object component) {
    // The layout id selects the binding for view_holder_medium_data_alternate, so the view must
    // come from that layout.
    return (ViewHolderMediumDataAlternateBinding)bind(component, view, R.layout.view_holder_medium_data_alternate);
  }

  /**
   * Implementations store the value in mData and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable HomeData data);

  public HomeData getData() {
    return mData;
  }
}
