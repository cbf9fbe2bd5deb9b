/*
 * Copies planId and isSingle from a fragment's arguments bundle into its fields; a missing key
 * keeps the field's current value, and no bundle changes nothing.
 */
package com.dalrevan.fitplan.main;

import eu.f3rog.blade.core.BundleWrapper;

abstract class BaseWorkoutVideoFragment_Helper {

    public static void inject(BaseWorkoutVideoFragment fragment) {
        if (fragment.getArguments() == null) {
            return;
        }

        final BundleWrapper reader = BundleWrapper.from(fragment.getArguments());

        fragment.planId = reader.get("<Arg-planId>", fragment.planId);
        fragment.isSingle = reader.get("<Arg-isSingle>", fragment.isSingle);
    }
}
