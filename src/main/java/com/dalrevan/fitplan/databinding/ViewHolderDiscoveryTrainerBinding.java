/*
 * Declares the binding for a trainer card: the plans and trainer text views, a SimpleDraweeView
 * for the profile, and a bindable HomeData held in mData. Static inflate overloads without a
 * component argument use DataBindingUtil's default component and forward to the ones that call
 * inflateInternal with view_holder_discovery_trainer. bind casts the base bind result for that
 * layout. Writing the data is left to subclasses through setData, while getData only reads the
 * stored field.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.home.HomeData;

public abstract class ViewHolderDiscoveryTrainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView plans;

  @NonNull
  public final SimpleDraweeView profile;

  @NonNull
  public final TextView trainer;

  /**
   * Null until a subclass's setData stores a value. getData returns it as it stands.
   */
  @Bindable
  protected HomeData mData;

  /**
   * The views are handed in by the subclass constructor and are fixed for the binding's lifetime.
   */
  protected ViewHolderDiscoveryTrainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView plans, SimpleDraweeView profile, TextView trainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plans = plans;
    this.profile = profile;
    this.trainer = trainer;
  }

  @NonNull
  public static ViewHolderDiscoveryTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDiscoveryTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDiscoveryTrainerBinding>inflateInternal(inflater, R.layout.view_holder_discovery_trainer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDiscoveryTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderDiscoveryTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDiscoveryTrainerBinding>inflateInternal(inflater, R.layout.view_holder_discovery_trainer, null, false, component);
  }

  public static ViewHolderDiscoveryTrainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDiscoveryTrainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderDiscoveryTrainerBinding)bind(component, view, R.layout.view_holder_discovery_trainer);
  }

  /**
   * Each concrete subclass decides how a new HomeData reaches the views.
   */
  public abstract void setData(@Nullable HomeData data);

  @Nullable
  public HomeData getData() {
    return mData;
  }
}
