/*
 * Declares the typed view handles and a bindable referral level for the referral layout, with
 * static factories that inflate R.layout.fragment_referral or bind a view already inflated from
 * it. Each factory leads to ViewDataBinding's inflateInternal or bind, which decides the concrete
 * class, and the non-deprecated overloads add DataBindingUtil's default component. A subclass
 * passes in every view through the constructor and implements setReferralLevel to store into
 * mReferralLevel, which getReferralLevel returns.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class FragmentReferralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView card;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar inviteProgress;

  @NonNull
  public final TextView nextLevel;

  @NonNull
  public final ConstraintLayout referralStatus;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView sent;

  @NonNull
  public final TextView title;

  /**
   * Boxed so that it can be null before any level is set, in which case getReferralLevel returns
   * null.
   */
  @Bindable
  protected Integer mReferralLevel;

  /**
   * The views are assigned by position, so a subclass must pass them in exactly this order.
   */
  protected FragmentReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView card, ImageView close, TextView description, ProgressBar inviteProgress,
      TextView nextLevel, ConstraintLayout referralStatus, TextView send, TextView sent,
      TextView title) {
    // _localFieldCount tells the base class how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.close = close;
    this.description = description;
    this.inviteProgress = inviteProgress;
    this.nextLevel = nextLevel;
    this.referralStatus = referralStatus;
    this.send = send;
    this.sent = sent;
    this.title = title;
  }

  public abstract void setReferralLevel(@Nullable Integer referralLevel);

  @Nullable
  public Integer getReferralLevel() {
    return mReferralLevel;
  }

  /**
   * Uses the default component, and adds the new view to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider the other inflate method.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentReferralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_referral, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider the other inflate method.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentReferralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_referral, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from the referral layout, bound with the default component.
   */
  @NonNull
  public static FragmentReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Consider the other bind method.
   * Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentReferralBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding for this layout id on the given view and casts it to this type.
    return (FragmentReferralBinding)bind(bindingComponent, view, R.layout.fragment_referral);
  }
}
