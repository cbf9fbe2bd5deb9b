/*
 * Binds the plan card views of a DiscoverGuidedHolder row: image, athlete, single length, title
 * and logo. The constructor takes the row's root view as the source, and unbind nulls all five
 * fields so the holder no longer references them.
 */
package com.dalrevan.fitplan.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class DiscoverGuidedHolder_ViewBinding implements Unbinder {
  private DiscoverGuidedHolder target;

  public DiscoverGuidedHolder_ViewBinding(DiscoverGuidedHolder target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field when the id is absent
    // or the view is not the requested type, so a layout change fails at bind time.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.view_holder_plan_image, "field 'mImage'", ImageView.class);
    target.mPlanAthlete = Utils.findRequiredViewAsType(source, R.id.plan_athlete, "field 'mPlanAthlete'", TextView.class);
    target.mPlanSingleLength = Utils.findRequiredViewAsType(source, R.id.plan_single_length, "field 'mPlanSingleLength'", TextView.class);
    target.planTitleTv = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'planTitleTv'", TextView.class);
    target.zumbaLogo = Utils.findRequiredViewAsType(source, R.id.plan_zumba_logo, "field 'zumbaLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscoverGuidedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mPlanAthlete = null;
    target.mPlanSingleLength = null;
    target.planTitleTv = null;
    target.zumbaLogo = null;
  }
}
