/*
 * Wires WorkoutReferralActivity's views. The constructor finds the title view and routes the
 * confirm button to sendInvite and the close button to onClose. unbind undoes all of this and may
 * run only once.
 */
package com.dalrevan.fitplan.main.referral.popup.invite;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class WorkoutReferralActivity_ViewBinding implements Unbinder {
  private WorkoutReferralActivity target;

  private View view7f0a0094;

  private View view7f0a0078;

  public WorkoutReferralActivity_ViewBinding(WorkoutReferralActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, as it does
    // before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public WorkoutReferralActivity_ViewBinding(final WorkoutReferralActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, with the quoted field name in the message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'sendInvite'");
    view7f0a0094 = view;
    // The debouncing listener drops rapid repeat taps, which limits duplicate sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendInvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'onClose'");
    view7f0a0078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    WorkoutReferralActivity target = this.target;
    // The first call clears target, so a second call throws instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;

    // Removing the listeners stops the views from holding the activity through these inner
    // classes.
    view7f0a0094.setOnClickListener(null);
    view7f0a0094 = null;
    view7f0a0078.setOnClickListener(null);
    view7f0a0078 = null;
  }
}
