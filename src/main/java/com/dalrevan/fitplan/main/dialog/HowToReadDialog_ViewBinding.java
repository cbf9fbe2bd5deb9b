/*
 * Binds a how-to-read dialog's title and tips container to its fields and turns clicks on the
 * outer pop-over layout and on the close button into calls to onTouchOutside and onClickClose.
 * unbind undoes this exactly once.
 */
package com.dalrevan.fitplan.main.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class HowToReadDialog_ViewBinding implements Unbinder {
  private HowToReadDialog target;

  private View view7f0a032c;

  private View view7f0a00ea;

  public HowToReadDialog_ViewBinding(HowToReadDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HowToReadDialog_ViewBinding(final HowToReadDialog target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTipsLayout = Utils.findRequiredViewAsType(source, R.id.exercise_athletes_tip_layout, "field 'mTipsLayout'", LinearLayout.class);
    // Despite the method name, a click listener is used here, so only a completed tap on the outer
    // layout, not any touch, reaches onTouchOutside, and quick repeats are debounced.
    view = Utils.findRequiredView(source, R.id.pop_over_layout, "method 'onTouchOutside'");
    view7f0a032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTouchOutside();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClickClose'");
    view7f0a00ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    HowToReadDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTipsLayout = null;

    // Both listeners are detached so the views stop calling into the dialog after its fields are
    // cleared.
    view7f0a032c.setOnClickListener(null);
    view7f0a032c = null;
    view7f0a00ea.setOnClickListener(null);
    view7f0a00ea = null;
  }
}
