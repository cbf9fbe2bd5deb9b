/*
 * Binds the left and right text views of a two-column row holder, found by id under the source
 * view. unbind nulls both again and throws IllegalStateException when the bindings were already
 * cleared.
 */
package com.dalrevan.fitplan.main.calendar.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class DefaultRowViewHolder_ViewBinding implements Unbinder {
  private DefaultRowViewHolder target;

  public DefaultRowViewHolder_ViewBinding(DefaultRowViewHolder target,
      View source) {
    this.target = target;

    target.mLeft = Utils.findRequiredViewAsType(source, R.id.left, "field 'mLeft'", TextView.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.right, "field 'mRight'", TextView.class);
  }

  @Override
  public void unbind() {
    DefaultRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeft = null;
    target.mRight = null;
  }
}
