/*
 * Connects a HowToReadDialog to its inflated views. It looks up the title and tips layout by id
 * into the dialog's fields, and it routes clicks on the pop-over layout and on the close button to
 * the dialog's two dismiss handlers. The clicked views are kept so that unbind can detach their
 * listeners and drop every reference, and unbind may run only once.
 */
package com.dalrevan.fitplan.main.workoutoverview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class HowToReadDialog_ViewBinding implements Unbinder {
  private HowToReadDialog target;

  private View viewPopOverLayout;

  private View viewCloseButton;

  public HowToReadDialog_ViewBinding(final HowToReadDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout change surfaces at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTipsLayout = Utils.findRequiredViewAsType(source, R.id.exercise_athletes_tip_layout, "field 'mTipsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pop_over_layout, "method 'onTouchOutside'");
    viewPopOverLayout = view;
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTouchOutside();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClickClose'");
    viewCloseButton = view;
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
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTipsLayout = null;

    viewPopOverLayout.setOnClickListener(null);
    viewPopOverLayout = null;
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
  }
}
