/*
 * Saves and restores the activity's last selected id in its instance state, and reads the athlete
 * id, plan id and reward flag from the launching intent's extras. Each read passes the field's
 * current value as the default, so an absent key leaves the field unchanged.
 */
package com.dalrevan.fitplan.main;

import android.content.Intent;
import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

abstract class MainActivity_Helper {

    public static void saveState(MainActivity target, Bundle state) {
        // Saving requires a bundle, while restore and inject treat null as nothing to do.
        if (state == null) throw new IllegalArgumentException("State cannot be null!");

        final BundleWrapper stateful = BundleWrapper.from(state);
        stateful.put("<Stateful-mLastSelectedId>", target.mLastSelectedId);
    }

    public static void restoreState(MainActivity target, Bundle state) {
        if (state == null) return;

        final BundleWrapper stateful = BundleWrapper.from(state);
        target.mLastSelectedId = stateful.get("<Stateful-mLastSelectedId>", target.mLastSelectedId);
    }

    public static void inject(MainActivity target, Intent intent) {
        if (intent == null) return;
        if (intent.getExtras() == null) return;

        final BundleWrapper reader = BundleWrapper.from(intent.getExtras());
        target.mAthleteId = reader.get("<Extra-mAthleteId>", target.mAthleteId);
        target.mPlanId = reader.get("<Extra-mPlanId>", target.mPlanId);
        target.rewardIsSingle = reader.get("<Extra-rewardIsSingle>", target.rewardIsSingle);
    }
}
