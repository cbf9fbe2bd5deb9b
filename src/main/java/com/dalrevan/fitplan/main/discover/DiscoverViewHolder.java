/*
 * Fills one row of the discover list from a PlanModel: the plan image loaded from its URL, an
 * athlete name built from a string resource, the plan title, and a length label that only one-day
 * plans show. The generated binding class assigns the view fields before bind runs, and bind
 * stores the listener and tags the row with its plan.
 */
package com.dalrevan.fitplan.main.discover;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.BaseViewHolder;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.plans.PlanModel;

public class DiscoverViewHolder extends BaseViewHolder {

    @BindView(R.id.plan_athlete)
    TextView athleteTv;
    @BindView(R.id.plan_image)
    SimpleDraweeView imageView;
    @BindView(R.id.plan_title)
    TextView planTitleTv;
    @BindView(R.id.plan_single_length)
    TextView planSingleLengthTv;

    public DiscoverViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_discover, false);
    }

    public void bind(PlanModel plan, ViewHolderListener listener) {
        setListener(listener);
        // Tagging the row keeps the bound plan reachable from the item view itself.
        itemView.setTag(plan);

        imageView.setImageURI(Uri.parse(plan.getImageUrl()));
        athleteTv.setText(formatAthleteName(plan.getAthleteFirstName(), plan.getAthleteLastName()));
        planTitleTv.setText(plan.getName());
        // The label is set to GONE for every plan that is not one day long, so a recycled row that
        // last showed a one-day plan does not keep its old text.
        if (plan.getDaysCount() == 1) {
            planSingleLengthTv.setVisibility(View.VISIBLE);
            // A length of zero or less uses the fixed unknown text instead of the format string.
            if (plan.getSingleLength() > 0) {
                planSingleLengthTv.setText(planSingleLengthTv.getContext().getString(R.string.plan_single_length_format, plan.getSingleLength()));
            } else {
                planSingleLengthTv.setText(R.string.plan_single_length_unknown);
            }
        } else {
            planSingleLengthTv.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when either name is empty, and TextView.setText then shows an empty label.
     */
    private String formatAthleteName(String athleteFirstName, String athleteLastName) {
        if (athleteFirstName.length() > 0 && athleteLastName.length() > 0) {
            // The format depends on whether the last name already ends in 's'
            int strResId;
            if (athleteLastName.charAt(athleteLastName.length() - 1) == 's') {
                strResId = R.string.athlete_name_text_view;
            } else {
                strResId = R.string.athlete_name_text_view_end_s;
            }
            return (itemView.getResources().getString(strResId, athleteFirstName, athleteLastName));
        }
        return null;
    }
}
