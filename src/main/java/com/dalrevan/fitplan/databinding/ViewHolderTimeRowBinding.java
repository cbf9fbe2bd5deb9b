/*
 * Exposes the two HtmlTextView fields of the timed-set row, plus static factories that either
 * inflate view_holder_time_row or attach to a view already inflated from it. Each short factory
 * supplies DataBindingUtil's default component and forwards to its deprecated overload, which does
 * the work through ViewDataBinding. The concrete subclass finds the views and passes them in
 * through the protected constructor.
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
import com.dalrevan.fitplan.views.HtmlTextView;

/**
 * Holds the views of view_holder_time_row: a timed set's number and the time logged.
 */
public abstract class ViewHolderTimeRowBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTextView setNumber;

  @NonNull
  public final HtmlTextView time;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The concrete row
   * passes 0.
   */
  protected ViewHolderTimeRowBinding(Object _bindingComponent, View _root, int _localFieldCount, HtmlTextView setNumber, HtmlTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setNumber = setNumber;
    this.time = time;
  }

  @NonNull
  public static ViewHolderTimeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderTimeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class inflateInternal builds and returns,
    // hence the typed call.
    return ViewDataBinding.<ViewHolderTimeRowBinding>inflateInternal(inflater, R.layout.view_holder_time_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderTimeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderTimeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout params on the XML root are not applied until the row is added to
    // a container.
    return ViewDataBinding.<ViewHolderTimeRowBinding>inflateInternal(inflater, R.layout.view_holder_time_row, null, false, component);
  }

  public static ViewHolderTimeRowBinding bind(@NonNull View view) {
    // The view must come from view_holder_time_row, the layout named in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderTimeRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so it is cast to this type.
    return (ViewHolderTimeRowBinding)bind(component, view, R.layout.view_holder_time_row);
  }
}
