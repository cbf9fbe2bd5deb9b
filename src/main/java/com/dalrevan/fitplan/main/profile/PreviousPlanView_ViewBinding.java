/*
 * Binds a PreviousPlanView to its children: the image, athlete and title labels, the completion
 * badge and a nested PercentView are found by id and stored in the view's fields. unbind() clears
 * them once.
 */
package com.dalrevan.fitplan.main.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class PreviousPlanView_ViewBinding implements Unbinder {
    private PreviousPlanView target;

    /**
     * Uses the view itself as the root, so all five ids must exist among its own descendants.
     */
    public PreviousPlanView_ViewBinding(PreviousPlanView target) {
        this(target, target);
    }

    public PreviousPlanView_ViewBinding(PreviousPlanView target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is missing or the view
        // has another type.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.plan_image, "field 'mImage'", SimpleDraweeView.class);
        target.mPlanAthlete = Utils.findRequiredViewAsType(source, R.id.plan_athlete, "field 'mPlanAthlete'", TextView.class);
        target.mPlanTitle = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'mPlanTitle'", TextView.class);
        target.completionBadge = Utils.findRequiredViewAsType(source, R.id.completion_badge, "field 'completionBadge'", TextView.class);
        target.mPercentView = Utils.findRequiredViewAsType(source, R.id.percent_view, "field 'mPercentView'", PercentView.class);
    }

    @Override
    public void unbind() {
        PreviousPlanView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mPlanAthlete = null;
        target.mPlanTitle = null;
        target.completionBadge = null;
        target.mPercentView = null;
    }
}
