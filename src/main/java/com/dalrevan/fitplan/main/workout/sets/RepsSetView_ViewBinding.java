/*
 * Binds the reps value, reps-unit and set-unit text views of a rep-counted set row onto its view,
 * after the parent binding has wired the shared row fields and click handlers. Unbind clears these
 * three fields before handing off to the parent's teardown.
 */
package com.dalrevan.fitplan.main.workout.sets;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class RepsSetView_ViewBinding extends SingleSetView_ViewBinding {
  private RepsSetView target;

  public RepsSetView_ViewBinding(RepsSetView target) {
    this(target, target);
  }

  public RepsSetView_ViewBinding(RepsSetView target, View source) {
    // The parent must run first so the shared fields and listeners exist; each lookup below throws
    // if the id is absent from the layout or the view has another type.
    super(target, source);

    this.target = target;

    target.mReps = Utils.findRequiredViewAsType(source, R.id.reps, "field 'mReps'", TextView.class);
    target.mRepsUnit = Utils.findRequiredViewAsType(source, R.id.reps_unit, "field 'mRepsUnit'", TextView.class);
    target.mSetUnit = Utils.findRequiredViewAsType(source, R.id.set_unit, "field 'mSetUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    RepsSetView target = this.target;
    // A second unbind fails here; the parent keeps its own target field, so super.unbind makes its
    // own already-cleared check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReps = null;
    target.mRepsUnit = null;
    target.mSetUnit = null;

    super.unbind();
  }
}
