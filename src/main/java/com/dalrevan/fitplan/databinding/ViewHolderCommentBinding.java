/*
 * Holds the typed view references of a comment row layout plus one bindable GetSocialActivity, and
 * offers the static ways to create or attach such a binding. Inflate overloads without a component
 * forward to the deprecated ones with the default component; those inflate
 * R.layout.view_holder_progress_day through inflateInternal. bind wraps an existing view instead
 * of inflating one. The row's data comes in through setData, which is abstract here so the
 * subclass can store it, flag it dirty and schedule a rebind. getData only returns what was last
 * stored.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

import im.getsocial.sdk.communities.GetSocialActivity;

public abstract class ViewHolderCommentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bump;

  @NonNull
  public final TextView bumpCount;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView createComment;

  @NonNull
  public final View div;

  @NonNull
  public final LinearLayout inner;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView showAll;

  @NonNull
  public final TextView time;

  @Bindable
  protected GetSocialActivity mData;

  protected ViewHolderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bump, TextView bumpCount, TextView comment, ImageView createComment, View div,
      LinearLayout inner, ImageView more, TextView name, ImageView profile, TextView showAll,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bump = bump;
    this.bumpCount = bumpCount;
    this.comment = comment;
    this.createComment = createComment;
    this.div = div;
    this.inner = inner;
    this.more = more;
    this.name = name;
    this.profile = profile;
    this.showAll = showAll;
    this.time = time;
  }

  /**
   * Accepts null. The subclass decides what the views show when there is no activity.
   */
  public abstract void setData(@Nullable GetSocialActivity data);

  @Nullable
  public GetSocialActivity getData() {
    // Null until setData is first called.
    return mData;
  }

  @NonNull
  public static ViewHolderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. root supplies layout parameters and, if attachToRoot is
    // true, also receives the inflated row as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCommentBinding>inflateInternal(inflater, R.layout.view_holder_progress_day, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the row gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ViewHolderCommentBinding>inflateInternal(inflater, R.layout.view_holder_progress_day, null, false, component);
  }

  public static ViewHolderCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the library's mapper and casts it. The view
    // must therefore come from that layout.
    return (ViewHolderCommentBinding)bind(component, view, R.layout.view_holder_progress_day);
  }
}
