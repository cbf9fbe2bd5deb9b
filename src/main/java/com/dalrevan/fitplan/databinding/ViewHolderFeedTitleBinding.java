/*
 * Declares the binding for a feed title row inflated from view_holder_horizontal_plan_data. It
 * captures a TextView and an ImageView at construction and holds a bindable FeedTitle and a
 * bindable Boolean selection flag, whose setters are left abstract. All inflate and bind overloads
 * resolve to that one layout id. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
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
import com.dalrevan.fitplan.main.feed.FeedTitle;

public abstract class ViewHolderFeedTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profile;

  /**
   * The getters return these fields directly, and both start out null.
   */
  @Bindable
  protected FeedTitle mData;

  @Bindable
  protected Boolean mSelected;

  /**
   * Views are assigned positionally, so the subclass must pass name before profile. Both fields
   * are fixed once set.
   */
  protected ViewHolderFeedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ImageView profile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.profile = profile;
  }

  public abstract void setData(@Nullable FeedTitle data);

  @Nullable
  public FeedTitle getData() {
    return mData;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ViewHolderFeedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFeedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the root joins root immediately or only borrows its
    // layout params.
    return ViewDataBinding.<ViewHolderFeedTitleBinding>inflateInternal(inflater, R.layout.view_holder_horizontal_plan_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderFeedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderFeedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the root.
    return ViewDataBinding.<ViewHolderFeedTitleBinding>inflateInternal(inflater, R.layout.view_holder_horizontal_plan_data, null, false, component);
  }

  public static ViewHolderFeedTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderFeedTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_holder_horizontal_plan_data.
    return (ViewHolderFeedTitleBinding)bind(component, view, R.layout.view_holder_horizontal_plan_data);
  }
}
