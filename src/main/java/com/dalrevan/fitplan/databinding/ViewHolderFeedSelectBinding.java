/*
 * Declares the binding for a selectable feed entry: a single MaterialCheckBox plus two bindable
 * values, a FeedTitle and a Boolean selection state, both written through abstract setters.
 * Instances come from inflating view_holder_horizontal_featured_recipes or from binding a view
 * already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.feed.FeedTitle;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ViewHolderFeedSelectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox check;

  @Bindable
  protected FeedTitle mData;

  /**
   * This is a nullable Boolean rather than a primitive, so an unset state (null) stays distinct
   * from false until a subclass unboxes it.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * The checkbox is the only view captured, and it stays fixed for the lifetime of the binding.
   */
  protected ViewHolderFeedSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox check) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
  }

  public abstract void setData(@Nullable FeedTitle data);

  @Nullable
  public FeedTitle getData() {
    return mData;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ViewHolderFeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated root is added to root now or only takes
    // its layout params from it.
    return ViewDataBinding.<ViewHolderFeedSelectBinding>inflateInternal(inflater, R.layout.view_holder_horizontal_featured_recipes, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderFeedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless, detached inflation: the returned root has no container yet.
    return ViewDataBinding.<ViewHolderFeedSelectBinding>inflateInternal(inflater, R.layout.view_holder_horizontal_featured_recipes, null, false, component);
  }

  public static ViewHolderFeedSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderFeedSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from view_holder_horizontal_featured_recipes.
    return (ViewHolderFeedSelectBinding)bind(component, view, R.layout.view_holder_horizontal_featured_recipes);
  }
}
