/*
 * Binds the optional view more title into a ShowLessViewHolder's showMoreDays field and nulls it
 * on unbind.
 */
package com.dalrevan.fitplan.main.planoverview.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public final class ShowLessViewHolder_ViewBinding implements Unbinder {
  private ShowLessViewHolder target;

  public ShowLessViewHolder_ViewBinding(ShowLessViewHolder target, View source) {
    this.target = target;
    // Uses the same id as the show all row; if the layout lacks that id, the field stays null.
    target.showMoreDays = Utils.findOptionalViewAsType(source, R.id.view_more_title, "field 'showMoreDays'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowLessViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showMoreDays = null;
  }
}
