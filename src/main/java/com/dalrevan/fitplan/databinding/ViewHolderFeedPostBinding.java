/*
 * Declares the binding for a feed post row inflated from view_holder_v1_row. It holds fourteen
 * final view references, all assigned once by the constructor, and one bindable GetSocialActivity
 * written through an abstract setter. Instances are obtained by inflating that layout or by
 * binding a view already inflated from it. Every inflate and bind overload resolves to the same
 * layout id, and those without a component argument supply DataBindingUtil.getDefaultComponent()
 * to the deprecated variants.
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
import com.google.android.exoplayer2.ui.PlayerView;

import im.getsocial.sdk.communities.GetSocialActivity;

public abstract class ViewHolderFeedPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animate;

  @NonNull
  public final ImageView bump;

  @NonNull
  public final TextView bumpCount;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView commentCount;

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
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView verified;

  @NonNull
  public final PlayerView video;

  /**
   * Holds the activity stored by the subclass setter. getData returns it as is, and it starts out
   * null.
   */
  @Bindable
  protected GetSocialActivity mData;

  /**
   * Views are assigned positionally in alphabetical field order, so the subclass must pass them in
   * exactly this order. Swapping two arguments of the same type, such as two TextViews, would
   * compile and bind the wrong view.
   */
  protected ViewHolderFeedPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animate, ImageView bump, TextView bumpCount, ImageView comment, TextView commentCount,
      TextView friend, ImageView image, ImageView more, TextView name, ImageView profile,
      TextView text, TextView time, ImageView verified, PlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animate = animate;
    this.bump = bump;
    this.bumpCount = bumpCount;
    this.comment = comment;
    this.commentCount = commentCount;
    this.friend = friend;
    this.image = image;
    this.more = more;
    this.name = name;
    this.profile = profile;
    this.text = text;
    this.time = time;
    this.verified = verified;
    this.video = video;
  }

  public abstract void setData(@Nullable GetSocialActivity data);

  @Nullable
  public GetSocialActivity getData() {
    return mData;
  }

  @NonNull
  public static ViewHolderFeedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFeedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag controls whether the inflated root is added to root immediately or
    // only takes its layout params from it.
    return ViewDataBinding.<ViewHolderFeedPostBinding>inflateInternal(inflater, R.layout.view_holder_v1_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderFeedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFeedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a container.
    return ViewDataBinding.<ViewHolderFeedPostBinding>inflateInternal(inflater, R.layout.view_holder_v1_row, null, false, component);
  }

  public static ViewHolderFeedPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderFeedPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's tree was inflated from view_holder_v1_row, the layout id
    // given here.
    return (ViewHolderFeedPostBinding)bind(component, view, R.layout.view_holder_v1_row);
  }
}
