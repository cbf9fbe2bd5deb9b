/*
 * Binds the optional view more title of a ShowAllViewHolder and loads its show all label from the
 * source view's string resources.
 */
package com.dalrevan.fitplan.main.planoverview.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public final class ShowAllViewHolder_ViewBinding implements Unbinder {
  private ShowAllViewHolder target;

  public ShowAllViewHolder_ViewBinding(ShowAllViewHolder target, View source) {
    this.target = target;

    target.mShowMoreDays = Utils.findOptionalViewAsType(source, R.id.view_more_title, "field 'mShowMoreDays'", TextView.class);
    // The string is read once at bind time, and unbind leaves it in place because it holds no
    // view.
    target.mShowAll = source.getContext().getResources().getString(R.string.discover_plan_show_all);
  }

  @Override
  public void unbind() {
    ShowAllViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowMoreDays = null;
  }
}
