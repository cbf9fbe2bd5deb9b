package com.dalrevan.fitplan.welcome.steps;

import e.a.a.a.a_2;

abstract class StepGoalFragment_Helper {
  public static void inject(StepGoalFragment target) {
    // Without arguments, gender keeps its default 0, which StepGoalFragment treats as MALE.
    if (target.getArguments() == null) return;
    a_2 $ = a_2.a(target.getArguments());
    target.gender = $.a("<Arg-gender>", target.gender);
  }
}
