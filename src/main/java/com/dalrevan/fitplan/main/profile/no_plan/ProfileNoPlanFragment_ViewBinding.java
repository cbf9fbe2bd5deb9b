/*
 * Hooks up the one binding of the no_plan ProfileNoPlanFragment, a debounced click on
 * R.id.div_left that calls onClickDiscoverPlans, and removes it on unbind.
 */
package com.dalrevan.fitplan.main.profile.no_plan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public final class ProfileNoPlanFragment_ViewBinding implements Unbinder {
  private ProfileNoPlanFragment target;

  private View view2131362132;

  public ProfileNoPlanFragment_ViewBinding(final ProfileNoPlanFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.div_left, "method 'onClickDiscoverPlans'");
    // Kept in a field so unbind can detach the listener after the local variable goes out of
    // scope.
    view2131362132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDiscoverPlans();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362132.setOnClickListener(null);
    view2131362132 = null;
  }
}
