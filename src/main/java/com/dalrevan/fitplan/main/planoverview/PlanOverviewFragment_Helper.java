package com.dalrevan.fitplan.main.planoverview;

import android.os.Bundle;

import e.a.a.a.a_2;

/**
 * Reads planId from the fragment arguments, falling back to its current value, with restore and
 * save for the same field in saved state.
 */
abstract class PlanOverviewFragment_Helper {
    public static void inject(PlanOverviewFragment injectionTarget) {
        Bundle injectionSource = injectionTarget.getArguments();
        if (injectionSource == null) return;

        injectionTarget.planId = a_2
                .a(injectionSource)
                .a("<Arg-planId>", injectionTarget.planId);
    }

    public static void restoreState(PlanOverviewFragment stateTarget, Bundle savedState) {
        if (savedState == null) return;

        stateTarget.planId = a_2
                .a(savedState)
                .a("<Stateful-planId>", stateTarget.planId);
    }

    public static void saveState(PlanOverviewFragment stateSource, Bundle savedState) {
        // Saving needs a bundle to write into, so null is rejected here, while inject and
        // restoreState just return on null.
        if (savedState == null) {
            throw new IllegalArgumentException("State cannot be null!");
        }

        a_2
                .a(savedState)
                .b("<Stateful-planId>", stateSource.planId);
    }
}
