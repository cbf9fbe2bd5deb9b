/*
 * Shows the status screen for a plan the user has already finished, built from a parcelable model
 * passed through createFragment's arguments. After the base class caches its views, onViewCreated
 * fills the name, title, percentage, date range, days, time and exercise counts from the model. It
 * then loads the image, and the image load reveals the share button.
 */
package com.dalrevan.fitplan.main.profile.status;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.plans.PlanProgressModel;
import com.dalrevan.fitplan.utils.ImageLoadUtils;
import com.dalrevan.fitplan.utils.NameUtil;

import java.text.DateFormat;

public class PreviousPlanStatusFragment extends BaseStatusFragment {


    private static final String EXTRA_PREVIOUS_PLAN = "PREVIOUS_PLAN";

    PlanProgressModel mPreviousPlan;

    @Override
    protected long getPlanId() {
        return mPreviousPlan.getPlanId();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // createFragment always supplies this argument, so the model is set when the fragment
        // comes from that factory.
        if (getArguments() != null) {
            mPreviousPlan = getArguments().getParcelable(EXTRA_PREVIOUS_PLAN);
        }

        String athleteName = getString(R.string.athlete_name_text_view, mPreviousPlan.getAthleteFirstName(),
                mPreviousPlan.getAthleteLastName());

        mAthlete.setText(NameUtil.pluralizeName(athleteName));
        mTitle.setText(mPreviousPlan.getPlanName());

        mPercentView.setPercent(mPreviousPlan.getPercentage());

        // Both dates use the default date style of the default locale, and they fill the start and
        // end slots of the range string.
        mPlanTimeframe.setText(getString(R.string.previous_plans_date_range,
                DateFormat.getDateInstance().format(mPreviousPlan.getStartDate()),
                DateFormat.getDateInstance().format(mPreviousPlan.getCompletionDate())));

        // The plan's day count is passed as both the done and the total number, so the line always
        // reads as all days completed.
        mDaysCompleted.setText(getString(R.string.days_completed,
                mPreviousPlan.getPlanDaysCount(),
                mPreviousPlan.getPlanDaysCount()), TextView.BufferType.SPANNABLE);

        // The time spent is treated as seconds, and leftover seconds are dropped. Example: 3725
        // gives 62 minutes, which shows as 1 hour 2 minutes.
        long minutes = mPreviousPlan.getTimeSpent() / 60;
        long hours = minutes / 60;
        minutes = minutes % 60;

        mTotalTime.setText(getString(R.string.total_time, hours, minutes),
                TextView.BufferType.SPANNABLE);

        mExercisesTotal.setText(getString(R.string.exercises_total, mPreviousPlan.getExercisesDone(),
                mPreviousPlan.getExercisesTotal()), TextView.BufferType.SPANNABLE);

        // Passing this fragment as the listener makes the share button appear once the image
        // loads.
        ImageLoadUtils.loadUriWithOnListener(mImage, null, Uri.parse(mPreviousPlan.getPlanImageUrl()), this);
    }

    /**
     * The model is stored under this class's own key, which onViewCreated reads back.
     */
    public static PreviousPlanStatusFragment createFragment(PlanProgressModel previousPlan) {
        PreviousPlanStatusFragment fragment = new PreviousPlanStatusFragment();

        Bundle extras = new Bundle();
        extras.putParcelable(EXTRA_PREVIOUS_PLAN, previousPlan);
        fragment.setArguments(extras);

        return fragment;
    }
}
