/*
 * Connects UnlockedReferralActivity's confirm and close buttons to onConfirm and onClose through
 * debouncing listeners, and keeps both views so unbind can detach them. The one-argument
 * constructor uses the window's decor view as root, so the content view must already be set. A
 * missing id makes the lookup throw.
 */
package com.dalrevan.fitplan.main.referral.popup.accept;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class UnlockedReferralActivity_ViewBinding implements Unbinder {
  private UnlockedReferralActivity target;

  private View confirmBtn;

  private View closeBtn;

  @UiThread
  public UnlockedReferralActivity_ViewBinding(UnlockedReferralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnlockedReferralActivity_ViewBinding(final UnlockedReferralActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onConfirm'");
    confirmBtn = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap calls onConfirm
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'onClose'");
    closeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnlockedReferralActivity target = this.target;
    // Unbinding twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    confirmBtn.setOnClickListener(null);
    confirmBtn = null;
    closeBtn.setOnClickListener(null);
    closeBtn = null;
  }
}
