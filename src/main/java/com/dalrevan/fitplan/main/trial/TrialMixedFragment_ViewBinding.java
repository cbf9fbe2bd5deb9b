/*
 * Binds TrialMixedFragment's background view and installs click listeners for the start and cross
 * buttons. It keeps references to those two views so that unbind can remove the listeners.
 * Construction finds every required view up front. Unbind clears the fragment field, detaches both
 * listeners and drops the references, and may run only once.
 */
package com.dalrevan.fitplan.main.trial;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class TrialMixedFragment_ViewBinding implements Unbinder {
  private TrialMixedFragment target;

  /**
   * Kept only so that unbind can detach this view's listener.
   */
  private View trialStartBtnView;

  private View crossView;

  @UiThread
  public TrialMixedFragment_ViewBinding(final TrialMixedFragment target, View source) {
    this.target = target;

    target.backgroundView = Utils.findRequiredView(source, R.id.background, "field 'backgroundView'");
    View view;
    view = Utils.findRequiredView(source, R.id.trial_start_btn, "method 'clickOnStarttrial'");
    trialStartBtnView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // clickOnStarttrial once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnStarttrial();
      }
    });
    // The cross view is wired the same way as the start button and forwards to onCrossClick.
    view = Utils.findRequiredView(source, R.id.cross, "method 'onCrossClick'");
    crossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrossClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialMixedFragment target = this.target;
    // Calling unbind twice throws rather than touching the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundView = null;

    // Removing the listeners stops the anonymous listeners, which hold the fragment, from staying
    // attached to the views after unbind.
    trialStartBtnView.setOnClickListener(null);
    trialStartBtnView = null;
    crossView.setOnClickListener(null);
    crossView = null;
  }
}
