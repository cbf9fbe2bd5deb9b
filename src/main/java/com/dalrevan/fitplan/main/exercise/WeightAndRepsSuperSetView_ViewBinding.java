/*
 * Binds the weight and reps column titles of a WeightAndRepsSuperSetView on top of the parent
 * SuperSetView binding. unbind clears both titles and then defers to the parent, throwing
 * IllegalStateException if called again.
 */
package com.dalrevan.fitplan.main.exercise;

import android.view.View;

import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class WeightAndRepsSuperSetView_ViewBinding extends SuperSetView_ViewBinding {
  private WeightAndRepsSuperSetView target;

  public WeightAndRepsSuperSetView_ViewBinding(WeightAndRepsSuperSetView target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups are required, so whichever header layout was inflated must contain weight_title
    // and reps_title.
    target.mWeightTitle = Utils.findRequiredView(source, R.id.weight_title, "field 'mWeightTitle'");
    target.mRepsTitle = Utils.findRequiredView(source, R.id.reps_title, "field 'mRepsTitle'");
  }

  @Override
  public void unbind() {
    WeightAndRepsSuperSetView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mWeightTitle = null;
    target.mRepsTitle = null;

    super.unbind();
  }
}
