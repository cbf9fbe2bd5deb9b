/*
 * Finds PlanViewHolder's image, athlete name, plan name and sub-label views by id in the card
 * layout and clears them on unbind, which throws if the bindings were already cleared.
 * WorkoutViewHolder reads the same inherited fields.
 */
package com.dalrevan.fitplan.main.athletes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class PlanViewHolder_ViewBinding implements Unbinder {
  private PlanViewHolder target;

  public PlanViewHolder_ViewBinding(PlanViewHolder target, View source) {
    this.target = target;

    // mImage is a SimpleDraweeView, yet PlanViewHolder fills it through Glide rather than by URI.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", SimpleDraweeView.class);
    target.mAthleteName = Utils.findRequiredViewAsType(source, R.id.athlete_label, "field 'mAthleteName'", TextView.class);
    target.mPlanName = Utils.findRequiredViewAsType(source, R.id.plan_label, "field 'mPlanName'", TextView.class);
    target.mPlanSubLabel = Utils.findRequiredViewAsType(source, R.id.plan_sublabel, "field 'mPlanSubLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mAthleteName = null;
    target.mPlanName = null;
    target.mPlanSubLabel = null;
  }
}
