/*
 * Adds the reps text view to the bindings its superclass makes. unbind clears that field first,
 * then lets the superclass clear its own, and throws if called twice.
 */
package com.dalrevan.fitplan.main.exercise;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class RepsSetView_ViewBinding extends SingleSetView_ViewBinding {
  private RepsSetView target;

  public RepsSetView_ViewBinding(RepsSetView target, View source) {
    super(target, source);

    this.target = target;

    target.mReps = Utils.findRequiredViewAsType(source, R.id.reps, "field 'mReps'", TextView.class);
  }

  @Override
  public void unbind() {
    RepsSetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReps = null;

    super.unbind();
  }
}
