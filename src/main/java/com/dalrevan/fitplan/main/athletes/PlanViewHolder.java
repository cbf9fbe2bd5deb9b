/*
 * Shows one plan card in the athlete details list: a Glide-loaded image, the athlete's name and
 * the plan name. A tap passes the plan to the adapter's listener. The constructor hides the
 * sub-label and builds one low-priority request option that every bind reuses.
 */
package com.dalrevan.fitplan.main.athletes;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.athletes.AthletesDetailsModel;
import com.dalrevan.fitplan.data.models.plans.PlanModel;
import com.dalrevan.fitplan.utils.NameUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

class PlanViewHolder extends RecyclerViewHolder {
    SimpleDraweeView mImage;
    TextView mAthleteName;
    TextView mPlanName;
    TextView mPlanSubLabel;
    private RequestOptions requestOptions;

    public PlanViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_athlete_details_plan, false);
        // Hidden for plans; WorkoutViewHolder calls this constructor and then makes the sub-label
        // visible again.
        mPlanSubLabel.setVisibility(View.GONE);

        requestOptions = RequestOptions.priorityOf(Priority.LOW);
    }

    public void bind(AthletesDetailsModel athlete, PlanModel planModel, AthleteDetailsAdapter.OnClickListener listener) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(itemView.getContext()).load(planModel.getImageUrl());
        requestBuilder.apply(requestOptions);
        requestBuilder.into(mImage);

        mAthleteName.setText(NameUtil.getAthleteFullName(athlete.getFirstName(), athlete.getLastName()));
        mPlanName.setText(planModel.getName());
        // The listener is set on each bind, so a recycled row opens the plan it now shows.
        itemView.setOnClickListener(v -> listener.showPlan(planModel));
    }
}
