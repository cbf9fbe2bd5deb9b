/*
 * Binds a weight-and-reps set row: the parent call sets up the shared name, row and redo button
 * with their click handlers, then six views are looked up by id: the weight and reps values, the
 * weight icon and the three unit labels. Unbind nulls those six fields first and then defers to
 * the parent to clear the shared fields and detach its listeners.
 */
package com.dalrevan.fitplan.main.workout.sets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class WeightAndRepsSetView_ViewBinding extends SingleSetView_ViewBinding {
  private WeightAndRepsSetView target;

  public WeightAndRepsSetView_ViewBinding(WeightAndRepsSetView target) {
    this(target, target);
  }

  public WeightAndRepsSetView_ViewBinding(WeightAndRepsSetView target, View source) {
    // The parent must run first, since it owns the click wiring that unbind later detaches.
    super(target, source);

    this.target = target;

    target.mWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'mWeight'", TextView.class);
    target.mReps = Utils.findRequiredViewAsType(source, R.id.reps, "field 'mReps'", TextView.class);
    target.mWeightIcon = Utils.findRequiredViewAsType(source, R.id.weight_icon, "field 'mWeightIcon'", ImageView.class);
    target.mRepsUnit = Utils.findRequiredViewAsType(source, R.id.reps_unit, "field 'mRepsUnit'", TextView.class);
    target.mWeightUnit = Utils.findRequiredViewAsType(source, R.id.weight_unit, "field 'mWeightUnit'", TextView.class);
    target.mSetUnit = Utils.findRequiredViewAsType(source, R.id.set_unit, "field 'mSetUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    WeightAndRepsSetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeight = null;
    target.mReps = null;
    target.mWeightIcon = null;
    target.mRepsUnit = null;
    target.mWeightUnit = null;
    target.mSetUnit = null;

    // The parent runs last and checks its own separate target field.
    super.unbind();
  }
}
