/*
 * Declares the five view fields and the nullable GetSocial User variable for a friend row, leaving
 * setData to the Impl subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with one numeric layout id. Overloads without a
 * component use DataBindingUtil's default component.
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

import im.getsocial.sdk.communities.User;

public abstract class ViewHolderSocialFriendBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView more;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView plan;
  @NonNull
  public final ImageView profile;
  @NonNull
  public final ImageView verified;
  // variables
  @Bindable
  protected User mData;

  /**
   * Stores views that are already resolved. The subclass decides which array slot feeds each
   * parameter.
   */
  protected ViewHolderSocialFriendBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView more, @NonNull TextView name, @NonNull TextView plan,
      @NonNull ImageView profile, @NonNull ImageView verified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
    this.name = name;
    this.plan = plan;
    this.profile = profile;
    this.verified = verified;
  }

  public abstract void setData(@Nullable User Data);

  @Nullable
  public User getData() {
    return mData;
  }

  @NonNull
  public static ViewHolderSocialFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewHolderSocialFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root. When root is given, the inflater also
    // uses it to build the row's layout params.
    return ViewDataBinding.<ViewHolderSocialFriendBinding>inflateInternal(inflater, 2131558760, root, attachToRoot, component);
  }
  @NonNull
  public static ViewHolderSocialFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewHolderSocialFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row comes back detached and without parent-derived layout params.
    return ViewDataBinding.<ViewHolderSocialFriendBinding>inflateInternal(inflater, 2131558760, null, false, component);
  }
  @NonNull
  public static ViewHolderSocialFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewHolderSocialFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout id.
    return (ViewHolderSocialFriendBinding)bind(component, view, 2131558760);
  }
}
