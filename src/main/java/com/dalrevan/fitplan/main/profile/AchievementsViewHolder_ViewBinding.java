/*
 * Wires the two text fields of AchievementsViewHolder to views found by id in the source view, and
 * clears them again on unbind.
 */
package com.dalrevan.fitplan.main.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class AchievementsViewHolder_ViewBinding implements Unbinder {
  private AchievementsViewHolder target;

  public AchievementsViewHolder_ViewBinding(AchievementsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or it isn't a TextView, so a layout
    // mismatch fails here at bind time.
    target.mViewHolderWorkoutStatsWorkoutsTextview = Utils.findRequiredViewAsType(source, R.id.week, "field 'mViewHolderWorkoutStatsWorkoutsTextview'", TextView.class);
    target.mViewHolderWorkoutStatsFitplansTextview = Utils.findRequiredViewAsType(source, R.id.visible, "field 'mViewHolderWorkoutStatsFitplansTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    AchievementsViewHolder target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewHolderWorkoutStatsWorkoutsTextview = null;
    target.mViewHolderWorkoutStatsFitplansTextview = null;
  }
}
