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

import io.intercom.com.bumptech.glide.c_2;
import io.intercom.com.bumptech.glide.f.g_2;
import io.intercom.com.bumptech.glide.h_2;
import io.intercom.com.bumptech.glide.k_2;

/**
 * Row for one plan; WorkoutViewHolder reuses this layout and these fields and shows the sub label
 * hidden here.
 */
class PlanViewHolder extends RecyclerViewHolder {
    SimpleDraweeView mImage;
    TextView mAthleteName;
    TextView mPlanName;
    TextView mPlanSubLabel;
    private g_2 requestOptions;

    public PlanViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_athlete_details_plan, false);
        // Hidden for plans; WorkoutViewHolder turns it back on after this constructor returns.
        mPlanSubLabel.setVisibility(View.GONE);

        // Built once per holder and reused on every bind.
        requestOptions = g_2.b(h_2.LOW);
    }

    public void bind(AthletesDetailsModel athlete, PlanModel planModel, AthleteDetailsAdapter.OnClickListener listener) {
        k_2<Drawable> requestBuilder = c_2.b(itemView.getContext()).a(planModel.getImageUrl());
        requestBuilder.a(requestOptions);
        requestBuilder.a(mImage);

        mAthleteName.setText(NameUtil.getAthleteFullName(athlete.getFirstName(), athlete.getLastName()));
        mPlanName.setText(planModel.getName());
        // Replaced on each bind so a recycled row opens the plan it now shows.
        itemView.setOnClickListener(v -> listener.showPlan(planModel));
    }
}
