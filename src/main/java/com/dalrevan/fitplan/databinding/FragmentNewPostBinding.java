/*
 * Declares a typed handle over one inflated layout. It holds seven view references fixed at
 * construction, two bindable values (a Boolean hasPhoto and a FeedTitle feed), and static
 * factories that create the handle. The setters are abstract, so a concrete subclass decides how a
 * new value reaches the views, while the getters only return the protected fields that subclass
 * writes. Factories without a component argument forward to their deprecated overload with
 * DataBindingUtil's default component, and every path inflates or binds the same layout resource.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.feed.FeedTitle;

public abstract class FragmentNewPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView photo;

  @NonNull
  public final TextView send;

  @NonNull
  public final EditText text;

  @NonNull
  public final TextView title;

  /**
   * Stored by the subclass setter; null is allowed and the getter returns it unchanged.
   */
  @Bindable
  protected Boolean mHasPhoto;

  @Bindable
  protected FeedTitle mFeed;

  /**
   * The view arguments arrive already found and cast by the subclass; _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected FragmentNewPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageView close, ImageView image, TextView photo, TextView send,
      EditText text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.image = image;
    this.photo = photo;
    this.send = send;
    this.text = text;
    this.title = title;
  }

  public abstract void setHasPhoto(@Nullable Boolean hasPhoto);

  @Nullable
  public Boolean getHasPhoto() {
    return mHasPhoto;
  }

  public abstract void setFeed(@Nullable FeedTitle feed);

  @Nullable
  public FeedTitle getFeed() {
    return mFeed;
  }

  @NonNull
  public static FragmentNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPostBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_intro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static FragmentNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPostBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_intro, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the view is expected to be the
   * root of the layout named below.
   */
  @NonNull
  public static FragmentNewPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewPostBinding)bind(component, view, R.layout.fragment_onboarding_step_intro);
  }
}
