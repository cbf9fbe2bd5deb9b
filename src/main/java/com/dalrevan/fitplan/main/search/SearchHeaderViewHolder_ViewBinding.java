/*
 * Finds the header label under a root view as a required TextView and stores it on the holder;
 * unbind nulls it again and throws if called twice.
 */
package com.dalrevan.fitplan.main.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class SearchHeaderViewHolder_ViewBinding implements Unbinder {
  private SearchHeaderViewHolder target;

  public SearchHeaderViewHolder_ViewBinding(SearchHeaderViewHolder target, View source) {
    this.target = target;

    target.mHeaderLabel = Utils.findRequiredViewAsType(source, R.id.header_label, "field 'mHeaderLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the label so a repeated unbind hits the check above.
    this.target = null;

    target.mHeaderLabel = null;
  }
}
