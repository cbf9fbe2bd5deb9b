package com.dalrevan.fitplan.main.dialog;

import e.a.a.a.a_2;

abstract class ExercisePopup_Helper {

  public static void inject(ExercisePopup target) {
    // Without arguments, target.exercise keeps its current value.
    if (target.getArguments() == null) {
      return;
    }

    target.exercise = a_2.a(target.getArguments()).a("<Arg-exercise>", target.exercise);
  }
}
