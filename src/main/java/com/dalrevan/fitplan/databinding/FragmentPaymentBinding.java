/*
 * Exposes the fragment_payment views as public final fields and offers static inflate and bind
 * entry points for that layout. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, which hand R.layout.fragment_payment to
 * ViewDataBinding. The concrete binding fills the fields through the protected constructor.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import android.widget.ImageView;
import android.widget.TextView;
import com.dalrevan.fitplan.main.salescreen.views.PaymentButtonsView;

/**
 * Holds the id'd views of fragment_payment, the store's paywall: the subscriptions, restore,
 * the legal text with its links and the cross.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cross;

  @NonNull
  public final PaymentButtonsView paymentView;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView tvRestorePurchase;

  /**
   * Views arrive in alphabetical order of field name. privacyPolicy and tvRestorePurchase are both
   * TextViews, so swapping them still compiles but wires the wrong view.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cross, PaymentButtonsView paymentView, TextView privacyPolicy, TextView tvRestorePurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cross = cross;
    this.paymentView = paymentView;
    this.privacyPolicy = privacyPolicy;
    this.tvRestorePurchase = tvRestorePurchase;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_payment and returns the binding created for it.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  public static FragmentPaymentBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_payment tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides the binding that comes back, which is what lets the cast
    // hold.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
