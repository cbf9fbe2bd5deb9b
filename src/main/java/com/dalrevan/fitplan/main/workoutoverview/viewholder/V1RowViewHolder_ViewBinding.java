/*
 * Connects a V1RowViewHolder to its layout by looking up the left and right TextViews in the
 * source view, and releases them on unbind.
 */
package com.dalrevan.fitplan.main.workoutoverview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class V1RowViewHolder_ViewBinding implements Unbinder {
  private V1RowViewHolder target;

  public V1RowViewHolder_ViewBinding(V1RowViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the layout lacks that id or the view is not a TextView.
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.left, "field 'mLeft'", TextView.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.right, "field 'mRight'", TextView.class);
  }

  @Override
  public void unbind() {
    V1RowViewHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeft = null;
    target.mRight = null;
  }
}
