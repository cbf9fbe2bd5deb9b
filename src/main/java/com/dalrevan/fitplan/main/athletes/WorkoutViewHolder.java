package com.dalrevan.fitplan.main.athletes;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.dalrevan.fitplan.data.models.athletes.AthletesDetailsModel;
import com.dalrevan.fitplan.data.models.plans.PlanModel;
import com.dalrevan.fitplan.utils.NameUtil;

import io.intercom.com.bumptech.glide.c_2;
import io.intercom.com.bumptech.glide.f.g_2;
import io.intercom.com.bumptech.glide.h_2;
import io.intercom.com.bumptech.glide.k_2;

/**
 * Workout row: same layout and fields as a plan row, but the sub label shows and a click opens the
 * workout.
 */
class WorkoutViewHolder extends PlanViewHolder {

    private g_2 requestOptions;

    public WorkoutViewHolder(ViewGroup parent) {
        super(parent);
        // Runs after the parent constructor has hidden it, so it ends visible.
        mPlanSubLabel.setVisibility(View.VISIBLE);
        requestOptions = g_2.b(h_2.LOW);
    }

    @Override
    public void bind(AthletesDetailsModel athlete, PlanModel workoutModel, AthleteDetailsAdapter.OnClickListener listener) {
        k_2<Drawable> requestBuilder = c_2.b(itemView.getContext()).a(workoutModel.getImageUrl());
        requestBuilder.a(requestOptions);
        requestBuilder.a(mImage);

        mAthleteName.setText(NameUtil.getAthleteFullName(athlete.getFirstName(), athlete.getLastName()));
        mPlanName.setText(workoutModel.getName());
        // Calls showWorkout rather than showPlan, though the model type is still PlanModel.
        itemView.setOnClickListener(v -> listener.showWorkout(workoutModel));
    }
}
