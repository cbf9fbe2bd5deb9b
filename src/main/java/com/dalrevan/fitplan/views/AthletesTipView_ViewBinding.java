/*
 * Binds the single HtmlTextView with id athletes_tip into the AthletesTipView's mAthletesTip
 * field, and clears it again on unbind.
 */
package com.dalrevan.fitplan.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class AthletesTipView_ViewBinding implements Unbinder {
  private AthletesTipView target;

  /**
   * Uses the view itself as the root that is searched for the child.
   */
  public AthletesTipView_ViewBinding(AthletesTipView target) {
    this(target, target);
  }

  public AthletesTipView_ViewBinding(AthletesTipView target, View source) {
    this.target = target;

    target.mAthletesTip = Utils.findRequiredViewAsType(source, R.id.athletes_tip, "field 'mAthletesTip'", HtmlTextView.class);
  }

  @Override
  public void unbind() {
    AthletesTipView target = this.target;
    // A second unbind call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAthletesTip = null;
  }
}
