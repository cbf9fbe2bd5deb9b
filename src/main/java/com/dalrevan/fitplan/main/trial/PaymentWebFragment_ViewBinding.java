/*
 * Stores the WebView found under R.id.webview in PaymentWebFragment.paymentWebView and nulls that
 * field again on unbind, which may be called once.
 */
package com.dalrevan.fitplan.main.trial;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class PaymentWebFragment_ViewBinding implements Unbinder {
  private PaymentWebFragment target;

  public PaymentWebFragment_ViewBinding(PaymentWebFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found there is not a WebView.
    target.paymentWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'paymentWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PaymentWebFragment target = this.target;
    // Guards against a repeated unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentWebView = null;
  }
}
