/*
 * Declares the four view fields and the nullable Notification variable for a notification row,
 * leaving setData to the Impl subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_recipe_section. Overloads without a
 * component substitute DataBindingUtil's default component.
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

import com.dalrevan.fitplan.R;

import im.getsocial.sdk.notifications.Notification;

public abstract class ViewHolderNotificationBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView profile;
  @NonNull
  public final TextView text;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView title;
  // variables
  @Bindable
  protected Notification mData;

  /**
   * The views arrive already resolved from the layout, so this constructor only stores them. It
   * passes _localFieldCount straight to the base class.
   */
  protected ViewHolderNotificationBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView profile, @NonNull TextView text,
      @NonNull TextView time, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profile = profile;
    this.text = text;
    this.time = time;
    this.title = title;
  }

  public abstract void setData(@Nullable Notification Data);

  @Nullable
  public Notification getData() {
    return mData;
  }

  @NonNull
  public static ViewHolderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewHolderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which view tree is inflated, and therefore which views
    // fill the fields above.
    return ViewDataBinding.<ViewHolderNotificationBinding>inflateInternal(inflater, R.layout.view_recipe_section, root, attachToRoot, component);
  }
  @NonNull
  public static ViewHolderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewHolderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.<ViewHolderNotificationBinding>inflateInternal(inflater, R.layout.view_recipe_section, null, false, component);
  }
  @NonNull
  public static ViewHolderNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewHolderNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the same layout id passed to bind.
    return (ViewHolderNotificationBinding)bind(component, view, R.layout.view_recipe_section);
  }
}
