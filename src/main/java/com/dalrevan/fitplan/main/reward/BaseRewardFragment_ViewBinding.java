/*
 * Binds the close view with id x of a BaseRewardFragment to its onClickX method, and removes that
 * listener again in unbind, which throws if run a second time. Subclass bindings run this
 * constructor first and this unbind last.
 */
package com.dalrevan.fitplan.main.reward;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class BaseRewardFragment_ViewBinding implements Unbinder {
  private BaseRewardFragment target;

  private View xView;

  public BaseRewardFragment_ViewBinding(final BaseRewardFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.x, "method 'onClickX'");
    xView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickX();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    xView.setOnClickListener(null);
    xView = null;
  }
}
