/*
 * Connects a DiscoverGuidedHolder's five view fields to the views inside its row and clears them
 * again on unbind. The constructor resolves each id under the source view and writes it straight
 * into the holder's package-visible fields, throwing if a view is missing or has the wrong type.
 */
package com.dalrevan.fitplan.main.discover;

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

    target.mImage = Utils.findRequiredViewAsType(source, R.id.view_holder_plan_image, "field 'mImage'", ImageView.class);
    target.mPlanAthlete = Utils.findRequiredViewAsType(source, R.id.plan_athlete, "field 'mPlanAthlete'", TextView.class);
    target.mPlanSingleLength = Utils.findRequiredViewAsType(source, R.id.plan_single_length, "field 'mPlanSingleLength'", TextView.class);
    target.planTitleTv = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'planTitleTv'", TextView.class);
    target.zumbaLogo = Utils.findRequiredViewAsType(source, R.id.plan_zumba_logo, "field 'zumbaLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscoverGuidedHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mPlanAthlete = null;
    target.mPlanSingleLength = null;
    target.planTitleTv = null;
    target.zumbaLogo = null;
  }
}
