/*
 * Exposes three views of the dialog_archived_message layout as final fields: a close icon, a
 * second image and the message text. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_archived_message.
 * The forms without a component fall back to DataBindingUtil.getDefaultComponent(). The returned
 * instance is a subclass that sets the fields once in its constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

/**
 * The layout's root has no public field here; DialogArchivedMessageBindingImpl keeps it privately.
 */
public abstract class DialogArchivedMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClosePopup;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvMessage;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observable-field tracking
   * from it.
   */
  protected DialogArchivedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClosePopup, ImageView imageView2, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClosePopup = icClosePopup;
    this.imageView2 = imageView2;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogArchivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArchivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogArchivedMessageBinding>inflateInternal(inflater, R.layout.dialog_archived_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogArchivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied until the caller places
    // the view in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArchivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogArchivedMessageBinding>inflateInternal(inflater, R.layout.dialog_archived_message, null, false, component);
  }

  @NonNull
  public static DialogArchivedMessageBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_archived_message inflation, since the lookup is keyed
    // by that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArchivedMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogArchivedMessageBinding)bind(component, view, R.layout.dialog_archived_message);
  }
}
