/*
 * Fills currentPlan from the fragment's arguments. The current field value is the default, so a
 * missing bundle or key leaves it unchanged.
 */
package com.dalrevan.fitplan.main.profile.status;

import eu.f3rog.blade.core.BundleWrapper;

abstract class CurrentPlanStatusFragment_Helper {

    public static void inject(CurrentPlanStatusFragment instance) {
        if (instance.getArguments() == null) return;

        BundleWrapper bundler = BundleWrapper.from(instance.getArguments());
        instance.currentPlan = bundler.get("<Arg-mCurrentPlan>", instance.currentPlan);
    }
}
