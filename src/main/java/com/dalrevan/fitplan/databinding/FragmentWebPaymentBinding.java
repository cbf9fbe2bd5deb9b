/*
 * Gives typed access to the one WebView of the fragment_web_payment layout. inflate builds the
 * layout fresh, and bind attaches to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, and those
 * hand the work to ViewDataBinding.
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
import android.webkit.WebView;

/**
 * Holds the web paywall's WebView (fragment_web_payment).
 */
public abstract class FragmentWebPaymentBinding extends ViewDataBinding {
  /**
   * Final and marked non-null; it is set once in the constructor, so callers can load pages into
   * it right after inflate or bind.
   */
  @NonNull
  public final WebView webview;

  protected FragmentWebPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_web_payment. When attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentWebPaymentBinding>inflateInternal(inflater, R.layout.fragment_web_payment, root, attachToRoot, component);
  }

  public static FragmentWebPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebPaymentBinding)bind(component, view, R.layout.fragment_web_payment);
  }
}
