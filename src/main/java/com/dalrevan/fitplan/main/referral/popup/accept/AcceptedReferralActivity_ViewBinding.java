/*
 * Connects AcceptedReferralActivity's discover button to onConfirm through a debouncing click
 * listener. unbind removes that listener, so the view stops calling back into the activity.
 */
package com.dalrevan.fitplan.main.referral.popup.accept;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class AcceptedReferralActivity_ViewBinding implements Unbinder {
  private AcceptedReferralActivity target;

  private View discoverBtn;

  @UiThread
  public AcceptedReferralActivity_ViewBinding(AcceptedReferralActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set, or
    // the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptedReferralActivity_ViewBinding(final AcceptedReferralActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.discoverBtn, "method 'onConfirm'");
    discoverBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptedReferralActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    discoverBtn.setOnClickListener(null);
    discoverBtn = null;
  }
}
