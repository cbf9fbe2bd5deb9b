package com.dalrevan.fitplan.main.planoverview;

import com.dalrevan.fitplan.data.models.plans.PlanDetailsModel;
import com.dalrevan.fitplan.main.planoverview.holder.WorkoutDataHolder;

import java.util.List;

/**
 * The plan overview's base under the names PlanOverviewRecommendedFragment calls: the screen's
 * title and the plan-formatting helpers of AbstractPlanOverview.
 */
public abstract class PlanOverviewBaseFragment extends AbstractPlanOverview {

    /** The toolbar's title. */
    protected abstract String getScreenTitle();

    /** Whether the screen covers the whole window; the overviews keep the window's bars. */
    public boolean isFullscreen() {
        return false;
    }

    /** Whether the screen shows its toolbar (R.id.toolbar of its layout). */
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected String getTitleString() {
        return getScreenTitle();
    }

    protected String getTrainingLength(PlanDetailsModel plan) {
        return getTrainLength(plan);
    }

    protected String getTrainingLocation(PlanDetailsModel plan) {
        return getLocation(plan);
    }

    protected String getLevel(PlanDetailsModel plan) {
        return getUserLevel(plan);
    }

    /** One row per day, rest days included. */
    protected List<WorkoutDataHolder> getWorkoutDays(PlanDetailsModel plan) {
        return convertWorkoutModelsToEntity(plan);
    }

    /** The title of the plan's goal code. */
    protected String formatGoals(int goals) {
        return getGoalTitle(goals);
    }
}
