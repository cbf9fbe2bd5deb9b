/*
 * Binds five child views of a PlanHeaderView by id into its fields, checking each against its
 * expected type, and loads one string resource into mAthleteName. The constructor fills all of
 * them at once. Unbind must then be called exactly once; it clears the view fields so the binding
 * no longer links the header to them.
 */
package com.dalrevan.fitplan.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.profile.PercentView;

public class PlanHeaderView_ViewBinding implements Unbinder {
  private PlanHeaderView target;

  public PlanHeaderView_ViewBinding(PlanHeaderView target) {
    this(target, target);
  }

  public PlanHeaderView_ViewBinding(PlanHeaderView target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.plan_image, "field 'mImage'", SimpleDraweeView.class);
    target.mPlanAthlete = Utils.findRequiredViewAsType(source, R.id.plan_athlete, "field 'mPlanAthlete'", TextView.class);
    target.mPlanTitle = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'mPlanTitle'", TextView.class);
    target.mPercentView = Utils.findRequiredViewAsType(source, R.id.percent_view, "field 'mPercentView'", PercentView.class);
    target.completionBadge = Utils.findRequiredViewAsType(source, R.id.completion_badge, "field 'completionBadge'", TextView.class);

    // The resources come from the source view's context. mAthleteName is a plain string, so unbind
    // leaves it as is.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mAthleteName = res.getString(R.string.athlete_name_text_view);
  }

  @Override
  public void unbind() {
    PlanHeaderView target = this.target;
    // Nulling target before the fields makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mPlanAthlete = null;
    target.mPlanTitle = null;
    target.mPercentView = null;
    target.completionBadge = null;
  }
}
