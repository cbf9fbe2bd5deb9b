/*
 * A card variant for single workouts: it binds the same image, athlete name and title as
 * PlanViewHolder, but shows the sub-label and routes taps to showWorkout.
 */
package com.dalrevan.fitplan.main.athletes;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.dalrevan.fitplan.data.models.athletes.AthletesDetailsModel;
import com.dalrevan.fitplan.data.models.plans.PlanModel;
import com.dalrevan.fitplan.utils.NameUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

class WorkoutViewHolder extends PlanViewHolder {

    private RequestOptions requestOptions;

    public WorkoutViewHolder(ViewGroup parent) {
        super(parent);
        // This runs after the parent constructor has hidden the sub-label, so workout cards end up
        // with it visible.
        mPlanSubLabel.setVisibility(View.VISIBLE);
        // The parent's requestOptions is private, so this class keeps its own low-priority options
        // for bind.
        requestOptions = RequestOptions.priorityOf(Priority.LOW);
    }

    @Override
    public void bind(AthletesDetailsModel athlete, PlanModel workoutModel, AthleteDetailsAdapter.OnClickListener listener) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(itemView.getContext()).load(workoutModel.getImageUrl());
        requestBuilder.apply(requestOptions);
        requestBuilder.into(mImage);

        mAthleteName.setText(NameUtil.getAthleteFullName(athlete.getFirstName(), athlete.getLastName()));
        mPlanName.setText(workoutModel.getName());
        itemView.setOnClickListener(v -> listener.showWorkout(workoutModel));
    }
}
