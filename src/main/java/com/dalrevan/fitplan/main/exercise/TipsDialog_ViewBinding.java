/*
 * Connects a TipsDialog to its content view by looking up athletes_tip as an HtmlTextView, and
 * drops that reference on unbind. Unbinding twice throws, because the first call clears the
 * target.
 */
package com.dalrevan.fitplan.main.exercise;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HtmlTextView;

public class TipsDialog_ViewBinding implements Unbinder {
  private TipsDialog target;

  public TipsDialog_ViewBinding(TipsDialog target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.athletes_tip, "field 'contentView'", HtmlTextView.class);
  }

  @Override
  public void unbind() {
    TipsDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.contentView = null;
  }
}
