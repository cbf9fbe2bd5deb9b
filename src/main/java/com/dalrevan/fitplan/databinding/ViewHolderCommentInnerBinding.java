/*
 * Holds six view references for a comment row and one bindable GetSocialActivity, and offers the
 * static ways to create or attach such a binding. Inflate overloads without a component forward to
 * the deprecated ones with DataBindingUtil.getDefaultComponent(); those inflate
 * R.layout.view_holder_recipe_result through inflateInternal. bind attaches to a view already
 * inflated from that layout. setData is abstract: the subclass stores the activity, marks it dirty
 * and schedules the rebind that fills the views.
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

import im.getsocial.sdk.communities.GetSocialActivity;

public abstract class ViewHolderCommentInnerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bump;

  @NonNull
  public final TextView bumpCount;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView time;

  /**
   * Null until setData is called; getData returns it unchanged.
   */
  @Bindable
  protected GetSocialActivity mData;

  protected ViewHolderCommentInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bump, TextView bumpCount, TextView comment, TextView name,
      ImageView profile, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bump = bump;
    this.bumpCount = bumpCount;
    this.comment = comment;
    this.name = name;
    this.profile = profile;
    this.time = time;
  }

  /**
   * Accepts null. Only the subclass decides how a missing activity is shown.
   */
  public abstract void setData(@Nullable GetSocialActivity data);

  @Nullable
  public GetSocialActivity getData() {
    return mData;
  }

  @NonNull
  public static ViewHolderCommentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCommentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. With attachToRoot true, the row is also added to root as a
    // child.
    return ViewDataBinding.<ViewHolderCommentInnerBinding>inflateInternal(inflater, R.layout.view_holder_recipe_result, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCommentInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderCommentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, the row gets no parent layout parameters.
    return ViewDataBinding.<ViewHolderCommentInnerBinding>inflateInternal(inflater, R.layout.view_holder_recipe_result, null, false, component);
  }

  public static ViewHolderCommentInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCommentInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the library's mapper and casts the result.
    return (ViewHolderCommentInnerBinding)bind(component, view, R.layout.view_holder_recipe_result);
  }
}
