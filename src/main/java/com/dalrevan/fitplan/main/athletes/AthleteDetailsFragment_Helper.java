/*
 * Fills the fragment's athleteId from its arguments Bundle, keeping the current value when there
 * are no arguments.
 */
package com.dalrevan.fitplan.main.athletes;

import eu.f3rog.blade.core.BundleWrapper;

abstract class AthleteDetailsFragment_Helper {

    public static void inject(AthleteDetailsFragment fragment) {
        if (fragment.getArguments() == null) {
            return;
        }
        fragment.athleteId = BundleWrapper.from(fragment.getArguments()).get("<Arg-athleteId>", fragment.athleteId);
    }
}
