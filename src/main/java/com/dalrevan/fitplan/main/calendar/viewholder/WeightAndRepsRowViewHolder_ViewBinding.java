/*
 * Binds a weight-and-reps row: three text views (set number, weight, reps) found by id and five
 * label strings from the source context's resources, which adds a weight label to those the reps
 * row reads. unbind nulls the three view fields and leaves the strings; calling it after the
 * bindings are cleared throws IllegalStateException.
 */
package com.dalrevan.fitplan.main.calendar.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class WeightAndRepsRowViewHolder_ViewBinding implements Unbinder {
  private WeightAndRepsRowViewHolder target;

  public WeightAndRepsRowViewHolder_ViewBinding(WeightAndRepsRowViewHolder target,
      View source) {
    this.target = target;

    target.mSetNumber = Utils.findRequiredViewAsType(source, R.id.set_number, "field 'mSetNumber'", TextView.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'mWeight'", TextView.class);
    target.mReps = Utils.findRequiredViewAsType(source, R.id.reps, "field 'mReps'", TextView.class);

    // The five labels are read once per bind from the row view's context, after all three views
    // have been found.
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

    target.mSetNumber = null;
    target.mWeight = null;
    target.mReps = null;
  }
}
