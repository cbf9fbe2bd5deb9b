/*
 * Declares the five view fields and two bindable variables for a suggested-friend row: a
 * SuggestedFriendsFragment.SuggestedUser and a nullable Boolean added state. Both setters are
 * abstract and left to a subclass, which stores the value and schedules the rebind. The getters
 * return the stored fields directly. The static inflate and bind overloads share one numeric
 * layout id and fall back to DataBindingUtil's default component.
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

import com.dalrevan.fitplan.main.feed.SuggestedFriendsFragment;

public abstract class ViewHolderSuggestedFriendBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView add;
  @NonNull
  public final TextView desc;
  @NonNull
  public final TextView name;
  @NonNull
  public final ImageView profile;
  @NonNull
  public final ImageView verified;
  // variables
  @Bindable
  protected SuggestedFriendsFragment.SuggestedUser mData;
  @Bindable
  protected Boolean mIsAdded;

  /**
   * Stores views already resolved by the subclass's slot mapping. _localFieldCount goes straight
   * to the base class.
   */
  protected ViewHolderSuggestedFriendBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView add, @NonNull TextView desc,
      @NonNull TextView name, @NonNull ImageView profile, @NonNull ImageView verified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.desc = desc;
    this.name = name;
    this.profile = profile;
    this.verified = verified;
  }

  public abstract void setData(@Nullable SuggestedFriendsFragment.SuggestedUser Data);

  @Nullable
  public SuggestedFriendsFragment.SuggestedUser getData() {
    return mData;
  }

  /**
   * Implementations assign mIsAdded and request a rebind, just as setData does for mData.
   */
  public abstract void setIsAdded(@Nullable Boolean IsAdded);

  @Nullable
  public Boolean getIsAdded() {
    return mIsAdded;
  }

  @NonNull
  public static ViewHolderSuggestedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewHolderSuggestedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflater builds the row's layout params from it. attachToRoot
    // decides whether the row is also added to it.
    return ViewDataBinding.<ViewHolderSuggestedFriendBinding>inflateInternal(inflater, 2131558762, root, attachToRoot, component);
  }
  @NonNull
  public static ViewHolderSuggestedFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewHolderSuggestedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row is returned detached.
    return ViewDataBinding.<ViewHolderSuggestedFriendBinding>inflateInternal(inflater, 2131558762, null, false, component);
  }
  @NonNull
  public static ViewHolderSuggestedFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewHolderSuggestedFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout id.
    return (ViewHolderSuggestedFriendBinding)bind(component, view, 2131558762);
  }
}
