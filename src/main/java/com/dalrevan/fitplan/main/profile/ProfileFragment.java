package com.dalrevan.fitplan.main.profile;

import android.os.Bundle;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.data.models.plans.PlanProgressModel;
import com.dalrevan.fitplan.data.models.plans.PlanProgressSummary;
import com.dalrevan.fitplan.main.profile.new_profile.NewProfileFragment;

/**
 * The profile tab under its first name. The screen is NewProfileFragment's (the Stats and Photos
 * pages); the list this fragment once showed (ProfileFragment_ViewBinding's recycler_view) is the
 * Stats page now, ProfileStatsFragment, whose host is this fragment's Listener. The profile tab and
 * the no-plan page (once a sync brings a plan or a completed workout) open it by this name.
 */
public class ProfileFragment extends NewProfileFragment {

    /** What the profile's plan rows ask of the host (MainActivity). */
    public interface Listener {
        void onClickCurrentPlan(PlanProgressSummary currentPlan);

        void onClickPreviousPlan(PlanProgressModel previousPlan);

        void onClickSingleWorkout(PlanProgressModel singleWorkout);

        void onDeleteFitplan();

        void onResumeFitplan();

        void onRestartFitplan();
    }

    public static ProfileFragment createFragment() {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_HAS_COMPLETED_WORKOUT, DalreVan.getUserManager().hasCompletedAnyWorkout());
        fragment.setArguments(args);
        return fragment;
    }
}
