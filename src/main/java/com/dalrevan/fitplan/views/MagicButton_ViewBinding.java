/*
 * Binds a MagicButton to its subscribed and action buttons and forwards action-button clicks to
 * onClickActionButton through a debouncing listener. unbind clears both fields and removes that
 * listener.
 */
package com.dalrevan.fitplan.views;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class MagicButton_ViewBinding implements Unbinder {
  private MagicButton target;

  private View actionButtonView;

  public MagicButton_ViewBinding(final MagicButton target, View source) {
    this.target = target;

    View view;
    // The subscribed button is optional here, so a layout without subscribed_button leaves the
    // field null instead of throwing, and code reading mSubscribedButton has to allow for null.
    target.mSubscribedButton = Utils.findOptionalViewAsType(source, R.id.subscribed_button, "field 'mSubscribedButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.action_button, "field 'mActionButton' and method 'onClickActionButton'");
    target.mActionButton = Utils.castView(view, R.id.action_button, "field 'mActionButton'", Button.class);
    // The action view is kept so that unbind can remove its click listener.
    actionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickActionButton();
      }
    });
  }

  @Override
  public void unbind() {
    MagicButton target = this.target;
    // A second unbind throws. The target is cleared before the views so that a repeat call is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubscribedButton = null;
    target.mActionButton = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
  }
}
