/*
 * Shows a single screen chosen from a deep link and closes as soon as the user acts on it.
 * DeepLinkHandler.parseIntent runs before super.onCreate, so any fields it sets are in place when
 * the base class asks createRootFragment for the root. A plan id picks the plan overview;
 * otherwise an athlete id picks athlete details; with neither, the recommended plan screen is
 * shown. Each listener method overridden here just calls finish().
 */
package com.dalrevan.fitplan.deeplink;

import android.content.Intent;
import android.os.Bundle;

import fragments.FragmentFactory;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.BaseFragmentActivity;
import com.dalrevan.fitplan.main.athletes.AthleteDetailsFragment;
import com.dalrevan.fitplan.main.planoverview.PlanOverviewFragment;
import com.dalrevan.fitplan.main.planoverview.PlanOverviewRecommendedFragment;

public class DeepLinkActivity
        extends BaseFragmentActivity
        implements AthleteDetailsFragment.AthleteDetailsListener,
                    PlanOverviewFragment.PlanOverviewListener,
                   PlanOverviewRecommendedFragment.PlanOverviewRecommendedListener {

    /**
     * Null means the link carried no such id; createRootFragment branches on which of the two is
     * set.
     */
    Long planId;
    Long athleteId;

    @Override
    protected BaseFragment createRootFragment() {
        // A link to neither (an invite) shows the plan recommended for the user.
        if (planId == null && athleteId == null) {
            return new PlanOverviewRecommendedFragment();
        }
        // When both ids are present, planId wins: plan 7 with athlete 3 opens the overview for
        // plan 7.
        return planId != null ? FragmentFactory.newPlanOverviewFragment(planId) : FragmentFactory.newAthleteDetailsFragment(athleteId, false, false, false);
    }

    @Override public void onItemSelected(long id) {
        finish();
    }

    @Override public void onPlanSelected(long id) {
        finish();
    }

    @Override public void onAthleteSelected(long id) {
        finish();
    }

    @Override
    public void openPlanWorkouts(long planId, boolean shouldTransition, long workoutId) {
        finish();
    }

    @Override public void onPlanStarted(long planId) {
        finish();
    }

    @Override public void close() {
        finish();
    }

    @Override public void onToggleChanged(boolean isMetric) {
        finish();
    }

    @Override public void onPurchaseCompleted() {
        finish();
    }

    @Override public void onCoachSelected(long id) {
        finish();
    }

    @Override
    public void onPlanScheduled(long id, boolean isFreePlan, long promoId, boolean isTransactionInProgress) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because that is where the base class calls
        // createRootFragment.
        DeepLinkHandler.parseIntent(this, getIntent());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is parsed into the same fields before the superclass handles it.
        DeepLinkHandler.parseIntent(this, intent);
        super.onNewIntent(intent);
    }
}
