/*
 * Binds ReferralStatsActivity's toolbar, three text views and two layouts, then routes the reload
 * button to onReload and the invite button to invite. Every lookup is required, so a layout
 * missing any of these ids fails at bind time, and the message names the quoted field or method.
 * unbind nulls every field, detaches both listeners, and throws if called a second time.
 */
package com.dalrevan.fitplan.main.referral.popup.stats;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class ReferralStatsActivity_ViewBinding implements Unbinder {
  private ReferralStatsActivity target;

  private View view7f0a0276;

  private View view7f0a01a6;

  public ReferralStatsActivity_ViewBinding(ReferralStatsActivity target) {
    // Searches from the window's decor view, so the content view must be set first, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ReferralStatsActivity_ViewBinding(final ReferralStatsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.invitesSentTv = Utils.findRequiredViewAsType(source, R.id.invite_sent_count, "field 'invitesSentTv'", TextView.class);
    target.inviteAcceptedTv = Utils.findRequiredViewAsType(source, R.id.invite_accepted_count, "field 'inviteAcceptedTv'", TextView.class);
    target.statsLayout = Utils.findRequiredView(source, R.id.stats_layout, "field 'statsLayout'");
    target.errorLayout = Utils.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    view = Utils.findRequiredView(source, R.id.reloadBtn, "method 'onReload'");
    view7f0a0276 = view;
    // Debounced, so repeated quick taps on reload do not start several stat requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReload();
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteBtn, "method 'invite'");
    view7f0a01a6 = view;
    // The debounce here keeps a quick double tap from sending two invites.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite();
      }
    });
  }

  @Override
  public void unbind() {
    ReferralStatsActivity target = this.target;
    // Clearing target first makes a second call throw rather than act on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleTv = null;
    target.invitesSentTv = null;
    target.inviteAcceptedTv = null;
    target.statsLayout = null;
    target.errorLayout = null;

    // Detaching the listeners drops the references these inner classes hold to the activity.
    view7f0a0276.setOnClickListener(null);
    view7f0a0276 = null;
    view7f0a01a6.setOnClickListener(null);
    view7f0a01a6 = null;
  }
}
