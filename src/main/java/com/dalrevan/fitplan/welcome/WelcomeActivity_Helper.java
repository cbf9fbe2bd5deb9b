/*
 * Copies three referral fields of a WelcomeActivity into and out of a Bundle under fixed keys, so
 * the values survive when the activity is recreated. saveState and restoreState must use identical
 * keys.
 */
package com.dalrevan.fitplan.welcome;

import android.os.Bundle;

import eu.f3rog.blade.core.BundleWrapper;

abstract class WelcomeActivity_Helper {
  public static void restoreState(WelcomeActivity target, Bundle state) {
    // A null bundle leaves every field as it is, and a missing key falls back to the field's
    // current value.
    if (state == null) return;
    BundleWrapper $ = BundleWrapper.from(state);
    target.referralOnboarding = $.get("<Stateful-referralOnboarding>", target.referralOnboarding);
    target.referralPlanSingle = $.get("<Stateful-referralPlanSingle>", target.referralPlanSingle);
    target.referralPlanId = $.get("<Stateful-referralPlanId>", target.referralPlanId);
  }

  public static void saveState(WelcomeActivity target, Bundle state) {
    // Unlike restoring, saving requires a bundle.
    if (state == null) throw new IllegalArgumentException("State cannot be null!");
    BundleWrapper $ = BundleWrapper.from(state);
    $.put("<Stateful-referralOnboarding>", target.referralOnboarding);
    $.put("<Stateful-referralPlanSingle>", target.referralPlanSingle);
    $.put("<Stateful-referralPlanId>", target.referralPlanId);
  }
}
