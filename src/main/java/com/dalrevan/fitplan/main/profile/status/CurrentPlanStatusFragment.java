/*
 * Shows the status screen for the plan the user is currently following. The plan is passed as a
 * parcelable through createFragment's arguments and read back after the base class has cached its
 * views. Most values come from the model. The days-completed line comes from the user manager, and
 * the image load reveals the share button.
 */
package com.dalrevan.fitplan.main.profile.status;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.plans.PlanProgressModel;
import com.dalrevan.fitplan.utils.ImageLoadUtils;
import com.dalrevan.fitplan.utils.NameUtil;

public class CurrentPlanStatusFragment extends BaseStatusFragment {

    private static final String EXTRA_CURRENT_PLAN = "CURRENT_PLAN";
    PlanProgressModel currentPlan;

    @Override
    protected long getPlanId() {
        return currentPlan.getPlanId();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // createFragment always sets the arguments, so a fragment built through it has the model
        // at this point.
        if (getArguments() != null) {
            this.currentPlan = getArguments().getParcelable(EXTRA_CURRENT_PLAN);
        }

        String athleteName = getString(R.string.athlete_name_text_view, currentPlan.getAthleteFirstName(),
                currentPlan.getAthleteLastName());

        mAthlete.setText(NameUtil.pluralizeName(athleteName));
        mTitle.setText(currentPlan.getPlanName());

        mPercentView.setPercent(currentPlan.getPercentage());

        // Completed days are counted as the completed workouts recorded for this plan's id, out of
        // all workouts in the user's current plan.
        mDaysCompleted.setText(getString(R.string.days_completed,
                DalreVan.getUserManager().getCompletedWorkoutsForPlan(currentPlan.getPlanId()).size(),
                DalreVan.getUserManager().getWorkoutsForCurrentPlan().size()), TextView.BufferType.SPANNABLE);
        // The time spent is treated as seconds, and leftover seconds are dropped. Example: 5400
        // gives 90 minutes, which shows as 1 hour 30 minutes.
        long minutes = currentPlan.getTimeSpent() / 60;
        long hours = minutes / 60;
        minutes = minutes % 60;

        mTotalTime.setText(getString(R.string.total_time, hours, minutes),
                TextView.BufferType.SPANNABLE);
        mExercisesTotal.setText(getString(R.string.exercises_total, currentPlan.getExercisesDone(),
                currentPlan.getExercisesTotal()), TextView.BufferType.SPANNABLE);

        // This fragment is the load listener, so a successful load calls onImageLoaded and shows
        // the share button.
        ImageLoadUtils.loadUriWithOnListener(mImage, null, Uri.parse(currentPlan.getPlanImageUrl()), this);
    }

    /**
     * The model travels in the fragment's arguments, which lets it be read back in onViewCreated.
     */
    public static CurrentPlanStatusFragment createFragment(PlanProgressModel currentPlan) {
        CurrentPlanStatusFragment fragment = new CurrentPlanStatusFragment();

        Bundle extras = new Bundle();
        extras.putParcelable(EXTRA_CURRENT_PLAN, currentPlan);
        fragment.setArguments(extras);

        return fragment;
    }
}
