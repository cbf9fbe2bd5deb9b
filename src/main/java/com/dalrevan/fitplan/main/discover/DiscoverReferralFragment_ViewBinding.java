/*
 * Binds the referral header and the unlock button, and attaches a ButterKnife debouncing click
 * listener to the button. That listener calls onClickReferralButton and ignores rapid repeat taps.
 * The button view is also stored in unlockButtonView, so that unbind can remove the click listener
 * even after the fragment's fields have been cleared.
 */
package com.dalrevan.fitplan.main.discover;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class DiscoverReferralFragment_ViewBinding implements Unbinder {
  private DiscoverReferralFragment target;

  private View unlockButtonView;

  public DiscoverReferralFragment_ViewBinding(DiscoverReferralFragment target, View source) {
    this.target = target;

    target.referralHeader = Utils.findRequiredViewAsType(source, R.id.referral_title, "field 'referralHeader'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.referral_unlockBtn, "field 'button' and method 'onClickReferralButton'");
    // One lookup serves both the click listener and the typed button field; castView throws if the
    // view is not a TextView.
    target.button = Utils.castView(view, R.id.referral_unlockBtn, "field 'button'", TextView.class);
    unlockButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickReferralButton();
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverReferralFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.referralHeader = null;
    target.button = null;

    // Removing the listener detaches the click callback from the view, so it no longer refers to
    // the fragment.
    unlockButtonView.setOnClickListener(null);
    unlockButtonView = null;
  }
}
