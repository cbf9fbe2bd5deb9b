/*
 * Moves the page's exercise between ExercisePageFragment and Bundles with Blade's BundleWrapper:
 * inject reads the arguments, restoreState reads a saved Bundle and saveState writes one. The
 * argument key and the saved-state key differ, so a restoreState call made after inject replaces
 * the argument's value.
 */
package com.dalrevan.fitplan.main.exercise;

import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

/**
 * ExercisePageFragment's arguments and saved state (Blade's keys): the page's exercise, as
 * c.PageFactory gives it.
 */
/*package*/ abstract class ExercisePageInjector {

    public static void inject(ExercisePageFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            return;
        }
        // The field's current value is passed as the default of the lookup.
        target.exercise = BundleWrapper.from(args).get("<Arg-exercise>", target.exercise);
    }

    public static void restoreState(ExercisePageFragment target, Bundle state) {
        if (state == null) {
            return;
        }
        target.exercise = BundleWrapper.from(state).get("<Stateful-exercise>", target.exercise);
    }

    public static void saveState(ExercisePageFragment target, Bundle state) {
        BundleWrapper.from(state).put("<Stateful-exercise>", target.exercise);
    }
}
