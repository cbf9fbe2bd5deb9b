/*
 * Moves planId and userName from intent extras into a RecommendedPlanActivity and keeps them
 * across recreation through the saved-state bundle. Extras and state use separate keys. Each read
 * defaults to the field's current value, so a missing key leaves the field unchanged.
 */
package com.dalrevan.fitplan.main.planoverview;

import android.content.Intent;
import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

abstract class RecommendedPlanActivity_Helper {
    /**
     * A null intent or an intent without extras leaves both fields as they are.
     */
    public static void inject(RecommendedPlanActivity injectionTarget, Intent intent) {
        if (intent == null || intent.getExtras() == null) return;
        Bundle injectionSource = intent.getExtras();
        injectionTarget.planId = BundleWrapper
                .from(injectionSource)
                .get("<Extra-planId>", injectionTarget.planId);

        injectionTarget.userName = BundleWrapper
                .from(injectionSource)
                .get("<Extra-userName>", injectionTarget.userName);
    }

    /**
     * Called after inject in onCreate, so values found here overwrite those taken from the intent.
     */
    public static void restoreState(RecommendedPlanActivity stateTarget, Bundle savedState) {
        if (savedState == null) return;

        stateTarget.planId = BundleWrapper
                .from(savedState)
                .get("<Stateful-planId>", stateTarget.planId);

        stateTarget.userName = BundleWrapper
                .from(savedState)
                .get("<Stateful-userName>", stateTarget.userName);
    }

    /**
     * Throws IllegalArgumentException for a null bundle; otherwise writes both fields under their
     * state keys.
     */
    public static void saveState(RecommendedPlanActivity stateSource, Bundle savedState) {
        if (savedState == null) {
            throw new IllegalArgumentException("State cannot be null!");
        }

        BundleWrapper
                .from(savedState)
                .put("<Stateful-planId>", stateSource.planId);

        BundleWrapper
                .from(savedState)
                .put("<Stateful-userName>", stateSource.userName);

    }
}
