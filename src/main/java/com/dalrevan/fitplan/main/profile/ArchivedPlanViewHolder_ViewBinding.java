/*
 * Binds an ArchivedPlanViewHolder to its row layout: the constructor finds the image, athlete,
 * title and completion badge views under the given root and stores them in the holder's fields. It
 * also reads the athlete-name string resource through the root's context. unbind() clears the view
 * fields, and a second call fails.
 */
package com.dalrevan.fitplan.main.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;

public class ArchivedPlanViewHolder_ViewBinding implements Unbinder {
    private ArchivedPlanViewHolder target;
    public ArchivedPlanViewHolder_ViewBinding(ArchivedPlanViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view is of
        // another type, so a wrong layout fails at bind time.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.plan_image, "field 'mImage'", SimpleDraweeView.class);
        target.mPlanAthlete = Utils.findRequiredViewAsType(source, R.id.plan_athlete, "field 'mPlanAthlete'", TextView.class);
        target.mPlanTitle = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'mPlanTitle'", TextView.class);
        target.completionBadge = Utils.findRequiredViewAsType(source, R.id.completion_badge, "field 'completionBadge'", TextView.class);
        // This is a string, not a view, so unbind() leaves it set.
        target.mAthleteName = source.getContext().getResources().getString(R.string.athlete_name_text_view);
    }

    @Override
    public void unbind() {
        ArchivedPlanViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mPlanAthlete = null;
        target.mPlanTitle = null;
        target.completionBadge = null;
    }
}
