/*
 * Binds a PlanViewHolder to its row layout: the image, athlete and title labels, a nested
 * PercentView and a completion badge are found under the root and stored in the holder. The
 * athlete-name string is read from the root's resources at the same time. unbind() clears the five
 * view fields and refuses a second call.
 */
package com.dalrevan.fitplan.main.profile;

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

        target.mImage = Utils.findRequiredViewAsType(source, R.id.plan_image, "field 'mImage'", SimpleDraweeView.class);
        target.mPlanAthlete = Utils.findRequiredViewAsType(source, R.id.plan_athlete, "field 'mPlanAthlete'", TextView.class);
        target.mPlanTitle = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'mPlanTitle'", TextView.class);
        target.mPercentView = Utils.findRequiredViewAsType(source, R.id.percent_view, "field 'mPercentView'", PercentView.class);
        // Any of these required lookups throws if the id is missing or the view has another type.
        target.completionBadge = Utils.findRequiredViewAsType(source, R.id.completion_badge, "field 'completionBadge'", TextView.class);
        // Resolved once at bind time; being a string, it is not cleared by unbind().
        target.mAthleteName = source.getContext().getResources().getString(R.string.athlete_name_text_view);
    }

    @Override
    public void unbind() {
        PlanViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mPlanAthlete = null;
        target.mPlanTitle = null;
        target.mPercentView = null;
        target.completionBadge = null;
    }
}
