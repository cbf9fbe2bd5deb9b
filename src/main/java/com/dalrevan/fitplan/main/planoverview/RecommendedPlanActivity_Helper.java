package com.dalrevan.fitplan.main.planoverview;

import android.content.Intent;
import android.os.Bundle;

import e.a.a.a.a_2;

abstract class RecommendedPlanActivity_Helper {
    /**
     * Without extras, planId and userName keep their current values.
     */
    public static void inject(RecommendedPlanActivity injectionTarget, Intent intent) {
        if (intent == null || intent.getExtras() == null) return;
        Bundle injectionSource = intent.getExtras();
        injectionTarget.planId = a_2
                .a(injectionSource)
                .a("<Extra-planId>", injectionTarget.planId);

        injectionTarget.userName = a_2
                .a(injectionSource)
                .a("<Extra-userName>", injectionTarget.userName);
    }

    /**
     * Called after inject in onCreate, so saved values take precedence over the intent.
     */
    public static void restoreState(RecommendedPlanActivity stateTarget, Bundle savedState) {
        if (savedState == null) return;

        stateTarget.planId = a_2
                .a(savedState)
                .a("<Stateful-planId>", stateTarget.planId);

        stateTarget.userName = a_2
                .a(savedState)
                .a("<Stateful-userName>", stateTarget.userName);
    }

    public static void saveState(RecommendedPlanActivity stateSource, Bundle savedState) {
        // A null bundle is an error here, while inject and restoreState simply return on null.
        if (savedState == null) {
            throw new IllegalArgumentException("State cannot be null!");
        }

        a_2
                .a(savedState)
                .b("<Stateful-planId>", stateSource.planId);

        a_2
                .a(savedState)
                .b("<Stateful-userName>", stateSource.userName);

    }
}
