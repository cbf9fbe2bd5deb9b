/*
 * Copies PlanOverviewRecommendedFragment's fields to and from bundles. init reads planId and
 * isPurchased from the arguments. restoreState reads the same two fields plus isLoading from a
 * saved bundle, and saveState writes those three back. When init and restoreState both run, the
 * later one decides planId and isPurchased. isLoading only ever comes from saved state.
 */
package com.dalrevan.fitplan.main.planoverview;

import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

/**
 * PlanOverviewRecommendedFragment's arguments ("<Arg-…>": the plan and whether it is bought) and
 * its state across recreation ("<Stateful-…>"); an absent key leaves the field as it is.
 */
abstract class FragmentStateHelper {

    public static void init(PlanOverviewRecommendedFragment target) {
        Bundle args = target.getArguments();
        // With no arguments, planId and isPurchased keep the values they already had.
        if (args == null) return;

        BundleWrapper $ = BundleWrapper.from(args);
        target.planId = $.get("<Arg-planId>", target.planId);
        target.isPurchased = $.get("<Arg-isPurchased>", target.isPurchased);
    }

    public static void restoreState(PlanOverviewRecommendedFragment target, Bundle state) {
        // A null bundle means there is nothing to restore, so all three fields stay unchanged.
        if (state == null) return;

        BundleWrapper $ = BundleWrapper.from(state);
        target.planId = $.get("<Stateful-planId>", target.planId);
        target.isLoading = $.get("<Stateful-isLoading>", target.isLoading);
        target.isPurchased = $.get("<Stateful-isPurchased>", target.isPurchased);
    }

    public static void saveState(PlanOverviewRecommendedFragment target, Bundle state) {
        // Unlike init and restoreState, this one throws on a null bundle instead of returning
        // quietly.
        if (state == null) throw new IllegalArgumentException("State cannot be null!");

        BundleWrapper $ = BundleWrapper.from(state);
        $.put("<Stateful-planId>", target.planId);
        $.put("<Stateful-isLoading>", target.isLoading);
        $.put("<Stateful-isPurchased>", target.isPurchased);
    }
}
