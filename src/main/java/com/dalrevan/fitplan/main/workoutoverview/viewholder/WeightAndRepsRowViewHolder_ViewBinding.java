/*
 * Wires a WeightAndRepsRowViewHolder: the constructor finds its set number, weight and reps
 * TextViews in the source view and loads the element pattern, both labels and both change patterns
 * from that view's resources. unbind then releases the three view references and may run only
 * once.
 */
package com.dalrevan.fitplan.main.workoutoverview.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class WeightAndRepsRowViewHolder_ViewBinding implements Unbinder {
  private WeightAndRepsRowViewHolder target;

  public WeightAndRepsRowViewHolder_ViewBinding(WeightAndRepsRowViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the layout has no view with that id or the view found is not a
    // TextView.
    target.mSetNumber = Utils.findRequiredViewAsType(source, R.id.set_number, "field 'mSetNumber'", TextView.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'mWeight'", TextView.class);
    target.mReps = Utils.findRequiredViewAsType(source, R.id.reps, "field 'mReps'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mOverviewElement = res.getString(R.string.overview_element);
    target.mOverviewWeight = res.getString(R.string.overview_weight);
    target.mOverviewReps = res.getString(R.string.overview_reps);
    target.mImprovement = res.getString(R.string.overview_improvement);
    target.mWorsenings = res.getString(R.string.overview_worsenings);
  }

  @Override
  public void unbind() {
    WeightAndRepsRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The strings are not cleared; only the view references are dropped.
    target.mSetNumber = null;
    target.mWeight = null;
    target.mReps = null;
  }
}
