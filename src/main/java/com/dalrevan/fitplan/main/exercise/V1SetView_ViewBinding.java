/*
 * Binds the right-hand text of a V1SetView on top of the parent SingleSetView binding. On unbind
 * it clears that text before the parent clears its fields, and the cleared target makes a second
 * unbind throw.
 */
package com.dalrevan.fitplan.main.exercise;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class V1SetView_ViewBinding extends SingleSetView_ViewBinding {
  private V1SetView target;

  public V1SetView_ViewBinding(V1SetView target, View source) {
    super(target, source);

    this.target = target;

    target.mRight = Utils.findRequiredViewAsType(source, R.id.right, "field 'mRight'", TextView.class);
  }

  @Override
  public void unbind() {
    V1SetView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRight = null;

    super.unbind();
  }
}
