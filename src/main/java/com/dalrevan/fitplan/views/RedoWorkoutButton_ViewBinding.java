/*
 * Connects a RedoWorkoutButton to its inflated layout. The constructor looks up the required
 * action_button view, casts it into the target's mActionButton and installs a debouncing click
 * listener that calls onClickActionButton. unbind undoes all of this once.
 */
package com.dalrevan.fitplan.views;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class RedoWorkoutButton_ViewBinding implements Unbinder {
  private RedoWorkoutButton target;

  private View actionButtonView;

  public RedoWorkoutButton_ViewBinding(final RedoWorkoutButton target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.action_button, "field 'mActionButton' and method 'onClickActionButton'");
    target.mActionButton = Utils.castView(view, R.id.action_button, "field 'mActionButton'", Button.class);
    actionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActionButton();
      }
    });
  }

  @Override
  public void unbind() {
    RedoWorkoutButton target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionButton = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
  }
}
