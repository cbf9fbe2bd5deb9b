/*
 * Finds the athlete_label TextView in the name row's layout and stores it in
 * NameViewHolder.mLabel, where bind writes the full name; unbind clears it and throws if already
 * cleared.
 */
package com.dalrevan.fitplan.main.athletes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class NameViewHolder_ViewBinding implements Unbinder {
  private NameViewHolder target;

  public NameViewHolder_ViewBinding(NameViewHolder target, View source) {
    this.target = target;

    target.mLabel = Utils.findRequiredViewAsType(source, R.id.athlete_label, "field 'mLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    NameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
  }
}
