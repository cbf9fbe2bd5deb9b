/*
 * Fills ExercisePopup.exercise from its arguments bundle, keeping the current value as fallback;
 * no arguments means no change.
 */
package com.dalrevan.fitplan.main.dialog;

import eu.f3rog.blade.core.BundleWrapper;

abstract class ExercisePopup_Helper {

  public static void inject(ExercisePopup target) {
    if (target.getArguments() == null) {
      return;
    }

    target.exercise = BundleWrapper.from(target.getArguments()).get("<Arg-exercise>", target.exercise);
  }
}
