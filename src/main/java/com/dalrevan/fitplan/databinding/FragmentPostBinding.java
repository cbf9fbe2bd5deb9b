/*
 * Declares a typed handle over a layout of twenty-one views and four bindable values: a profile
 * image string, a Boolean writing flag, a GetSocialActivity item and an Integer friend status. The
 * views are final and set once in the constructor, so they stay fixed for the life of the handle.
 * The bindable values are protected fields that only a concrete subclass writes through its
 * setters, and the getters here just read them back. Creation goes through static inflate and bind
 * methods; those without a component argument pass DataBindingUtil's default component to a
 * deprecated overload, and all of them use the same layout resource.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.google.android.exoplayer2.ui.PlayerView;

import im.getsocial.sdk.communities.GetSocialActivity;

public abstract class FragmentPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bump;

  @NonNull
  public final TextView bumpCount;

  @NonNull
  public final EditText comment;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentUserprofile;

  @NonNull
  public final TextView div;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final TextView friend;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView send;

  @NonNull
  public final LinearLayout social;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final PlayerView video;

  @NonNull
  public final LinearLayout views;

  /**
   * May be null; the getter returns whatever the subclass setter last stored.
   */
  @Bindable
  protected String mProfileImage;

  @Bindable
  protected Boolean mWriting;

  /**
   * Holds the activity item from which the subclass reads texts, counts, author and media.
   */
  @Bindable
  protected GetSocialActivity mData;

  /**
   * Boxed, so it can be null; the getter does not substitute a default.
   */
  @Bindable
  protected Integer mFriendStatus;

  /**
   * The order of the view parameters must match the casts the subclass makes from its bindings
   * array; swapping two parameters of the same type still compiles but wires the wrong view.
   */
  protected FragmentPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView bump, TextView bumpCount, EditText comment, TextView commentCount,
      ImageView commentUserprofile, TextView div, ConstraintLayout frame, TextView friend,
      ImageView image, ImageView more, TextView name, ImageView profile, NestedScrollView scroll,
      TextView send, LinearLayout social, TextView text, TextView time, LinearLayout toolbar,
      PlayerView video, LinearLayout views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bump = bump;
    this.bumpCount = bumpCount;
    this.comment = comment;
    this.commentCount = commentCount;
    this.commentUserprofile = commentUserprofile;
    this.div = div;
    this.frame = frame;
    this.friend = friend;
    this.image = image;
    this.more = more;
    this.name = name;
    this.profile = profile;
    this.scroll = scroll;
    this.send = send;
    this.social = social;
    this.text = text;
    this.time = time;
    this.toolbar = toolbar;
    this.video = video;
    this.views = views;
  }

  public abstract void setProfileImage(@Nullable String profileImage);

  @Nullable
  public String getProfileImage() {
    return mProfileImage;
  }

  public abstract void setWriting(@Nullable Boolean writing);

  @Nullable
  public Boolean getWriting() {
    return mWriting;
  }

  public abstract void setData(@Nullable GetSocialActivity data);

  @Nullable
  public GetSocialActivity getData() {
    return mData;
  }

  public abstract void setFriendStatus(@Nullable Integer friendStatus);

  @Nullable
  public Integer getFriendStatus() {
    return mFriendStatus;
  }

  /**
   * Following LayoutInflater, attachToRoot true adds the inflated root to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates with the given component and returns the binding typed as this
    // class.
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_rotation_aware_video, root, attachToRoot, component);
  }

  /**
   * Without a parent, the inflated root is not attached anywhere.
   */
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_rotation_aware_video, null, false, component);
  }

  /**
   * Binds to a view that is already inflated rather than creating one.
   */
  @NonNull
  public static FragmentPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostBinding)bind(component, view, R.layout.fragment_rotation_aware_video);
  }
}
