/*
 * Binds the weight text, reps text and weight icon of a WeightAndRepsSetView after the parent
 * binding has set the inherited fields. On unbind it clears those three before the parent clears
 * its own.
 */
package com.dalrevan.fitplan.main.exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class WeightAndRepsSetView_ViewBinding extends SingleSetView_ViewBinding {
  private WeightAndRepsSetView target;
  public WeightAndRepsSetView_ViewBinding(WeightAndRepsSetView target, View source) {
    // The parent binds first; unbind reverses that order, clearing this class's fields before
    // calling super.
    super(target, source);
    this.target = target;
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'mWeight'", TextView.class);
    target.mReps = Utils.findRequiredViewAsType(source, R.id.reps, "field 'mReps'", TextView.class);
    target.mWeightIcon = Utils.findRequiredViewAsType(source, R.id.weight_icon, "field 'mWeightIcon'", ImageView.class);
  }
  @Override
  public void unbind() {
    WeightAndRepsSetView target = this.target;
    // The target is cleared first, so a second unbind throws instead of repeating.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mWeight = null;
    target.mReps = null;
    target.mWeightIcon = null;

    super.unbind();
  }
}
