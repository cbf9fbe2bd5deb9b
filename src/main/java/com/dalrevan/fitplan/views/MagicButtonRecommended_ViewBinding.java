/*
 * Binds MagicButtonRecommended's two buttons to their inflated views and routes taps on the action
 * button to onClickActionButton. unbind clears both fields and removes the click listener. Only
 * the action button gets a click handler here.
 */
package com.dalrevan.fitplan.views;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class MagicButtonRecommended_ViewBinding implements Unbinder {
  private MagicButtonRecommended target;

  private View actionButtonView;

  public MagicButtonRecommended_ViewBinding(final MagicButtonRecommended target, View source) {
    this.target = target;

    View view;
    // Both buttons are required, so a layout missing either id throws during binding.
    target.mSubscribedButton = Utils.findRequiredViewAsType(source, R.id.subscribed_button, "field 'mSubscribedButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.action_button, "field 'mActionButton' and method 'onClickActionButton'");
    target.mActionButton = Utils.castView(view, R.id.action_button, "field 'mActionButton'", Button.class);
    actionButtonView = view;
    // The debouncing listener filters rapid repeat taps before forwarding to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickActionButton();
      }
    });
  }

  @Override
  public void unbind() {
    MagicButtonRecommended target = this.target;
    // Unbinding twice throws. The target is cleared first so that the second call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubscribedButton = null;
    target.mActionButton = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
  }
}
