package com.dalrevan.fitplan.main.exercise;

import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

/**
 * ExercisePopup's arguments (Blade's key): the exercise it shows.
 */
/*package*/ abstract class ExercisePopupInjector {

    public static void inject(ExercisePopup target) {
        Bundle args = target.getArguments();
        if (args == null) {
            return;
        }
        target.exercise = BundleWrapper.from(args).get("<Arg-exercise>", target.exercise);
    }
}
