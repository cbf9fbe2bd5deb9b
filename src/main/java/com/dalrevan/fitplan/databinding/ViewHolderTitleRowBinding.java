/*
 * Exposes the single title TextView of view_holder_title_row, plus static factories that inflate
 * that layout or attach to a view already inflated from it. The short factories supply
 * DataBindingUtil's default component and forward to their deprecated overloads, which call
 * ViewDataBinding. The subclass passes the located view in through the protected constructor.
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
 * Holds the title row of view_holder_title_row: an exercise or superset name in a workout's stats.
 */
public abstract class ViewHolderTitleRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The concrete row passes 0.
   */
  protected ViewHolderTitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ViewHolderTitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderTitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderTitleRowBinding>inflateInternal(inflater, R.layout.view_holder_title_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderTitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout params on the XML root are not applied until the row is
    // placed in a container.
    return ViewDataBinding.<ViewHolderTitleRowBinding>inflateInternal(inflater, R.layout.view_holder_title_row, null, false, component);
  }

  public static ViewHolderTitleRowBinding bind(@NonNull View view) {
    // The view must have been inflated from view_holder_title_row, the layout the overload below
    // names.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderTitleRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast here.
    return (ViewHolderTitleRowBinding)bind(component, view, R.layout.view_holder_title_row);
  }
}
