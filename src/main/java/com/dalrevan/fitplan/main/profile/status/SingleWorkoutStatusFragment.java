/*
 * Shows the status screen for one standalone workout, using the base layout with a parcelable
 * model passed through createFragment's arguments. onViewCreated fills the views after the base
 * class caches them. The timeframe becomes a fixed label, and the days-completed line is removed
 * because a single workout has no plan days.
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

public class SingleWorkoutStatusFragment extends BaseStatusFragment {

    private static final String EXTRA_SINGLE_WORKOUT = "SINGLE_WORKOUT";

    PlanProgressModel mSingleWorkout;

    @Override
    protected long getPlanId() {
        return mSingleWorkout.getPlanId();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            // createFragment always sets this argument, so a fragment made by it has the model
            // here.
            mSingleWorkout = getArguments().getParcelable(EXTRA_SINGLE_WORKOUT);
        }

        String athleteName = getString(R.string.athlete_name_text_view, mSingleWorkout.getAthleteFirstName(),
                mSingleWorkout.getAthleteLastName());

        mAthlete.setText(NameUtil.pluralizeName(athleteName));
        mTitle.setText(mSingleWorkout.getPlanName());

        mPercentView.setPercent(mSingleWorkout.getPercentage());

        // This overload takes a string resource id, so the label is localized and does not depend
        // on the model.
        mPlanTimeframe.setText(R.string.single_workout);

        // GONE also frees the line's space, so the rows below move up.
        mDaysCompleted.setVisibility(View.GONE);

        // The time spent is treated as seconds, and leftover seconds are dropped. Example: 2700
        // gives 45 minutes, which shows as 0 hours 45 minutes.
        long minutes = mSingleWorkout.getTimeSpent() / 60;
        long hours = minutes / 60;
        minutes = minutes % 60;

        mTotalTime.setText(getString(R.string.total_time, hours, minutes),
                TextView.BufferType.SPANNABLE);

        mExercisesTotal.setText(getString(R.string.exercises_total, mSingleWorkout.getExercisesDone(),
                mSingleWorkout.getExercisesTotal()), TextView.BufferType.SPANNABLE);

        // The load callback reveals the share button once the image is in place.
        ImageLoadUtils.loadUriWithOnListener(mImage, null, Uri.parse(mSingleWorkout.getPlanImageUrl()), this);
    }

    /**
     * The workout model is put under this fragment's own key and read back when the view is
     * created.
     */
    public static SingleWorkoutStatusFragment createFragment(PlanProgressModel singleWorkout) {
        SingleWorkoutStatusFragment fragment = new SingleWorkoutStatusFragment();

        Bundle extras = new Bundle();
        extras.putParcelable(EXTRA_SINGLE_WORKOUT, singleWorkout);
        fragment.setArguments(extras);

        return fragment;
    }
}
