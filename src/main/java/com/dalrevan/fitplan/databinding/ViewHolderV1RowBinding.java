/*
 * Exposes the left and right TextViews of view_holder_v1_row_cell, plus static factories that
 * inflate that layout or attach to a view already inflated from it. Each short factory supplies
 * DataBindingUtil's default component and forwards to a deprecated overload that calls
 * ViewDataBinding. The subclass finds both views and hands them in through the protected
 * constructor, so callers write the row's text straight into left and right.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import android.widget.TextView;

/**
 * Holds the views of view_holder_v1_row_cell: a set's title on the left and what was logged on the
 * right.
 */
public abstract class ViewHolderV1RowBinding extends ViewDataBinding {
  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  /**
   * _localFieldCount counts the observable fields the subclass watches. The concrete row passes 0.
   */
  protected ViewHolderV1RowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView left, TextView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.right = right;
  }

  @NonNull
  public static ViewHolderV1RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderV1RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderV1RowBinding>inflateInternal(inflater, R.layout.view_holder_v1_row_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderV1RowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderV1RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout params on the XML root are ignored until the row is placed in a
    // container.
    return ViewDataBinding.<ViewHolderV1RowBinding>inflateInternal(inflater, R.layout.view_holder_v1_row_cell, null, false, component);
  }

  public static ViewHolderV1RowBinding bind(@NonNull View view) {
    // The view must come from view_holder_v1_row_cell, the layout named in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderV1RowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast.
    return (ViewHolderV1RowBinding)bind(component, view, R.layout.view_holder_v1_row_cell);
  }
}
