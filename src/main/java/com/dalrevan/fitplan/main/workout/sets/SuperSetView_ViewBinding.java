/*
 * Binds a superset row's title label, expand control and the linear layout holding its sets onto
 * the view, and nulls them on unbind. No listeners are registered, so teardown only clears fields;
 * a second unbind throws.
 */
package com.dalrevan.fitplan.main.workout.sets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class SuperSetView_ViewBinding implements Unbinder {
  private SuperSetView target;

  public SuperSetView_ViewBinding(SuperSetView target) {
    this(target, target);
  }

  public SuperSetView_ViewBinding(SuperSetView target, View source) {
    this.target = target;

    target.setTitleTv = Utils.findRequiredViewAsType(source, R.id.super_set_name, "field 'setTitleTv'", TextView.class);
    // Looked up as a plain View, so any widget type with this id is accepted.
    target.expandView = Utils.findRequiredView(source, R.id.expand_super_set, "field 'expandView'");
    target.setsLayout = Utils.findRequiredViewAsType(source, R.id.sets_layout, "field 'setsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SuperSetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setTitleTv = null;
    target.expandView = null;
    target.setsLayout = null;
  }
}
