package com.dalrevan.fitplan.welcome;

import android.os.Bundle;

import e.a.a.a.a_2;

abstract class WelcomeActivity_Helper {
  public static void restoreState(WelcomeActivity target, Bundle state) {
    // With a null state, as on a first creation, the fields are left as they are.
    if (state == null) return;
    a_2 $ = a_2.a(state);
    target.referralOnboarding = $.a("<Stateful-referralOnboarding>", target.referralOnboarding);
    target.referralPlanSingle = $.a("<Stateful-referralPlanSingle>", target.referralPlanSingle);
    target.referralPlanId = $.a("<Stateful-referralPlanId>", target.referralPlanId);
  }

  public static void saveState(WelcomeActivity target, Bundle state) {
    // Saving needs a bundle, so null is rejected. Keys must match those read in restoreState.
    if (state == null) throw new IllegalArgumentException("State cannot be null!");
    a_2 $ = a_2.a(state);
    $.b("<Stateful-referralOnboarding>", target.referralOnboarding);
    $.b("<Stateful-referralPlanSingle>", target.referralPlanSingle);
    $.b("<Stateful-referralPlanId>", target.referralPlanId);
  }
}
