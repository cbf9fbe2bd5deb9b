/*
 * Declares the binding surface for a chip row: one TextView named feed plus two bindable values, a
 * String and a Boolean, which a concrete subclass stores through the abstract setters. Callers get
 * an instance either by inflating the layout resource view_holder_upcoming_workout or by binding a
 * view already inflated from it. Every route ends in ViewDataBinding.inflateInternal or bind with
 * that same layout id, so the view tree must come from that layout. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class ViewHolderFeedChipBinding extends ViewDataBinding {
  @NonNull
  public final TextView feed;

  /**
   * Backing fields for the two bindable values. The getters read them directly, while writes go
   * through the abstract setters, so the subclass decides what else happens on a write.
   */
  @Bindable
  protected String mData;

  @Bindable
  protected Boolean mSelected;

  /**
   * _localFieldCount is handed straight to the ViewDataBinding constructor. feed is captured once
   * here and cannot be reassigned, so it must be the TextView found in the mapped layout.
   */
  protected ViewHolderFeedChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feed = feed;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ViewHolderFeedChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFeedChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderFeedChipBinding>inflateInternal(inflater, R.layout.view_holder_upcoming_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderFeedChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFeedChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated detached, and the caller must
    // add it to a container itself.
    return ViewDataBinding.<ViewHolderFeedChipBinding>inflateInternal(inflater, R.layout.view_holder_upcoming_workout, null, false, component);
  }

  public static ViewHolderFeedChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderFeedChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from view_holder_upcoming_workout, the layout id
    // passed here.
    return (ViewHolderFeedChipBinding)bind(component, view, R.layout.view_holder_upcoming_workout);
  }
}
