/*
 * Connects BeginWorkoutButton to its inflated views. The constructor looks up the required action
 * button, stores it in the target's field and forwards its clicks to onClickActionButton; unbind
 * undoes both steps.
 */
package com.dalrevan.fitplan.views;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class BeginWorkoutButton_ViewBinding implements Unbinder {
  private BeginWorkoutButton target;

  private View actionButtonView;

  public BeginWorkoutButton_ViewBinding(final BeginWorkoutButton target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if the layout has no action_button.
    view = Utils.findRequiredView(source, R.id.action_button, "field 'mActionButton' and method 'onClickActionButton'");
    target.mActionButton = Utils.castView(view, R.id.action_button, "field 'mActionButton'", Button.class);
    actionButtonView = view;
    // The debouncing listener filters rapid repeat clicks before calling the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickActionButton();
      }
    });
  }

  @Override
  public void unbind() {
    BeginWorkoutButton target = this.target;
    // A second unbind throws. The target field is cleared before the views so that a repeat call
    // is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionButton = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
  }
}
