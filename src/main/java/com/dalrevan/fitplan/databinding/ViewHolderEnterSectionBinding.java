/*
 * Abstract binding for view_holder_enter_section, whose only exposed view is a TextView named
 * text. It declares no bindable variables. Every static inflate and bind overload resolves to that
 * layout, and the ones without a component argument use DataBindingUtil's default component.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class ViewHolderEnterSectionBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0 of the mapped views, so it is the layout's root view.
   */
  @NonNull
  public final TextView text;

  /**
   * The subclass passes 0 as _localFieldCount because nothing observable is tracked.
   */
  protected ViewHolderEnterSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ViewHolderEnterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEnterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderEnterSectionBinding>inflateInternal(inflater, R.layout.view_holder_enter_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no layout parameters from a container until one adds
   * it.
   */
  @NonNull
  public static ViewHolderEnterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEnterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderEnterSectionBinding>inflateInternal(inflater, R.layout.view_holder_enter_section, null, false, component);
  }

  @NonNull
  public static ViewHolderEnterSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets ViewDataBinding build the matching binding for an already inflated view.
   */
  @NonNull
  @Deprecated
  public static ViewHolderEnterSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderEnterSectionBinding)bind(component, view, R.layout.view_holder_enter_section);
  }
}
