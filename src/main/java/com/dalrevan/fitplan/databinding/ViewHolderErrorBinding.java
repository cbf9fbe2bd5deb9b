/*
 * Abstract binding for view_holder_error, exposing three views: title and description TextViews
 * and a Button held as realoadBtn. No bindable variables are declared, so callers read and write
 * these views directly. Every static inflate and bind overload resolves to the view_holder_error
 * layout, using DataBindingUtil's default component when none is passed.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class ViewHolderErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * The field name matches R.id.realoadBtn, which the subclass uses to find this button.
   */
  @NonNull
  public final Button realoadBtn;

  @NonNull
  public final TextView title;

  /**
   * Parameter order (description, button, title) differs from the subclass's slot order (title 1,
   * description 2, button 3); the subclass casts each slot to match this order.
   */
  protected ViewHolderErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, Button realoadBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.realoadBtn = realoadBtn;
    this.title = title;
  }

  @NonNull
  public static ViewHolderErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed through to inflateInternal with the layout id, so this overload
   * decides which layout is inflated.
   */
  @NonNull
  @Deprecated
  public static ViewHolderErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderErrorBinding>inflateInternal(inflater, R.layout.view_holder_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderErrorBinding>inflateInternal(inflater, R.layout.view_holder_error, null, false, component);
  }

  @NonNull
  public static ViewHolderErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to the error binding type.
   */
  @NonNull
  @Deprecated
  public static ViewHolderErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderErrorBinding)bind(component, view, R.layout.view_holder_error);
  }
}
