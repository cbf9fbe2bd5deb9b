/*
 * Wires a DaysCell to its layout. The constructor finds the title TextView and loads the show-all
 * pattern from resources, and unbind can release the view only once.
 */
package com.dalrevan.fitplan.main.planoverview.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class DaysCell_ViewBinding implements Unbinder {
  private DaysCell target;

  public DaysCell_ViewBinding(DaysCell target, View source) {
    this.target = target;

    target.showMoreDays = Utils.findRequiredViewAsType(source, R.id.view_more_title, "field 'showMoreDays'", TextView.class);
    target.showAll = source.getContext().getResources().getString(R.string.discover_plan_show_all);
  }

  @Override
  public void unbind() {
    DaysCell target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view is cleared; the showAll string field stays set.
    target.showMoreDays = null;
  }
}
