/*
 * Copies planId into a PlanOverviewFragment from its arguments bundle and carries it through saved
 * instance state, using BundleWrapper with one key for arguments and another for state. Each read
 * passes the current field value as the default, so a missing key leaves planId unchanged.
 */
package com.dalrevan.fitplan.main.planoverview;

import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

abstract class PlanOverviewFragment_Helper {
    /**
     * Returns without touching planId when the fragment has no arguments bundle.
     */
    public static void inject(PlanOverviewFragment injectionTarget) {
        Bundle injectionSource = injectionTarget.getArguments();
        if (injectionSource == null) return;

        injectionTarget.planId = BundleWrapper
                .from(injectionSource)
                .get("<Arg-planId>", injectionTarget.planId);
    }

    /**
     * A null bundle means there is nothing to restore, so planId keeps whatever inject set.
     */
    public static void restoreState(PlanOverviewFragment stateTarget, Bundle savedState) {
        if (savedState == null) return;

        stateTarget.planId = BundleWrapper
                .from(savedState)
                .get("<Stateful-planId>", stateTarget.planId);
    }

    /**
     * Unlike the two readers, this one rejects a null bundle by throwing IllegalArgumentException.
     */
    public static void saveState(PlanOverviewFragment stateSource, Bundle savedState) {
        if (savedState == null) {
            throw new IllegalArgumentException("State cannot be null!");
        }

        BundleWrapper
                .from(savedState)
                .put("<Stateful-planId>", stateSource.planId);
    }
}
