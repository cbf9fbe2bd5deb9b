/*
 * Binds the reps title on top of the superclass bindings. unbind clears it, then the superclass's
 * fields, and a second unbind throws.
 */
package com.dalrevan.fitplan.main.exercise;

import android.view.View;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class RepsSuperSetView_ViewBinding extends SuperSetView_ViewBinding {
  private RepsSuperSetView target;

  public RepsSuperSetView_ViewBinding(RepsSuperSetView target, View source) {
    super(target, source);

    this.target = target;

    target.mRepsTitle = Utils.findRequiredView(source, R.id.reps_title, "field 'mRepsTitle'");
  }

  @Override
  public void unbind() {
    RepsSuperSetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRepsTitle = null;

    super.unbind();
  }
}
