/*
 * Assigns the holder's three view fields from the row view, and clears them again in unbind.
 * findRequiredViewAsType fails when an id is absent or the view has another type, so the layout
 * and the field types must agree.
 */
package com.dalrevan.fitplan.main.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;

public class DiscoverZumbaHolder_ViewBinding implements Unbinder {
  private DiscoverZumbaHolder target;

  public DiscoverZumbaHolder_ViewBinding(DiscoverZumbaHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.view_holder_plan_image, "field 'mImage'", ImageView.class);
    target.mPlanAthlete = Utils.findRequiredViewAsType(source, R.id.plan_athlete, "field 'mPlanAthlete'", TextView.class);
    target.mPlanSingleLength = Utils.findRequiredViewAsType(source, R.id.plan_single_length, "field 'mPlanSingleLength'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverZumbaHolder target = this.target;
    // target is nulled on the first call, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mPlanAthlete = null;
    target.mPlanSingleLength = null;
  }
}
