/*
 * Reads the gender argument into StepGoalFragment.gender, keeping the field's current value when
 * there are no arguments or no such key.
 */
package com.dalrevan.fitplan.welcome.steps;

import eu.f3rog.blade.core.BundleWrapper;

abstract class StepGoalFragment_Helper {
  public static void inject(StepGoalFragment target) {
    if (target.getArguments() == null) return;
    BundleWrapper $ = BundleWrapper.from(target.getArguments());
    target.gender = $.get("<Arg-gender>", target.gender);
  }
}
