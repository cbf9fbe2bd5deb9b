/*
 * Fills one row of the discover list for this layout variant from a PlanModel: the plan image, the
 * athlete name and, for one-day plans only, a length label. It has no title view, and the athlete
 * name always uses the same format resource whatever the last name ends with.
 */
package com.dalrevan.fitplan.main.discover;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.BaseViewHolder;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.plans.PlanModel;

public class DiscoverViewHolderZumba extends BaseViewHolder {

    @BindView(R.id.plan_image)
    SimpleDraweeView mImage;
    @BindView(R.id.plan_athlete)
    TextView mPlanAthlete;
    @BindView(R.id.plan_single_length)
    TextView mPlanSingleLength;

    public DiscoverViewHolderZumba(ViewGroup parent) {
        super(parent, R.layout.view_holder_discover_zumba, false);
    }

    public void bind(PlanModel plan, ViewHolderListener listener) {
        setListener(listener);
        itemView.setTag(plan);
        mImage.setImageURI(Uri.parse(plan.getImageUrl()));
        Context ctx = mPlanAthlete.getContext();
        // Unlike the other discover row, the format resource here does not depend on the last
        // letter of the last name.
        mPlanAthlete.setText(ctx.getString(R.string.athlete_name_text_view, plan.getAthleteFirstName(), plan.getAthleteLastName()));

        // Multi-day plans hide the label explicitly, so a recycled row does not keep a length from
        // an earlier one-day plan.
        if (plan.getDaysCount() == 1) {
            mPlanSingleLength.setVisibility(View.VISIBLE);
            if (plan.getSingleLength() > 0) {
                mPlanSingleLength.setText(ctx.getString(R.string.plan_single_length_format, plan.getSingleLength()));
            } else {
                mPlanSingleLength.setText(R.string.plan_single_length_unknown);
            }
        } else {
            mPlanSingleLength.setVisibility(View.GONE);
        }
    }

}
